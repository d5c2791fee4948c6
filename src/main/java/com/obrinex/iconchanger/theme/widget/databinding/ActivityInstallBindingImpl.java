/*
 * Concrete binding for activity_install that routes clicks on three image views to an
 * InstallActivityListener. mapBindings fills an 11-slot array: slot 0 is the root and slots 4 to
 * 10 are the ids in sViewsWithIds. Slots 1 to 3 hold the back image, home and guide views; they
 * have no entry in that table but are still filled and cast. The constructor wraps this object in
 * three click handlers with source ids 1, 2 and 3, and invalidateAll flags a first pass in which
 * executeBindings attaches them. Each click comes back through _internalCallbackOnClick, which
 * reads mListener at that moment, so the listener may be set before or after the first pass.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class ActivityInstallBindingImpl extends ActivityInstallBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view id to slot index, and each index must agree with the casts in the private
        // constructor; for example, R.id.viewPager maps to 8, which is cast to ViewPager2.
        sViewsWithIds.put(R.id.view8, 4);
        sViewsWithIds.put(R.id.appCompatTextView10, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.frameFragment, 9);
        sViewsWithIds.put(R.id.viewLock, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public ActivityInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root, the three clickable image views and the seven ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // These three views are the ones that receive click handlers in executeBindings.
        this.appCompatImageView18.setTag(null);
        this.ivGuide.setTag(null);
        this.ivHome.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the first-pass flag and replaces any pending bits; executeBindings
                // attaches the click handlers only when it is set.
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
        // 3 is the listener's variable id, the same one passed to notifyPropertyChanged. Any other
        // id returns false so the caller knows the layout has no such variable, and a value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.install.InstallActivityListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.install.InstallActivityListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Or-ing keeps the 0x2L bit when the first pass has not run yet, so the handlers still
            // get attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the new listener before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a flag set during the pass is not lost
        // but schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.screens.install.InstallActivityListener listener = mListener;
        // Only the first pass after invalidateAll does work. After setListener alone, dirtyFlags
        // is 0x1L and the body is skipped, which is enough because the handlers fetch mListener on
        // each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appCompatImageView18.setOnClickListener(mCallback23);
            this.ivGuide.setOnClickListener(mCallback25);
            this.ivHome.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Matches the source ids given in the constructor: 3 is guide, 1 is the back image and 2
        // is home; an unknown id falls through and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // listener
                com.obrinex.iconchanger.theme.widget.screens.install.InstallActivityListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                // Clicks that arrive before setListener, or after setListener(null), are dropped
                // here.
                if (listenerJavaLangObjectNull) {




                    listener.onGuideClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.obrinex.iconchanger.theme.widget.screens.install.InstallActivityListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBtnBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.obrinex.iconchanger.theme.widget.screens.install.InstallActivityListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onHomeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
