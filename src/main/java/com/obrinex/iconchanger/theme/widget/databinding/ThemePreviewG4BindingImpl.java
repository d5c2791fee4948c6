/*
 * Binds a Theme model to a preview layout of sixteen icon images and two widget images. The
 * constructor pulls views out of the inflated hierarchy by slot, gives each icon a position tag,
 * and calls invalidateAll so a first pass is scheduled. setModel, reached directly or through
 * setVariable, stores the model, sets a dirty bit and asks for a rebind. The data binding
 * framework then calls executeBindings, which takes and clears the dirty bits under the binding's
 * lock, reads the widget list once, and hands the model and two widget URLs to ThemeBinding.
 * mDirtyFlags is the only state shared between these calls, and it is touched only inside
 * synchronized blocks.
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

public class ThemePreviewG4BindingImpl extends ThemePreviewG4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but take no bound value are found by id and placed in slots 19 to
        // 23. These slots must match the casts in the private constructor; for example, R.id.v3 in
        // slot 22 becomes the second ConstraintLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v2, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.view7, 21);
        sViewsWithIds.put(R.id.v3, 22);
        sViewsWithIds.put(R.id.view5, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThemePreviewG4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 24 slots: slot 0 is the root layout, 1 to
        // 18 are the bound images and 19 to 23 are the id-only views. The count must stay one
        // above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ThemePreviewG4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched. The casts follow the
        // parameter order of the superclass constructor, not slot order (iv1 comes from slot 15),
        // so reordering either side assigns views to the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Each icon gets a distinct position string from "0" to "15" that does not follow its
        // field name: iv13 through iv24 carry "4" through "15", while iv2 to iv4 carry "1" to "3".
        this.iv1.setTag("0");
        this.iv13.setTag("4");
        this.iv14.setTag("5");
        this.iv15.setTag("6");
        this.iv16.setTag("7");
        this.iv17.setTag("8");
        this.iv18.setTag("9");
        this.iv19.setTag("10");
        this.iv2.setTag("1");
        this.iv20.setTag("11");
        this.iv21.setTag("12");
        this.iv22.setTag("13");
        this.iv23.setTag("14");
        this.iv24.setTag("15");
        this.iv3.setTag("2");
        this.iv4.setTag("3");
        this.ivWidget1.setTag(null);
        this.ivWidget2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if setModel is never called. With a null model, that pass
        // gives every icon a null model and both widget images a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending model bit is replaced; the
                // 0x2 bit alone still passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags
            // before the constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for the model; for any other id nothing is stored and
        // false tells the caller the variable was not taken.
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
        // The field is written before the dirty bit, so the pass scheduled below reads the new
        // model; notifyPropertyChanged(4) then tells property listeners that the model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setModel that lands while the
        // views are updating sets a fresh bit and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        java.lang.String modelWidgetsGet0SquareFileUrl = null;
        java.lang.String modelWidgetsGet1RectangleFileUrl = null;
        java.util.List<com.obrinex.iconchanger.theme.widget.data.model.widget.Widget> modelWidgets = null;

        // The 0x3 mask covers both the model bit and the invalidateAll bit. After setModel alone,
        // dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the widget list is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // read model.widgets
                modelWidgets = getModelWidgets(model);


                // A null model or a null widget list leaves both URLs null. A list too short for
                // an index leaves that URL null.
                if(modelWidgets != null) {
                    // read model.widgets.get(1)
                    modelWidgetsGet1RectangleFileUrl = getModelWidgetsGet1RectangleFileUrl(modelWidgets, 1);
                    // read model.widgets.get(0)
                    modelWidgetsGet0SquareFileUrl = getModelWidgetsGet0SquareFileUrl(modelWidgets, 0);
            }
        }
        // Same mask as above, so this runs whenever the URLs were just read. All sixteen icons get
        // the same model; the rectangle image ivWidget1 takes entry 1 and the square image
        // ivWidget2 takes entry 0.
        if ((dirtyFlags & 0x3L) != 0) {

            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv1, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv13, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv14, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv15, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv16, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv17, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv18, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv19, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv2, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv20, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv21, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv22, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv23, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv24, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv3, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv4, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetRectangle(this.ivWidget1, modelWidgetsGet1RectangleFileUrl);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget2, modelWidgetsGet0SquareFileUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    private List<Widget> getModelWidgets(Theme modelParam) {
        // A null model returns null, which makes executeBindings skip both widget reads; a
        // non-null model can still return a null list with the same effect.
        if (modelParam == null) {
            return null;
        }
        //        model.widgets
        return modelParam.getWidgets();
    }

    /**
     * Called only with index 1. With a one-entry list, size is 1, the check 1 >= 1 holds, and null
     * goes to the rectangle image.
     */
    private String getModelWidgetsGet1RectangleFileUrl(List<Widget> modelWidgetsParam, int param) {
        // A null entry at this index gives a null URL. An index past the end gives null too.
        if (param >= modelWidgetsParam.size()) {
            return null;
        }
        Widget modelWidgetsGet1 = modelWidgetsParam.get(param);
        String modelWidgetsGet1RectangleFileUrl = null;
        if (modelWidgetsGet1 != null) {
            modelWidgetsGet1RectangleFileUrl = modelWidgetsGet1.getRectangleFileUrl();
        }
        return modelWidgetsGet1RectangleFileUrl;
    }

    /**
     * Same rule as the rectangle read: a null entry or an index past the end gives null.
     */
    private String getModelWidgetsGet0SquareFileUrl(List<Widget> modelWidgetsParam, int param) {
        // Called only with index 0, so the size check returns null only for an empty list, where 0
        // >= 0 holds.
        if (param >= modelWidgetsParam.size()) {
            return null;
        }
        Widget modelWidgetsGet0 = modelWidgetsParam.get(param);
        String modelWidgetsGet0SquareFileUrl = null;
        if (modelWidgetsGet0 != null) {
            modelWidgetsGet0SquareFileUrl = modelWidgetsGet0.getSquareFileUrl();
        }
        return modelWidgetsGet0SquareFileUrl;
    }
}
