/*
 * Binds a large layout of 35 views with IDs under a ConstraintLayout root and exposes them as
 * typed fields. It holds no data variables. The two-argument constructor has mapBindings fill a
 * 36-slot array. The three-argument constructor keeps slot 0 as rootLayout and passes the other 35
 * slots to the superclass in that class's parameter order, which differs from slot order. The
 * dirty flag only records whether a rebind is pending, because executeBindings writes nothing to
 * the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class SubscriptionBindingImpl extends SubscriptionBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each number is a slot in the bindings array; slot 0 is the root, so the IDs take 1
        // through 35 with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivBackground, 1);
        sViewsWithIds.put(ViewIds.statusBarView1, 2);
        sViewsWithIds.put(ViewIds.nestedScrollView, 3);
        sViewsWithIds.put(ViewIds.statusBarView, 4);
        sViewsWithIds.put(ViewIds.lottieAnimationView, 5);
        sViewsWithIds.put(ViewIds.linearLayoutCompat11, 6);
        sViewsWithIds.put(ViewIds.appCompatTextView54, 7);
        sViewsWithIds.put(ViewIds.constraintLayout3, 8);
        // Slots 9 to 14, 15 to 20 and 21 to 26 repeat one six-view pattern with suffixes 0, 1 and
        // 2. The constructor passes matching members of the three groups side by side, for example
        // the radio images in slots 10, 16 and 22.
        sViewsWithIds.put(ViewIds.layoutItem0, 9);
        sViewsWithIds.put(ViewIds.ivRadio0, 10);
        sViewsWithIds.put(ViewIds.tvTitle0, 11);
        sViewsWithIds.put(ViewIds.tvPer0, 12);
        sViewsWithIds.put(ViewIds.tvPrice0, 13);
        sViewsWithIds.put(ViewIds.tvPerMsg0, 14);
        sViewsWithIds.put(ViewIds.layoutItem1, 15);
        sViewsWithIds.put(ViewIds.ivRadio1, 16);
        sViewsWithIds.put(ViewIds.tvTitle1, 17);
        sViewsWithIds.put(ViewIds.tvPer1, 18);
        sViewsWithIds.put(ViewIds.tvPrice1, 19);
        sViewsWithIds.put(ViewIds.tvPerMsg1, 20);
        sViewsWithIds.put(ViewIds.layoutItem2, 21);
        sViewsWithIds.put(ViewIds.ivRadio2, 22);
        sViewsWithIds.put(ViewIds.tvTitle2, 23);
        sViewsWithIds.put(ViewIds.tvPer2, 24);
        sViewsWithIds.put(ViewIds.tvPrice2, 25);
        sViewsWithIds.put(ViewIds.tvPerMsg2, 26);
        sViewsWithIds.put(ViewIds.layoutBestValue, 27);
        sViewsWithIds.put(ViewIds.tvRecommended, 28);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 29);
        sViewsWithIds.put(ViewIds.btBuyNow, 30);
        sViewsWithIds.put(ViewIds.layoutLoading, 31);
        sViewsWithIds.put(ViewIds.tvDescription, 32);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 33);
        sViewsWithIds.put(ViewIds.ivClose, 34);
        sViewsWithIds.put(ViewIds.interLoadingView, 35);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SubscriptionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 36 is the root slot plus 35 mapped IDs; adding a view means raising this count and
        // adding its slot to the map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Marks the binding dirty so hasPendingBindings returns true until the next
            // executeBindings sets the flag back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here follows the superclass parameters, not the map. For example, slot 30
        // is passed second and slot 35 fourth, and the title views in slots 11, 17 and 23 come
        // last. Swapping an index either hands the wrong view to a field or, when the types
        // differ, throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[31]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[4]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
        // The root is kept in this class's own field rather than passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it, then setRootTag ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
