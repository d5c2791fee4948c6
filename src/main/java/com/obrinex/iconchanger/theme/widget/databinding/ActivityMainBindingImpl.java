/*
 * Concrete binding for activity_main that forwards clicks on the guide and premium image views to
 * a MainListener. mapBindings fills an 11-slot array: slot 0 is the root, slots 1 and 2 hold
 * ivGuide and btPremium (which are not in sViewsWithIds), and slots 3 to 10 hold the ids listed
 * there. The constructor creates two click handlers with source ids 1 and 2 that call back into
 * _internalCallbackOnClick, and the first executeBindings pass after invalidateAll attaches them.
 * Each click reads mListener when it happens, so setListener only has to mark the binding dirty
 * and notify observers while the views keep the same handlers.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view id to slot index, and each index must agree with the cast in the private
        // constructor; for example, R.id.bottomView maps to 6, which is cast to BottomView.
        sViewsWithIds.put(R.id.appCompatTextView, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.bottomView, 6);
        sViewsWithIds.put(R.id.smallNativeAdView, 7);
        sViewsWithIds.put(R.id.viewLock, 8);
        sViewsWithIds.put(R.id.ivCloseIxreRio, 9);
        sViewsWithIds.put(R.id.ixreRioView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root, the two clickable views and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.obrinex.iconchanger.theme.widget.views.bottomview.BottomView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.obrinex.iconchanger.theme.widget.views.IxreRioView) bindings[10]
            , (com.obrinex.iconchanger.theme.widget.ads.nativesmall.SmallNativeAdView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.btPremium.setTag(null);
        this.ivGuide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks the first pass, and executeBindings attaches the click handlers only
                // when this bit is set.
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
        // 3 is the listener's variable id, also passed to notifyPropertyChanged. Other ids return
        // false, and a value that is not a MainListener throws ClassCastException.
        if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.main.MainListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.main.MainListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Or-ing keeps a pending 0x2L bit, so setting the listener before the first pass does
            // not stop the handlers from being attached.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag raised during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.screens.main.MainListener listener = mListener;
        // Skipped when only 0x1L is set, as after setListener, because the handlers attached
        // earlier already look up mListener on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btPremium.setOnClickListener(mCallback22);
            this.ivGuide.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.obrinex.iconchanger.theme.widget.screens.main.MainListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                // Clicks arriving before setListener, or after it was given null, are ignored.
                if (listenerJavaLangObjectNull) {




                    listener.onGuideClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.obrinex.iconchanger.theme.widget.screens.main.MainListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBtnPremiumClicked();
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
