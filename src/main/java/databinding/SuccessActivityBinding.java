/*
 * Binds a success screen with a toolbar holding a back button and a title, three tick icons joined
 * by two lines, three confetti animations, a ViewPager2 with a dots indicator, widget and
 * wallpaper suggestion views, two apply buttons, a banner view and a loading layout. The
 * two-argument constructor has mapBindings collect 21 views, slots 1 to 20 by id through
 * viewIdsMap and slot 0 as the root. The array constructor passes them to HomeFragmentBinding in
 * that class's parameter order. Nothing is bound from data, so dirtyFlags only records that a
 * rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuccessActivityBinding extends HomeFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public SuccessActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is slot 0 plus the twenty mapped ids; bindings[20], the loading layout, is the
        // highest slot read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdsMap));
    }

    static {
        // Built once at class load, and every number here must match the slot cast in the array
        // constructor.
        viewIdsMap.put(ViewIds.statusBarView, 1);
        viewIdsMap.put(ViewIds.toolbar, 2);
        viewIdsMap.put(ViewIds.ivBack, 3);
        viewIdsMap.put(ViewIds.tvTitle, 4);
        viewIdsMap.put(ViewIds.ivTick1, 5);
        viewIdsMap.put(ViewIds.line1, 6);
        viewIdsMap.put(ViewIds.lottieConfetti1, 7);
        viewIdsMap.put(ViewIds.lottieConfetti2, 8);
        viewIdsMap.put(ViewIds.lottieConfetti3, 9);
        viewIdsMap.put(ViewIds.ivTick2, 10);
        viewIdsMap.put(ViewIds.line2, 11);
        viewIdsMap.put(ViewIds.ivTick3, 12);
        viewIdsMap.put(ViewIds.viewPager2, 13);
        viewIdsMap.put(ViewIds.pageIndicatorView, 14);
        viewIdsMap.put(ViewIds.widgetViewSuccess, 15);
        viewIdsMap.put(ViewIds.wallpaperSuggestSuccess, 16);
        viewIdsMap.put(ViewIds.btApplyAllWidgets, 17);
        viewIdsMap.put(ViewIds.btApplyWallpaper, 18);
        viewIdsMap.put(ViewIds.bannerView, 19);
        viewIdsMap.put(ViewIds.layoutLoading, 20);
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock without touching any view, since no view depends on
        // data.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x2; executeBindings reads no bits, so only hasPendingBindings sees the value.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public SuccessActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: bannerView from slot 19 comes first, the root
        // ConstraintLayout from slot 0 is fifteenth, and WidgetSuggestSuccess from slot 15 is
        // last.
        super(bindingComponent, root, 0
                , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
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
                , (com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WidgetSuggestSuccess) bindings[15]
        );
        // contentLayout is a superclass field, so the super call must have assigned it before its
        // tag is cleared here.
        this.contentLayout.setTag(null);
        setRootTag(root);

        // Scheduled only after every view is stored, so the first pass sees complete fields.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
