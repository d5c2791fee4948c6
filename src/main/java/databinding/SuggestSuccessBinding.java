/*
 * Binds a screen of 20 identified views plus its root to typed fields. mapBindings fills a 21-slot
 * array from the id table, and the constructor casts every slot into the superclass, including
 * slot 0 as the root ConstraintLayout. Nothing is bound from data: executeBindings only clears the
 * flags that invalidateAll sets, and hasPendingBindings reports whether they are nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class SuggestSuccessBinding extends SuggestionPagerBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each slot number here must match the bindings[] index used for the same view in the
        // constructor, where the superclass receives the slots in its own parameter order.
        sViewsWithIds.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.ivBack, 3);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.ivTick1, 5);
        sViewsWithIds.put(ViewIds.line1, 6);
        sViewsWithIds.put(ViewIds.lottieConfetti1, 7);
        sViewsWithIds.put(ViewIds.lottieConfetti2, 8);
        sViewsWithIds.put(ViewIds.lottieConfetti3, 9);
        sViewsWithIds.put(ViewIds.ivTick2, 10);
        sViewsWithIds.put(ViewIds.line2, 11);
        sViewsWithIds.put(ViewIds.ivTick3, 12);
        sViewsWithIds.put(ViewIds.viewPager2, 13);
        sViewsWithIds.put(ViewIds.pageIndicatorView, 14);
        sViewsWithIds.put(ViewIds.iconSuggestSuccess, 15);
        sViewsWithIds.put(ViewIds.wallpaperSuggestSuccess, 16);
        sViewsWithIds.put(ViewIds.btApplyAllIcons, 17);
        sViewsWithIds.put(ViewIds.btApplyWallpaper, 18);
        sViewsWithIds.put(ViewIds.bannerView, 19);
        sViewsWithIds.put(ViewIds.layoutLoading, 20);
    }

    public SuggestSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the 20 table entries in slots 1 to 20 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public SuggestSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a view in the layout has another type. For example,
        // slot 13 must be a ViewPager2, slot 14 a DotsIndicator, and slots 7 to 9
        // LottieAnimationViews.
        super(bindingComponent, root, 0
                , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.obrinex.iconchanger.theme.widget.views.iconSuccess.IconSuggestSuccess) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[13]
                , (com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WallpaperSuggestSuccess) bindings[16]
        );
        // layoutRoot is slot 0 as stored by the superclass. Clearing its tag comes before
        // setRootTag, which associates root with this binding.
        this.layoutRoot.setTag(null);

        setRootTag(root);
        // Runs after the superclass holds every view, so the scheduled rebind acts on a complete
        // binding.
        invalidateAll();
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
            // Overwrites the flags with 1. Any nonzero value counts as pending, and
            // executeBindings tests no bit.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
