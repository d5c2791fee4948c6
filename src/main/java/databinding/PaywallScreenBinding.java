/*
 * Binds the paywall screen layout, which has no variables or expressions. A static table sends 42
 * view ids into slots 1 to 42 of a 43-slot array. The constructor casts those slots into the 42
 * arguments of the MainScreenBinding constructor and keeps the root ConstraintLayout from slot 0
 * itself. After construction the binding only tracks a dirty flag, set by invalidateAll and
 * cleared by executeBindings without touching any view.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public class PaywallScreenBinding extends MainScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three plan rows take consecutive blocks of six slots, layoutItem, ivRadio, tvTitle,
        // tvPer, tvPrice and tvPerMsg: row 0 uses 17 to 22, row 1 uses 23 to 28 and row 2 uses 29
        // to 34, so the radio of row n sits at 18 + 6n, giving 18, 24 and 30.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(ViewIds.layoutItem0, 17);
        sViewsWithIds.put(ViewIds.ivRadio0, 18);
        sViewsWithIds.put(ViewIds.tvTitle0, 19);
        sViewsWithIds.put(ViewIds.tvPer0, 20);
        sViewsWithIds.put(ViewIds.tvPrice0, 21);
        sViewsWithIds.put(ViewIds.tvPerMsg0, 22);
        sViewsWithIds.put(ViewIds.layoutItem1, 23);
        sViewsWithIds.put(ViewIds.ivRadio1, 24);
        sViewsWithIds.put(ViewIds.tvTitle1, 25);
        sViewsWithIds.put(ViewIds.tvPer1, 26);
        sViewsWithIds.put(ViewIds.tvPrice1, 27);
        sViewsWithIds.put(ViewIds.tvPerMsg1, 28);
        sViewsWithIds.put(ViewIds.layoutItem2, 29);
        sViewsWithIds.put(ViewIds.ivRadio2, 30);
        sViewsWithIds.put(ViewIds.tvTitle2, 31);
        sViewsWithIds.put(ViewIds.tvPer2, 32);
        sViewsWithIds.put(ViewIds.tvPrice2, 33);
        sViewsWithIds.put(ViewIds.tvPerMsg2, 34);
        sViewsWithIds.put(ViewIds.layoutBestValue, 35);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 36);
        sViewsWithIds.put(ViewIds.btBuyNow, 37);
        sViewsWithIds.put(ViewIds.layoutLoading, 38);
        sViewsWithIds.put(ViewIds.tvDescription, 39);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 40);
        sViewsWithIds.put(ViewIds.ivClose, 41);
        sViewsWithIds.put(ViewIds.interLoadingView, 42);
    }

    /**
     * Assigned after the superclass constructor returns and replaced by invalidateAll before
     * construction ends, so -1 never survives construction.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaywallScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 id entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    public PaywallScreenBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, @NonNull Object[] bindings) {
        // Order follows the superclass parameters, not slot order: the first argument is
        // bindings[10], and interLoadingView from slot 42 is eighth, cast to LinearLayoutCompat.
        // The two StatusBarView arguments, bindings[4] then bindings[2], are told apart only by
        // position. Each cast must match the real view class or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.FrameLayout) bindings[38]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (StatusBarView) bindings[4]
                , (StatusBarView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (android.view.View) bindings[8]
        );
        // Slot 0 holds the root view found by mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings pending and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 only marks work pending; executeBindings never reads which bits are set.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so a pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
}
