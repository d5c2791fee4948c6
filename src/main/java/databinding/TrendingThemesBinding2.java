/*
 * Binding for a trending-themes screen with sixteen views and no variables. mapBindings puts the
 * root in slot 0 and finds slots 1 to 15 by id. The constructor passes all sixteen to the
 * superclass, clears the root's tag, stores this binding on the root and calls invalidateAll();
 * executeBindings() then only zeroes the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.screens.toptrending.themes.TrendingThemesView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

/**
 * Binding with no variables. i() only clears the flags, and invalidateAll() sets bit 2, so r() returns true
 * until the next i().
 */
public class TrendingThemesBinding2 extends TrendingBannersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Every non-root view is located by id into slots 1 to 15; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.ivBack, 3);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.ivTick1, 5);
        sViewsWithIds.put(ViewIds.line1, 6);
        sViewsWithIds.put(ViewIds.lottieConfetti, 7);
        sViewsWithIds.put(ViewIds.ivTick2, 8);
        sViewsWithIds.put(ViewIds.line2, 9);
        sViewsWithIds.put(ViewIds.ivTick3, 10);
        sViewsWithIds.put(ViewIds.viewPager2, 11);
        sViewsWithIds.put(ViewIds.pageIndicatorView, 12);
        sViewsWithIds.put(ViewIds.trendingThemesView, 13);
        sViewsWithIds.put(ViewIds.bannerView, 14);
        sViewsWithIds.put(ViewIds.layoutLoading, 15);
    }

    // dirty flags

    public long mDirtyFlags = -1L;

    public TrendingThemesBinding2(DataBindingComponent bindingComponent, View root) {
        // The array constructor reads up to index 15, so this count must stay at least 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No mask reads bit 2 here; any nonzero value just keeps hasPendingBindings() true
            // until executeBindings() runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public TrendingThemesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomBannersView) bindings[14],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[10],
                (LinearLayoutCompat) bindings[15],
                (View) bindings[6],
                (View) bindings[9],
                (LottieAnimationView) bindings[7],
                (DotsIndicator) bindings[12],
                (ConstraintLayout) bindings[0],
                (StatusBarView) bindings[1],
                (View) bindings[2],
                (TrendingThemesView) bindings[13],
                (AppCompatTextView) bindings[4],
                (ViewPager2) bindings[11]);

        // rootLayout is slot 0, assigned through the superclass; it is the only view whose tag is
        // cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id because this binding has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
