/*
 * Concrete premium binding: it places the layout's views into numbered slots, attaches click
 * proxies to btClose, csYear, csMonthly and tvBuy, and routes each click, with the clicked view,
 * to the current PremiumListener. A dirty-flag word guarded by the instance lock is the only
 * shared mutable state; invalidateAll and setListener set bits and schedule a rebind, and
 * executeBindings takes and clears them atomically before touching views. Listeners are attached
 * once, on the first full pass, and each click reads mListener when it happens, so replacing the
 * listener never requires rebinding the views.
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

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 5 to 24 hold these twenty
        // views, while slots 0 to 4 are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 5);
        sViewsWithIds.put(R.id.ivBg1, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.ivBg2, 8);
        sViewsWithIds.put(R.id.layout_content_purchase, 9);
        sViewsWithIds.put(R.id.ivYearRadio, 10);
        sViewsWithIds.put(R.id.tvYearTitle, 11);
        sViewsWithIds.put(R.id.tvYearPrice, 12);
        sViewsWithIds.put(R.id.tvSalePrice, 13);
        sViewsWithIds.put(R.id.tvYearCurrency, 14);
        sViewsWithIds.put(R.id.tvBillYear, 15);
        sViewsWithIds.put(R.id.ivMonthRadio, 16);
        sViewsWithIds.put(R.id.appCompatTextView30, 17);
        sViewsWithIds.put(R.id.tvMonthPrice, 18);
        sViewsWithIds.put(R.id.tvMonthCurrency, 19);
        sViewsWithIds.put(R.id.appCompatTextView37, 20);
        sViewsWithIds.put(R.id.layoutLoading, 21);
        sViewsWithIds.put(R.id.appCompatImageView13, 22);
        sViewsWithIds.put(R.id.appCompatTextView9, 23);
        sViewsWithIds.put(R.id.appCompatImageView15, 24);
    }

    /**
     * Bit 0x1 records a listener change and bit 0x2 a full invalidation; the initial -1L is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public ActivityPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: root in 0, btClose in 1, csYear in 2, csMonthly in 3, tvBuy in 4, and the
        // twenty id-mapped views in 5 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // appCompatImageView13 is slot 22, and the views that get click proxies come from slots 1
        // to 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[7]
            );
        // Clears the binding tags on the four clickable views and the root, so those tags are free
        // for other uses; setRootTag then links the root back to this binding.
        this.btClose.setTag(null);
        this.csMonthly.setTag(null);
        this.csYear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 4);
        // Requests the first binding pass, which is where the four proxies get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so a pending 0x1 bit is replaced; no loss, since
                // executeBindings checks only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word, including a listener-only 0x1, counts as pending even though
            // that bit triggers no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is recognised, matching the id setListener passes to notifyPropertyChanged;
        // other ids return false with no side effect.
        if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.premium.PremiumListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.premium.PremiumListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORs into the existing flags, so a pending full invalidation (0x2) survives a
            // listener change made before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock, so flags set during this pass by
            // another thread remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.screens.premium.PremiumListener listener = mListener;
        // Trace: after construction the flags are 0x2, so the proxies are attached; a later
        // setListener leaves 0x1, this test fails and the views keep their proxies.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btClose.setOnClickListener(mCallback15);
            this.csMonthly.setOnClickListener(mCallback17);
            this.csYear.setOnClickListener(mCallback16);
            this.tvBuy.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // Local copy keeps the null check and the call on one listener even if setListener runs in
        // between.
        com.obrinex.iconchanger.theme.widget.screens.premium.PremiumListener listener = mListener;



        switch(sourceId) {
            // Source 1 is the btClose proxy; the clicked view is passed through, and with no
            // listener the click is dropped.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBackClicked(callbackArg_0);
                }
                break;
            }
            // Source 2 comes from csYear via mCallback16.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onYearlyClicked(callbackArg_0);
                }
                break;
            }
            // Source 3 comes from csMonthly via mCallback17.
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onMonthlyClicked(callbackArg_0);
                }
                break;
            }
            // Source 4 comes from tvBuy via mCallback18.
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBuyClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor tracks zero observable fields, so nothing can report a change here.
        return false;
    }
}
