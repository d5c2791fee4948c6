/*
 * Concrete onboarding binding: it places the layout's views into numbered slots, attaches click
 * proxies to btContinue and appCompatTextView14, and forwards their clicks to whichever
 * OnboardingListener is current. Its only mutable state is a dirty-flag word guarded by the
 * instance lock; invalidateAll and setListener set bits and request a rebind, and executeBindings
 * later takes and clears the bits in one locked step before touching views. Click handlers read
 * mListener at click time instead of caching it, so replacing the listener needs no view
 * rebinding.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for views that have an id but no binding expression; mapBindings stores
        // each one in bindings[n]. Slots 0 to 2 are absent here, so those views are found by the
        // tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.appCompatTextView7, 4);
        sViewsWithIds.put(R.id.appCompatTextView8, 5);
        sViewsWithIds.put(R.id.appCompatTextView13, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.chipGroup, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.viewLock, 10);
        sViewsWithIds.put(R.id.viewLockAd, 11);
    }

    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full invalidation; the starting -1L is
     * overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;

    public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: root, btContinue and appCompatTextView14 in slots 0 to 2, plus
        // nine id-mapped views in slots 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example
        // appCompatTextView13 comes from slot 6 and btContinue from slot 1. Zero tracked
        // observable fields matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clears the lookup tags so the views' tags are free again; setRootTag then tags the root
        // so this binding can be found from it later.
        this.appCompatTextView14.setTag(null);
        this.btContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings acts
                // only on 0x2 anyway.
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
        // Id 3 is the only variable accepted, the same id setListener reports via
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.onboarding.OnboardingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.onboarding.OnboardingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setListener call racing this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.screens.onboarding.OnboardingListener listener = mListener;
        // Entered only after invalidateAll: flags equal to 0x1 alone, as after a later
        // setListener, skip it and leave the attached proxies in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appCompatTextView14.setOnClickListener(mCallback42);
            this.btContinue.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // Read once so the null check and the call see the same listener even if setListener runs
        // in between.
        com.obrinex.iconchanger.theme.widget.screens.onboarding.OnboardingListener listener = mListener;



        switch(sourceId) {
            // Source 1 is the btContinue proxy; with no listener set the click does nothing.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBtnContinueClicked();
                }
                break;
            }
            // Source 2 is the appCompatTextView14 proxy, routed to onBtnSkipClicked.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBtnSkipClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }
}
