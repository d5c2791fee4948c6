/*
 * Binds one Theme model into a preview layout of twelve icon image views and three widget image
 * views. Construction maps the view tree into a 20-slot array, assigns the superclass fields, tags
 * the icons and calls invalidateAll. setModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings clears those bits under the lock and then passes the model to every icon
 * view. Widget views 1 and 3 receive the square URLs of list entries 0 and 2, and widget view 2
 * receives the rectangle URL of entry 1 through a different loader.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

/**
 * The model is the only bindable input, and no observable fields are tracked.
 */
public class ThemePreviewG3BindingImpl extends ThemePreviewG3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 16 to 19 hold the two constraint layouts and two plain views found by id; mapBindings
     * fills slots 0 to 15 from the layout's own markup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.v3, 18);
        sViewsWithIds.put(R.id.view5, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size of 20 is one more than the highest slot used, which is 19.
     */
    public ThemePreviewG3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ThemePreviewG3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. For example, iv1 comes
        // from slot 12, iv9 from slot 2 and ivWidget3 from slot 1, so changing either order
        // misassigns views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            );
        // The icons get distinct tags "0" to "11". Here a tag does not follow the field name: iv13
        // to iv16 get "4" to "7", and iv9 gets "8".
        this.iv1.setTag("0");
        this.iv10.setTag("9");
        this.iv11.setTag("10");
        this.iv12.setTag("11");
        this.iv13.setTag("4");
        this.iv14.setTag("5");
        this.iv15.setTag("6");
        this.iv16.setTag("7");
        this.iv2.setTag("1");
        this.iv3.setTag("2");
        this.iv4.setTag("3");
        this.iv9.setTag("8");
        // A null tag replaces whatever tag these views carried after inflation.
        this.ivWidget1.setTag(null);
        this.ivWidget2.setTag(null);
        this.ivWidget3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which still passes the 0x3 test, so a pending model bit being
     * dropped loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This stays true between a setModel or invalidateAll call and the pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 4, the id setModel reports, is accepted. Other ids return false, and a value under
     * id 4 that is not a Theme throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.theme.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock after storing the value. The views update on the scheduled pass,
     * not inside this call.
     */
    @Override
    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * With zero local fields, nothing is observed, so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags together inside the lock means that a setModel arriving during
     * the pass schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps both blocks on the same model for this pass.
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        java.util.List<com.obrinex.iconchanger.theme.widget.data.model.widget.Widget> modelWidgets = null;
        java.lang.String modelWidgetsGetZeroSquareFileUrl = null;
        java.lang.String modelWidgetsGetOneRectangleFileUrl = null;
        java.lang.String modelWidgetsGetTwoSquareFileUrl = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget modelWidgetsGetOne = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget modelWidgetsGetZero = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget modelWidgetsGetTwo = null;

        // Runs when the model bit (0x1), the invalidate-all bit (0x2) or both are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, the widget list stays null and all three URLs reach the
                // loaders as null.
                if (model != null) {
                    // read model.widgets
                    modelWidgets = model.getWidgets();
                }


                // A missing entry leaves its URL null. Null entries give a null URL.
                if (modelWidgets != null) {
                    // read model.widgets.get(1)
                    modelWidgetsGetOne = modelWidgets.size() > 1 ? modelWidgets.get(1) : null;
                    // read model.widgets.get(0)
                    modelWidgetsGetZero = modelWidgets.size() > 0 ? modelWidgets.get(0) : null;
                    // read model.widgets.get(2)
                    modelWidgetsGetTwo = modelWidgets.size() > 2 ? modelWidgets.get(2) : null;
                }


                // Entry 1 is read for its rectangle URL, while entries 0 and 2 give square URLs.
                // This getter and the loadWidgetRectangle call for ivWidget2 belong together.
                if (modelWidgetsGetOne != null) {
                    // read model.widgets.get(1).getRectangleFileUrl()
                    modelWidgetsGetOneRectangleFileUrl = modelWidgetsGetOne.getRectangleFileUrl();
                }
                if (modelWidgetsGetZero != null) {
                    // read model.widgets.get(0).getSquareFileUrl()
                    modelWidgetsGetZeroSquareFileUrl = modelWidgetsGetZero.getSquareFileUrl();
                }
                if (modelWidgetsGetTwo != null) {
                    // read model.widgets.get(2).getSquareFileUrl()
                    modelWidgetsGetTwoSquareFileUrl = modelWidgetsGetTwo.getSquareFileUrl();
                }
        }
        // Uses the same mask as the block above, so the three URLs are always the ones just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each of the twelve icon views gets the same whole model; the calls differ only in
            // the view passed.
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv1, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv10, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv11, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv12, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv13, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv14, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv15, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv16, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv2, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv3, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv4, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv9, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget1, modelWidgetsGetZeroSquareFileUrl);
            // The middle widget view is the only one bound through the rectangle loader.
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetRectangle(this.ivWidget2, modelWidgetsGetOneRectangleFileUrl);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget3, modelWidgetsGetTwoSquareFileUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
