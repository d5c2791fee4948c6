/*
 * Connects the theme-screen layout to its views and keeps one ButtonRetryListener in step with two
 * included layouts, the retry view and the no-internet view. The constructor maps the inflated
 * view tree into a six-slot array, hands the typed entries to the parent class and marks
 * everything dirty. Setters and child-change callbacks OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, pushes the
 * listener into both included bindings when the listener or full-refresh bit is set, and then runs
 * each child's pending bindings.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class FragmentThemeBindingImpl extends FragmentThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 hold the included retry and no-internet bindings, and
        // 3 to 5 are the views found by id below; these indexes must match the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_retry", "layout_no_internet"},
            new int[] {1, 2},
            new int[] { R.layout.layout_retry,
                R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.frameFragment, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public FragmentThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor reads by index, so the slot
        // count of 6 here and the indexes read there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) bindings[2]
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.obrinex.iconchanger.theme.widget.views.CustomTabLayout) bindings[3]
            );
        // Marks each included binding as contained by this one, so a rebind request from the child
        // is routed through this parent.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutRetry);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's plain tag, so it is cleared; setRootTag then
        // records this binding on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls into layoutRetry
        // and layoutNoInternet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. Plain assignment rather than OR replaces whatever
                // was set before, including the all-ones start value, which Java writes after the
                // parent constructor returns and before this call.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their own views are rebound on the next pass.
        layoutRetry.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each included binding in turn; the
            // first pending one makes the result true.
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
        // Only ID 3 is accepted; any other ID returns false with no change, and a value of the
        // wrong type fails the cast with a ClassCastException.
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
            // Bit 0x4 is the listener bit, ORed so bits already pending stay set. A null listener
            // is stored and forwarded like any other value.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same ID 3 that setVariable accepts, so property observers of this binding are
        // told of the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so all three follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRetry.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutRetry and 1 is layoutNoInternet; any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRetry((com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRetry(com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding LayoutRetry, int fieldId) {
        // Field ID 0 stands for a change of the whole child; only then is bit 0x1 set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // Same rule as above for the no-internet child, using bit 0x2.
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
            // Reading and clearing in one locked block means a setter that runs during this pass
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener listener = mListener;
        // 0xc is 0x4 (listener) plus 0x8 (full refresh). After setListener alone the flags are
        // 0x4, 0x4 & 0xc is nonzero, so both children get the listener; after a layoutRetry change
        // alone they are 0x1, 0x1 & 0xc is 0, and the listener is not re-sent.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutNoInternet.setListener(listener);
            this.layoutRetry.setListener(listener);
        }
        // Children run after the listener has been pushed, so their pass sees the new value.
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
