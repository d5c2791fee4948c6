/*
 * Builds the view binding for a screen made of a root ConstraintLayout, two included layouts
 * (retry and no-internet) and three views found by id: a tab layout, a frame and a progress bar.
 * The public constructor maps views into an array by slot index. The private constructor casts
 * each slot to its field, registers both includes as contained bindings and calls invalidateAll so
 * the first pass runs. Pending work is a bitmask in mDirtyFlags, read and written under
 * synchronized(this). setListener and the child-change callbacks set bits, and executeBindings
 * takes and clears the mask, then pushes the retry listener into both includes.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentIconBindingImpl extends FragmentIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count given to mapBindings: slot 0 is the root, 1 and 2 are
        // the includes, and 3 to 5 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Includes sit directly under the root (slot 0): layout_retry fills slot 1 and
        // layout_no_internet fills slot 2, and the private constructor casts exactly those slots.
        sIncludes.setIncludes(0, 
            new String[] {"layout_retry", "layout_no_internet"},
            new int[] {1, 2},
            new int[] {com.obrinex.iconchanger.theme.widget.R.layout.layout_retry,
                com.obrinex.iconchanger.theme.widget.R.layout.layout_no_internet});
        // These views need only an id lookup; their slot numbers must match the casts of
        // bindings[3], [4] and [5] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrinex.iconchanger.theme.widget.R.id.tabLayout, 3);
        sViewsWithIds.put(com.obrinex.iconchanger.theme.widget.R.id.frameFragment, 4);
        sViewsWithIds.put(com.obrinex.iconchanger.theme.widget.R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 6-element array, which is handed straight to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two includes, which are watched as fields 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) bindings[2]
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.obrinex.iconchanger.theme.widget.views.CustomTabLayout) bindings[3]
            );
        // Registering the includes as contained bindings lets their changes reach onFieldChange
        // and lets executeBindingsOn rebind them.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutRetry);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8, the full-rebind
                // bit. Because 0x8 & 0xc is non-zero, the next executeBindings pushes the listener
                // even if setListener was never called, so the includes receive null.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so every part of the hierarchy rebinds on the next
        // pass.
        layoutRetry.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first under the lock; then each include is asked in
            // turn, and the first true result wins.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Variable id 3 is the only one this binding accepts; any other id returns false without
        // changing state.
        if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 marks the listener as changed; executeBindings tests it through the mask
            // 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRetry.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is layoutRetry and field 1 is layoutNoInternet, matching the local field count
        // of 2; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRetry((com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRetry(com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding LayoutRetry, int fieldId) {
        // Only field id 0 of the child marks this binding dirty. Returning true makes the
        // data-binding base schedule a rebind.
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
            // The mask is copied and zeroed inside one lock, so a setter that runs after this
            // point sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener listener = mListener;

        // 0xc is the listener bit 0x4 plus the full-rebind bit 0x8. After setListener alone the
        // mask is 0x4 and the test passes. After only a child change (0x1 or 0x2) it fails, and
        // the listener is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            layoutNoInternet.setListener(listener);
            layoutRetry.setListener(listener);
        }
        // The includes are rebound only after they have received the listener, so they see the new
        // value on this pass.
        executeBindingsOn(layoutRetry);
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRetry
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
