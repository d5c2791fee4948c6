/*
 * Binds a Theme model to a preview layout of sixteen icon images and three widget images. The
 * public constructor lets mapBindings collect 26 views, and the private one hands them to
 * ThemePreviewG6Binding, tags each icon with its zero-based position and calls invalidateAll.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock. If either bit is set, it passes the model to
 * every icon through ThemeBinding.loadIcon and the first three widgets' square URLs to
 * loadWidgetSquare.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class ThemePreviewG6BindingImpl extends ThemePreviewG6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id, and each id maps to its
        // slot in the bindings array. These are slots 20 to 25, after the root at slot 0 and the
        // bound image views at slots 1 to 19.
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
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a model change and 0x2 a full rebind request. The starting -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ThemePreviewG6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the bindings array, one slot for each index 0 to 25 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ThemePreviewG6BindingImpl(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root_, 0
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
        // Each icon's tag is its position counted from zero, so ivN gets N-1; for example, iv10
        // gets "9". All sixteen loadIcon calls receive the same model, so the view and its tag are
        // what set one call apart from another.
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
        this.ivWidget1.setTag(null);
        this.ivWidget2.setTag(null);
        this.ivWidget3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding so that a later bind on the same view can
        // find it.
        setRootTag(root_);
        // Schedules the first executeBindings, so the views are filled even if setModel is never
        // called; in that case the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping any pending 0x1, which is harmless because
            // executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the same variable id that setModel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value that is not a Theme makes the cast throw
        // ClassCastException.
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.theme.Theme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Model) {
        this.mModel = Model;
        synchronized (this) {
            // The OR keeps a pending 0x2 bit, so an earlier full rebind request is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the Bindable model property under id 4, then requestRebind
        // schedules executeBindings.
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
        synchronized (this) {
            // Copying and clearing under the lock means a setModel arriving during binding sets
            // fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivWidgetSquare1Url = null;
        // The model is read once into a local, so all nineteen view updates use the same model
        // even if setModel runs meanwhile.
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        java.lang.String ivWidgetSquare2Url = null;
        java.lang.String ivWidgetSquare3Url = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget ivWidgetSquare3 = null;
        java.util.List<com.obrinex.iconchanger.theme.widget.data.model.widget.Widget> modelWidgets = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget ivWidgetSquare2 = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget ivWidgetSquare1 = null;

        // 0x3 covers both bits, so any dirty state leads to a full recompute. For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 = 0x2, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.widgets
                    modelWidgets = model.getWidgets();
                }


                // A widgets list with fewer than three entries leaves the missing URLs null. A null
                // model or null list leaves all three URLs null, and they are still passed to
                // loadWidgetSquare.
                if (modelWidgets != null) {
                    // read model.widgets[1]
                    ivWidgetSquare2 = modelWidgets.size() > 1 ? modelWidgets.get(1) : null;
                    // read model.widgets[0]
                    ivWidgetSquare1 = modelWidgets.size() > 0 ? modelWidgets.get(0) : null;
                    // read model.widgets[2]
                    ivWidgetSquare3 = modelWidgets.size() > 2 ? modelWidgets.get(2) : null;
                }


                if (ivWidgetSquare3 != null) {
                    // read model.widgets[2].squareFileUrl
                    ivWidgetSquare3Url = ivWidgetSquare3.getSquareFileUrl();
                }
                if (ivWidgetSquare2 != null) {
                    // read model.widgets[1].squareFileUrl
                    ivWidgetSquare2Url = ivWidgetSquare2.getSquareFileUrl();
                }
                if (ivWidgetSquare1 != null) {
                    // read model.widgets[0].squareFileUrl
                    ivWidgetSquare1Url = ivWidgetSquare1.getSquareFileUrl();
                }
        }
        // Same test as above, so the views are updated exactly when the URLs were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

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
            // The order is fixed: ivWidget1 gets list index 0, ivWidget2 index 1 and ivWidget3
            // index 2.
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget1, ivWidgetSquare1Url);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget2, ivWidgetSquare2Url);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget3, ivWidgetSquare3Url);
        }
    }

}
