/*
 * Builds the view binding for the icon page: a root ConstraintLayout holding retry and no-internet
 * includes, a LinearLayoutCompat holding four copies of an icon-pack placeholder include, and a
 * RecyclerView and ShimmerLayout found by id. mapBindings fills ten slots, which the private
 * constructor casts into fields. All six includes are registered as contained bindings, so
 * invalidation, the pending check, the lifecycle owner and executeBindings fan out to each. The
 * only bound variable is the retry listener: its setter sets bit 0x4, and executeBindings takes
 * and clears the mask, then hands the listener to both error includes before rebinding all six
 * children.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentIconPageBindingImpl extends FragmentIconPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the linear layout, 2 to 5 the placeholders, 6 and 7 the
        // error includes, and 8 and 9 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The error includes sit directly under the root; layout_retry goes to slot 6 and
        // layout_no_internet to slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_retry", "layout_no_internet"},
            new int[] {6, 7},
            new int[] {com.obrinex.iconchanger.theme.widget.R.layout.layout_retry,
                com.obrinex.iconchanger.theme.widget.R.layout.layout_no_internet});
        // Placeholder includes nested under slot 1. The same layout is listed four times with
        // distinct slots so each copy gets its own binding instance.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_icon_pack_placeholder", "layout_item_icon_pack_placeholder", "layout_item_icon_pack_placeholder", "layout_item_icon_pack_placeholder"},
            new int[] {2, 3, 4, 5},
            new int[] {com.obrinex.iconchanger.theme.widget.R.layout.layout_item_icon_pack_placeholder,
                com.obrinex.iconchanger.theme.widget.R.layout.layout_item_icon_pack_placeholder,
                com.obrinex.iconchanger.theme.widget.R.layout.layout_item_icon_pack_placeholder,
                com.obrinex.iconchanger.theme.widget.R.layout.layout_item_icon_pack_placeholder});
        // Views found only by id, stored in slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrinex.iconchanger.theme.widget.R.id.recyclerIconPack, 8);
        sViewsWithIds.put(com.obrinex.iconchanger.theme.widget.R.id.shimmerLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The placeholders are reached only through the fan-out methods. They are not local fields, so
     * changes inside them never set bits in this binding's mask.
     */
    @NonNull
    private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemIconPackPlaceholderBinding mboundView11;
    @NonNull
    private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemIconPackPlaceholderBinding mboundView12;
    @NonNull
    private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemIconPackPlaceholderBinding mboundView13;
    @NonNull
    private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemIconPackPlaceholderBinding mboundView14;

    public FragmentIconPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must be given the same slot count of 10 used to size sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentIconPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers only the two error includes; the placeholders are not
        // observed.
        super(bindingComponent, root, 2
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) bindings[7]
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[9]
            );
        // Contained bindings are rebound through executeBindingsOn and report changes to
        // onFieldChange.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutRetry);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container gets the same tag clearing as the root, because mapBindings located
        // it by tag.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemIconPackPlaceholderBinding) bindings[2];
        // Each placeholder is registered as contained right after its cast, so every fan-out
        // method below can reach it.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemIconPackPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemIconPackPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemIconPackPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Since 0x8 & 0xc is non-zero, the first pass pushes
                // the listener, possibly null, into the error includes.
                mDirtyFlags = 0x8L;
        }
        // Each of the six children is fully invalidated, so all of them rebind on the next pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        layoutRetry.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child in field order; the first child with
            // pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (layoutRetry.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted here; any other id returns false and leaves state
        // unchanged.
        if (1 == variableId) {
            setButtonRetryListener((com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonRetryListener(@Nullable com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener ButtonRetryListener) {
        this.mButtonRetryListener = ButtonRetryListener;
        synchronized(this) {
            // Bit 0x4 flags the listener for executeBindings, which tests it through the mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to all six children, so every included layout follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        layoutRetry.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is layoutRetry and field 1 is layoutNoInternet; any other id, including the
        // placeholders, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRetry((com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRetry(com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding LayoutRetry, int fieldId) {
        // Only field id 0 of the child sets bit 0x1. Returning true lets the base schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so bits set concurrently after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener listener = mButtonRetryListener;

        // The test passes for the listener bit 0x4 or the full-rebind bit 0x8. A mask of 0x1 or
        // 0x2, from a child change alone, skips the push.
        if ((dirtyFlags & 0xcL) != 0) {
            layoutNoInternet.setListener(listener);
            layoutRetry.setListener(listener);
        }
        // The placeholders are rebound on every pass even though this binding passes them no
        // values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(layoutRetry);
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRetry
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): buttonRetryListener
        flag 3 (0x8L): null
    flag mapping end*/
}
