/*
 * Concrete binding for the first theme preview. It maps 21 views, tags each icon and widget view
 * with a position string, and on rebind passes the Theme model to ThemeBinding to load twelve icon
 * images and three widget images. setModel, or setVariable with id 4, stores the model and sets
 * dirty bit 0x1, while invalidateAll sets 0x2. executeBindings runs whenever either bit is set
 * (mask 0x3). Widget URLs are read from model.getWidgets() at indices 0 to 2 with null and size
 * checks, so a missing model, list or entry becomes a null URL handed to the loaders rather than
 * an exception.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinex.iconchanger.theme.widget.R;

public class ThemePreviewG1BindingImpl extends ThemePreviewG1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 20 are for the views found only by id; slots 1 to 15 hold the image views
        // found by their binding tags, and slot 0 holds the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.v2, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.v3, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThemePreviewG1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, 15 image views and 5 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ThemePreviewG1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers do not track names: iv1
        // comes from slot 12, iv10 from slot 3 and ivWidget3 from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            );
        // These string tags replace the binding tags after mapping and are what getTag() returns
        // on these views from now on; each icon's tag is its suffix minus one.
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
        // Widget tags start again at "1", so they overlap the tags of iv2 to iv4; only view
        // identity tells a widget view from an icon view with the same tag.
        this.ivWidget1.setTag("1");
        this.ivWidget2.setTag("2");
        this.ivWidget3.setTag("3");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root container only loses its binding tag; the five id-mapped views keep whatever
        // tags the layout gave them.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings loads every image even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model here; other ids return false so the caller can try another binding.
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
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2: after construction followed by setModel the flags are 0x3,
            // and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets a setModel that arrives mid-pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        java.lang.String modelWidgetsIndex1SquareFileUrl = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget modelWidgetsIndex1 = null;
        java.util.List<com.obrinex.iconchanger.theme.widget.data.model.widget.Widget> modelWidgets = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget modelWidgetsIndex0 = null;
        java.lang.String modelWidgetsIndex2SquareFileUrl = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget modelWidgetsIndex2 = null;
        java.lang.String modelWidgetsIndex0RectangleFileUrl = null;

        // Either a model change (0x1) or a full invalidate (0x2) leads to the same full
        // recomputation; nothing is bound partly.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelWidgets null, so every URL below stays null.
                if (model != null) {
                    // read model.widgets
                    modelWidgets = model.getWidgets();
                }
                // A non-null widget list with fewer than 3 entries leaves the missing slots
                // null.
                if (modelWidgets != null) {
                    // read model.widgets[1]
                    modelWidgetsIndex1 = modelWidgets.size() > 1 ? modelWidgets.get(1) : null;
                    // read model.widgets[0]
                    modelWidgetsIndex0 = modelWidgets.size() > 0 ? modelWidgets.get(0) : null;
                    // read model.widgets[2]
                    modelWidgetsIndex2 = modelWidgets.size() > 2 ? modelWidgets.get(2) : null;
                }


                // With a two-entry list, entries 0 and 1 are read and entry 2 stays null, so
                // ivWidget3 gets a null URL.
                if (modelWidgetsIndex1 != null) {
                    // read model.widgets[1].squareFileUrl
                    modelWidgetsIndex1SquareFileUrl = modelWidgetsIndex1.getSquareFileUrl();
                }
                // Only entry 0's rectangle URL and the square URLs of entries 1 and 2 are read;
                // the other URL of each entry is never used.
                if (modelWidgetsIndex0 != null) {
                    // read model.widgets[0].rectangleFileUrl
                    modelWidgetsIndex0RectangleFileUrl = modelWidgetsIndex0.getRectangleFileUrl();
                }
                if (modelWidgetsIndex2 != null) {
                    // read model.widgets[2].squareFileUrl
                    modelWidgetsIndex2SquareFileUrl = modelWidgetsIndex2.getSquareFileUrl();
                }
        }
        // The loaders run even when the model or URLs are null, so how a null is shown is left to
        // ThemeBinding.
        if ((dirtyFlags & 0x3L) != 0) {

            // All twelve icon calls pass the same model; the views differ only by the tags set in
            // the constructor.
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
            // The three widget views receive bare URL strings rather than the model, unlike the
            // icon views.
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetRectangle(this.ivWidget1, modelWidgetsIndex0RectangleFileUrl);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget2, modelWidgetsIndex1SquareFileUrl);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget3, modelWidgetsIndex2SquareFileUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
