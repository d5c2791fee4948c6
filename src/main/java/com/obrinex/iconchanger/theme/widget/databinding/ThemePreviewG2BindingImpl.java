/*
 * Binds one Theme model into a preview layout of sixteen icon image views and three widget image
 * views. The public constructor maps the inflated view tree into a 26-slot array, hands those
 * views to the superclass fields, tags each icon view and calls invalidateAll, so the first pass
 * binds everything. setModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock. If either bit was
 * set, it passes the model to every icon view and the square image URLs of the first three widgets
 * to the widget views.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

/**
 * The only bindable input is the model, and no observable fields are tracked. Changes made inside
 * a Theme reach the views only through a new setModel or invalidateAll call.
 */
public class ThemePreviewG2BindingImpl extends ThemePreviewG2Binding {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that are located by id. Slots 20 to 25 hold the three
     * constraint layouts and three plain views; mapBindings fills the remaining slots, 0 to 19,
     * from the layout's own markup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 20);
        sViewsWithIds.put(R.id.view4, 21);
        sViewsWithIds.put(R.id.v2, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.v3, 24);
        sViewsWithIds.put(R.id.view5, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 26 has to be one more than the highest slot used, which is 25; a larger
     * slot number would not fit the array.
     */
    public ThemePreviewG2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ThemePreviewG2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. The first
        // argument is slot 16 and the second is slot 3, so reordering either list puts the wrong
        // view in a field or fails a cast. The 0 means no observable local fields are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            );
        // Each icon view gets a distinct string tag from "0" to "15", one less than the number in
        // its field name; for example, iv10 gets "9" and iv2 gets "1".
        this.iv1.setTag("0");
        this.iv10.setTag("9");
        this.iv11.setTag("10");
        this.iv12.setTag("11");
        this.iv13.setTag("12");
        this.iv14.setTag("13");
        this.iv15.setTag("14");
        this.iv16.setTag("15");
        this.iv2.setTag("1");
        this.iv3.setTag("2");
        this.iv4.setTag("3");
        this.iv5.setTag("4");
        this.iv6.setTag("5");
        this.iv7.setTag("6");
        this.iv8.setTag("7");
        this.iv9.setTag("8");
        // The widget views and the root get a null tag, which replaces whatever tag they carried
        // after inflation.
        this.ivWidget1.setTag(null);
        this.ivWidget2.setTag(null);
        this.ivWidget3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups on that view return this
        // object.
        setRootTag(root);
        // Comes last, after every field is assigned, because the rebind it requests reads these
        // views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending model bit is dropped. No update is lost, because 0x2
     * alone passes the 0x3 test in executeBindings and every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a binding pass is owed. Once executeBindings clears the bits, this
     * returns false until the next setModel or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 4 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
     * false and changes nothing, and a value under id 4 that is not a Theme throws
     * ClassCastException at the cast.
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
     * The field is written before the lock is taken, and then bit 0x1 is set. requestRebind
     * schedules executeBindings instead of binding at once. A null model is accepted; the next
     * pass then gives null to every loadIcon call and null URLs to all three widget views.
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
     * There are no observable fields (the local field count is 0), so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means that a setModel arriving during a pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both blocks below use the same model even if setModel runs
        // meanwhile.
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        java.util.List<com.obrinex.iconchanger.theme.widget.data.model.widget.Widget> modelWidgets = null;
        java.lang.String modelWidgetsGetZeroSquareFileUrl = null;
        java.lang.String modelWidgetsGetOneSquareFileUrl = null;
        java.lang.String modelWidgetsGetTwoSquareFileUrl = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget modelWidgetsGetOne = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget modelWidgetsGetZero = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget modelWidgetsGetTwo = null;

        // Mask 0x3 covers the model bit and the invalidate-all bit. With flags 0x1, 0x2 or both,
        // the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelWidgets stays null and all three URLs below stay null.
                if (model != null) {
                    // read model.widgets
                    modelWidgets = model.getWidgets();
                }


                // A missing entry leaves its URL null. Null entries are tolerated and give a null
                // URL.
                if (modelWidgets != null) {
                    // read model.widgets.get(1)
                    modelWidgetsGetOne = modelWidgets.size() > 1 ? modelWidgets.get(1) : null;
                    // read model.widgets.get(0)
                    modelWidgetsGetZero = modelWidgets.size() > 0 ? modelWidgets.get(0) : null;
                    // read model.widgets.get(2)
                    modelWidgetsGetTwo = modelWidgets.size() > 2 ? modelWidgets.get(2) : null;
                }


                // Worked case: for a list of two widgets, entries 0 and 1 give square URLs and
                // entry 2 stays null, so ivWidget3 receives null.
                if (modelWidgetsGetOne != null) {
                    // read model.widgets.get(1).getSquareFileUrl()
                    modelWidgetsGetOneSquareFileUrl = modelWidgetsGetOne.getSquareFileUrl();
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
        // Uses the same mask as the block above, so the URLs it uses are always the ones just
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every icon view receives the whole model rather than a per-view value; these sixteen
            // calls differ only in the view they pass.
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
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv5, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv6, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv7, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv8, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv9, model);
            // Widget view i receives the square URL of list entry i, for i from 0 to 2.
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget1, modelWidgetsGetZeroSquareFileUrl);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget2, modelWidgetsGetOneSquareFileUrl);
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
