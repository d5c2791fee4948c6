/*
 * Binds a Theme model to a preview layout of twelve icon images, one rectangle widget image and
 * two square widget images. The constructor takes views out of the inflated hierarchy by slot,
 * tags the icons with positions, and calls invalidateAll to schedule a first pass. setModel,
 * reached directly or via setVariable, stores the model, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the bits under the binding's lock, reads widget entries 0
 * to 2, and passes them with the model to ThemeBinding for each image.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;

import java.util.List;

public class ThemePreviewG5BindingImpl extends ThemePreviewG5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two containers have ids but no bound values, so they take the last slots, 16 and 17,
        // after the root in slot 0 and the fifteen images in slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 16);
        sViewsWithIds.put(R.id.v2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThemePreviewG5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one above the highest slot used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ThemePreviewG5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order (iv1, iv10, iv11, iv12, iv2, ...), not
        // slot order; iv1 comes from slot 12 and iv5 from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Each icon gets the string of its name's number minus one, from "0" for iv1 to "11" for
        // iv12.
        this.iv1.setTag("0");
        this.iv10.setTag("9");
        this.iv11.setTag("10");
        this.iv12.setTag("11");
        this.iv2.setTag("1");
        this.iv3.setTag("2");
        this.iv4.setTag("3");
        this.iv5.setTag("4");
        this.iv6.setTag("5");
        this.iv7.setTag("6");
        this.iv8.setTag("7");
        this.iv9.setTag("8");
        this.ivWidget.setTag(null);
        this.ivWidget2.setTag(null);
        this.ivWidget3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first pass even with no model: every icon then gets a null model and all three
        // widget images get a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them in; the 0x2 bit alone passes the
                // 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the model, is accepted; any other id stores nothing and returns false.
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.theme.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Model) {
        // Stored before the dirty bit, so the scheduled pass sees the new model; property
        // listeners are then told that property 4 changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen in one locked step, so a setModel during the update sets a fresh
        // bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        java.lang.String modelWidgetsGet1SquareFileUrl = null;
        java.lang.String modelWidgetsGet0RectangleFileUrl = null;
        java.lang.String modelWidgetsGet2SquareFileUrl = null;
        java.util.List<com.obrinex.iconchanger.theme.widget.data.model.widget.Widget> modelWidgets = null;

        // After invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is 2, so the widget entries are
        // read even while the model is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read model.widgets
                modelWidgets = getModelWidgets(model);


                // A null model or null list leaves all three URLs null. A missing entry leaves its
                // URL null. Index 0 feeds the rectangle image, and 1
                // and 2 feed the square images.
                if(modelWidgets != null) {
                    // read model.widgets.get(0)
                    modelWidgetsGet0RectangleFileUrl = getModelWidgetsGet0RectangleFileUrl(modelWidgets, 0);
                    // read model.widgets.get(1)
                    modelWidgetsGet1SquareFileUrl = getModelWidgetsGet1SquareFileUrl(modelWidgets, 1);
                    // read model.widgets.get(2)
                    modelWidgetsGet2SquareFileUrl = getModelWidgetsGet2SquareFileUrl(modelWidgets, 2);
            }
        }
        // Runs under the same condition as the read above. With a two-entry list, ivWidget and
        // ivWidget2 get their URLs and ivWidget3 gets null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv1, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv10, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv11, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv12, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv2, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv3, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv4, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv5, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv6, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv7, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv8, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv9, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetRectangle(this.ivWidget, modelWidgetsGet0RectangleFileUrl);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget2, modelWidgetsGet1SquareFileUrl);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget3, modelWidgetsGet2SquareFileUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    private List<Widget> getModelWidgets(Theme modelParam) {
        // A null model yields a null list, which leaves all three URLs null.
        if (modelParam == null) {
            return null;
        }
        //        model.widgets
        return modelParam.getWidgets();
    }

    /**
     * Called only with index 1; a one-entry list gives 1 < 1 false, so ivWidget2 gets null.
     */
    private String getModelWidgetsGet1SquareFileUrl(List<Widget> modelWidgetsParam, int param) {
        // A null entry or an index past the end gives a null URL.
        Widget modelWidgetsGet1 = param < modelWidgetsParam.size() ? modelWidgetsParam.get(param) : null;
        String modelWidgetsGet1SquareFileUrl = null;
        if (modelWidgetsGet1 != null) {
            modelWidgetsGet1SquareFileUrl = modelWidgetsGet1.getSquareFileUrl();
        }
        return modelWidgetsGet1SquareFileUrl;
    }

    /**
     * Called only with index 0, so only an empty list or a null first entry gives null for
     * ivWidget.
     */
    private String getModelWidgetsGet0RectangleFileUrl(List<Widget> modelWidgetsParam, int param) {
        // Same rule: a null entry or an index past the end gives null.
        Widget modelWidgetsGet0 = param < modelWidgetsParam.size() ? modelWidgetsParam.get(param) : null;
        String modelWidgetsGet0RectangleFileUrl = null;
        if (modelWidgetsGet0 != null) {
            modelWidgetsGet0RectangleFileUrl = modelWidgetsGet0.getRectangleFileUrl();
        }
        return modelWidgetsGet0RectangleFileUrl;
    }

    private String getModelWidgetsGet2SquareFileUrl(List<Widget> modelWidgetsParam, int param) {
        // Index 2 is read only when the list is non-null, and it gives null if the list holds fewer
        // than three entries.
        Widget modelWidgetsGet2 = param < modelWidgetsParam.size() ? modelWidgetsParam.get(param) : null;
        String modelWidgetsGet2SquareFileUrl = null;
        if (modelWidgetsGet2 != null) {
            modelWidgetsGet2SquareFileUrl = modelWidgetsGet2.getSquareFileUrl();
        }
        return modelWidgetsGet2SquareFileUrl;
    }
}
