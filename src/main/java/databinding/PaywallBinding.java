/*
 * Gathers the root and 36 id'd views of a layout into one array, passes all 36 to
 * OnboardingBinding and keeps the root itself in mLayoutRoot. It has no variables or observed
 * fields, so the rebind pass scheduled by the constructor's invalidateAll() only clears the dirty
 * flag, and any later pass does the same.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public class PaywallBinding extends OnboardingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 36 follow the order below; the constructor reads each view back by these numbers,
     * so reordering entries here moves views between superclass parameters.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ivBackground, 1);
        sViewsWithIds.put(ViewIds.statusBarView1, 2);
        sViewsWithIds.put(ViewIds.nestedScrollView, 3);
        sViewsWithIds.put(ViewIds.statusBarView, 4);
        sViewsWithIds.put(ViewIds.appCompatTextView41, 5);
        sViewsWithIds.put(ViewIds.appCompatTextView42, 6);
        sViewsWithIds.put(ViewIds.lottieAnimationView, 7);
        sViewsWithIds.put(ViewIds.view9, 8);
        sViewsWithIds.put(ViewIds.appCompatTextView9, 9);
        sViewsWithIds.put(ViewIds.appCompatImageView15, 10);
        sViewsWithIds.put(ViewIds.constraintLayout3, 11);
        sViewsWithIds.put(ViewIds.guideline5, 12);
        sViewsWithIds.put(ViewIds.ll1, 13);
        sViewsWithIds.put(ViewIds.ll2, 14);
        sViewsWithIds.put(ViewIds.ll3, 15);
        sViewsWithIds.put(ViewIds.ll4, 16);
        sViewsWithIds.put(ViewIds.layoutItem1, 17);
        sViewsWithIds.put(ViewIds.tvTitle1, 18);
        sViewsWithIds.put(ViewIds.tvPrice1, 19);
        sViewsWithIds.put(ViewIds.tvPer1, 20);
        sViewsWithIds.put(ViewIds.layoutBestValue, 21);
        sViewsWithIds.put(ViewIds.layoutItem2, 22);
        sViewsWithIds.put(ViewIds.tvTitle2, 23);
        sViewsWithIds.put(ViewIds.tvPrice2, 24);
        sViewsWithIds.put(ViewIds.tvPer2, 25);
        sViewsWithIds.put(ViewIds.layoutItem0, 26);
        sViewsWithIds.put(ViewIds.tvTitle0, 27);
        sViewsWithIds.put(ViewIds.tvPrice0, 28);
        sViewsWithIds.put(ViewIds.tvPer0, 29);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 30);
        sViewsWithIds.put(ViewIds.btBuyNow, 31);
        sViewsWithIds.put(ViewIds.layoutLoading, 32);
        sViewsWithIds.put(ViewIds.tvDescription, 33);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 34);
        sViewsWithIds.put(ViewIds.ivClose, 35);
        sViewsWithIds.put(ViewIds.interLoadingView, 36);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutRoot;

    public PaywallBinding(DataBindingComponent bindingComponent, View root) {
        // 37 slots: index 0 for the root and one for each id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public PaywallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. For example slot 10
        // (appCompatImageView15) comes first, slot 36 (interLoadingView) is cast to
        // LinearLayoutCompat, slot 32 (layoutLoading) to FrameLayout, slots 4 and 2 to
        // StatusBarView, and slot 8 (view9) arrives last as a plain View. A cast that disagrees
        // with the inflated view throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12], (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21], (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17], (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (android.widget.FrameLayout) bindings[32], (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14], (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16], (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[3], (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[4]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29], (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30], (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23], (View) bindings[8]);
        // The superclass takes no root view, so this class holds slot 0 itself.
        this.mLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag() attaches this binding to root.
        this.mLayoutRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1.
        invalidateAll();
    }

    /**
     * No expressions exist; the pass only clears the flag, under the lock so hasPendingBindings()
     * sees the change on any thread.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True between invalidateAll() and the next executeBindings(); reading under the lock keeps
     * the 64-bit value from being seen half-written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 under the lock before requestRebind(), so hasPendingBindings() already reports pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variable ids exist, so each call returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Registers no observed fields (count 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
