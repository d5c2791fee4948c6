/*
 * Builds the multiplan paywall binding from an inflated root. The static table gives each of 35
 * view ids a slot, and mapBindings fills a 36-slot array with slot 0 holding the root. The
 * constructor hands slots 1 to 35 to the abstract binding's constructor in order and keeps slot 0
 * as rootLayout. A dirty-flag word tracks whether a rebind is due; since no expression is bound,
 * executeBindings only clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import app.resources.ViewIds;

/**
 * Binding the mapper creates for fragment_paywall_multiplan_06 (app.paywall2.Multiplan06Fragment). Its abstract
 * binding is HomeScreenBinding6, the two-plan paywall's views (CTA subtitleText, plan cards cardOne/cardTwo, their
 * radio icons imageThree/imageFour, the loading frameContainer), held in the alphabetical order of the layout's ids
 * as in the other paywall bindings.
 */
public class SubscriptionBinding2 extends HomeScreenBinding6 {

    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The table is assigned before it is filled, but every put runs in this static block, so
        // it is complete before any instance can read it.
        sViewsWithIds = sparseIntArray;
        // Ids are numbered in alphabetical order of their names, and each number is also the index
        // the constructor reads. Inserting an id therefore means renumbering the ids after it and
        // raising the count of 36.
        sparseIntArray.put(ViewIds.appCompatTextView54, 1);
        sparseIntArray.put(ViewIds.btBuyNow, 2);
        sparseIntArray.put(ViewIds.constraintLayout3, 3);
        sparseIntArray.put(ViewIds.interLoadingView, 4);
        sparseIntArray.put(ViewIds.ivBackground, 5);
        sparseIntArray.put(ViewIds.ivClose, 6);
        sparseIntArray.put(ViewIds.ivRadio0, 7);
        sparseIntArray.put(ViewIds.ivRadio1, 8);
        sparseIntArray.put(ViewIds.ivRadio2, 9);
        sparseIntArray.put(ViewIds.layoutBestValue, 10);
        sparseIntArray.put(ViewIds.layoutItem0, 11);
        sparseIntArray.put(ViewIds.layoutItem1, 12);
        sparseIntArray.put(ViewIds.layoutItem2, 13);
        sparseIntArray.put(ViewIds.layoutLoading, 14);
        sparseIntArray.put(ViewIds.linearLayoutCompat11, 15);
        sparseIntArray.put(ViewIds.lottieAnimationView, 16);
        sparseIntArray.put(ViewIds.nestedScrollView, 17);
        sparseIntArray.put(ViewIds.statusBarView, 18);
        sparseIntArray.put(ViewIds.statusBarView1, 19);
        sparseIntArray.put(ViewIds.tvDescription, 20);
        sparseIntArray.put(ViewIds.tvPer0, 21);
        sparseIntArray.put(ViewIds.tvPer1, 22);
        sparseIntArray.put(ViewIds.tvPer2, 23);
        sparseIntArray.put(ViewIds.tvPerMsg0, 24);
        sparseIntArray.put(ViewIds.tvPerMsg1, 25);
        sparseIntArray.put(ViewIds.tvPerMsg2, 26);
        sparseIntArray.put(ViewIds.tvPrice0, 27);
        sparseIntArray.put(ViewIds.tvPrice1, 28);
        sparseIntArray.put(ViewIds.tvPrice2, 29);
        sparseIntArray.put(ViewIds.tvPriceMessage, 30);
        sparseIntArray.put(ViewIds.tvPrivacyPolicies, 31);
        sparseIntArray.put(ViewIds.tvRecommended, 32);
        sparseIntArray.put(ViewIds.tvTitle0, 33);
        sparseIntArray.put(ViewIds.tvTitle1, 34);
        sparseIntArray.put(ViewIds.tvTitle2, 35);
    }

    /**
     * The initializer sets this to -1, and the constructor's invalidateAll then sets it to 1.
     * Either nonzero value makes hasPendingBindings true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds the root view from slot 0; the cast requires the layout's root to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    public SubscriptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    public SubscriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional: the cast type at each index has to match both the view at
        // that id and the parameter at that position in HomeScreenBinding6's constructor.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (LinearLayoutCompat) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (LinearLayoutCompat) bindings[10],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[13],
                (FrameLayout) bindings[14],
                (LinearLayoutCompat) bindings[15],
                (LottieAnimationView) bindings[16],
                (NestedScrollView) bindings[17],
                (StatusBarView) bindings[18],
                (StatusBarView) bindings[19],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[35]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root, where DataBindingUtil.getBinding finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, the flags are 0 after a pass. invalidateAll makes them 1, so
            // hasPendingBindings turns true, and the requested pass brings them back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; returning false tells generic callers the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the superclass, nothing is observed, so no change ever
        // arrives here.
        return false;
    }
}
