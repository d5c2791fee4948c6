/*
 * Holds the views of a screen with three parallel item groups (layoutItem0 to layoutItem2, each
 * with title, price and per labels) plus background, status bar, scroll, animation, badge,
 * message, button, close and loading views, and it has no variables. The constructor casts the 31
 * mapped views, passes 30 to ResultBinding, keeps slot 0 as rootLayout, and marks the binding
 * dirty. executeBindings has nothing to evaluate and only clears the mark, so hasPendingBindings
 * reports whether invalidateAll has run since the last rebind.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import app.resources.ViewIds;

public class PremiumPlansBinding2 extends ResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 30 ids fill slots 1 to 30, and slot 0 is left for the root. Example: btBuyNow maps to
     * 25, and objArr[25] is passed second to the parent as an AppCompatTextView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.ivBackground, 1);
        sparseIntArray.put(ViewIds.statusBarView1, 2);
        sparseIntArray.put(ViewIds.nestedScrollView, 3);
        sparseIntArray.put(ViewIds.statusBarView, 4);
        sparseIntArray.put(ViewIds.lottieAnimationView, 5);
        sparseIntArray.put(ViewIds.linearLayoutCompat11, 6);
        sparseIntArray.put(ViewIds.appCompatTextView54, 7);
        sparseIntArray.put(ViewIds.constraintLayout3, 8);
        sparseIntArray.put(ViewIds.layoutItem1, 9);
        sparseIntArray.put(ViewIds.layoutBestValue, 10);
        sparseIntArray.put(ViewIds.tvRecommended, 11);
        sparseIntArray.put(ViewIds.layoutItem1Child, 12);
        sparseIntArray.put(ViewIds.tvTitle1, 13);
        sparseIntArray.put(ViewIds.tvPrice1, 14);
        sparseIntArray.put(ViewIds.tvPer1, 15);
        sparseIntArray.put(ViewIds.layoutItem2, 16);
        sparseIntArray.put(ViewIds.tvTitle2, 17);
        sparseIntArray.put(ViewIds.tvPrice2, 18);
        sparseIntArray.put(ViewIds.tvPer2, 19);
        sparseIntArray.put(ViewIds.layoutItem0, 20);
        sparseIntArray.put(ViewIds.tvTitle0, 21);
        sparseIntArray.put(ViewIds.tvPrice0, 22);
        sparseIntArray.put(ViewIds.tvPer0, 23);
        sparseIntArray.put(ViewIds.tvPriceMessage, 24);
        sparseIntArray.put(ViewIds.btBuyNow, 25);
        sparseIntArray.put(ViewIds.layoutLoading, 26);
        sparseIntArray.put(ViewIds.tvDescription, 27);
        sparseIntArray.put(ViewIds.tvPrivacyPolicies, 28);
        sparseIntArray.put(ViewIds.ivClose, 29);
        sparseIntArray.put(ViewIds.interLoadingView, 30);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public PremiumPlansBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 31 slots: the root plus the 30 listed ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PremiumPlansBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow ResultBinding's parameters, not slot order. interLoadingView (slot 30)
        // is the fourth argument, cast to LinearLayoutCompat, and layoutLoading (slot 26) is the
        // twelfth, cast to FrameLayout. The two StatusBarView slots go in as 4 then 2, and the
        // many AppCompatTextView slots also share a type, so a reordering there still casts and
        // would silently swap the parent's fields.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[8], (LinearLayoutCompat) objArr[30], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[29], (LinearLayoutCompat) objArr[10], (LinearLayoutCompat) objArr[20], (LinearLayoutCompat) objArr[9], (LinearLayoutCompat) objArr[12], (LinearLayoutCompat) objArr[16], (FrameLayout) objArr[26], (LinearLayoutCompat) objArr[6], (LottieAnimationView) objArr[5], (NestedScrollView) objArr[3], (StatusBarView) objArr[4], (StatusBarView) objArr[2], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[23], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[22], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[24], (AppCompatTextView) objArr[28], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[21], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[17]);
        // invalidateAll() overwrites this with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag before setRootTag records this binding on the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
