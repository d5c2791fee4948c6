/*
 * Abstract binding that holds sixteen views of a trending screen. They include a banner view, four
 * image views, a LinearLayoutCompat, two spacers, a Lottie animation, a dots indicator, a status
 * bar, an overlay, a TrendingThemesView, a title and a ViewPager2. It declares no variables or
 * inflate methods. A concrete subclass passes every view to the single constructor, which stores
 * each in a final field.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.screens.toptrending.themes.TrendingThemesView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public abstract class TrendingBannersBinding extends ViewDataBinding {
    /**
     * bannersView is a CustomBannersView and the first constructor parameter.
     */
    public final CustomBannersView bannersView;

    /**
     * ivPrev and ivNext are plain image views. Nothing in this class wires them to viewPager.
     */
    public final AppCompatImageView ivPrev;

    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivCustomize;
    public final AppCompatImageView ivShare;
    /**
     * layoutActions is a LinearLayoutCompat. The class itself sets no children on it.
     */
    public final LinearLayoutCompat layoutActions;

    /**
     * Two plain spacer views, passed one after the other.
     */
    public final View viewSpacer1;
    public final View viewSpacer2;

    public final LottieAnimationView lottieAnimation;

    /**
     * A DotsIndicator from the dots indicator library. This class does not attach it to viewPager.
     */
    public final DotsIndicator dotsIndicator;
    /**
     * rootLayout is a ConstraintLayout field, passed eleventh.
     */
    public final ConstraintLayout rootLayout;

    public final StatusBarView statusBarView;
    public final View viewOverlay;
    /**
     * trendingView is a TrendingThemesView, a separate type from the banner and pager views.
     */
    public final TrendingThemesView trendingView;
    public final AppCompatTextView tvTitle;
    public final ViewPager2 viewPager;

    /**
     * Parameter order mirrors field order. The four consecutive AppCompatImageView parameters and
     * the two spacer Views could be swapped without a compile error, and so could viewOverlay with
     * either spacer if moved, so the subclass must match this sequence.
     */
    public TrendingBannersBinding(Object bindingComponent, View root, int localFieldCount,
                                     CustomBannersView bannersView,
                                     AppCompatImageView ivPrev,
                                     AppCompatImageView ivNext,
                                     AppCompatImageView ivCustomize,
                                     AppCompatImageView ivShare,
                                     LinearLayoutCompat layoutActions,
                                     View viewSpacer1,
                                     View viewSpacer2,
                                     LottieAnimationView lottieAnimation,
                                     DotsIndicator dotsIndicator,
                                     ConstraintLayout rootLayout,
                                     StatusBarView statusBarView,
                                     View viewOverlay,
                                     TrendingThemesView trendingView,
                                     AppCompatTextView tvTitle,
                                     ViewPager2 viewPager) {
        // The base class keeps the component, root and local field count. The rest only copies
        // arguments into fields.
        super(bindingComponent, root, localFieldCount);
        this.bannersView = bannersView;
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.ivCustomize = ivCustomize;
        this.ivShare = ivShare;
        this.layoutActions = layoutActions;
        this.viewSpacer1 = viewSpacer1;
        this.viewSpacer2 = viewSpacer2;
        this.lottieAnimation = lottieAnimation;
        this.dotsIndicator = dotsIndicator;
        this.rootLayout = rootLayout;
        this.statusBarView = statusBarView;
        this.viewOverlay = viewOverlay;
        this.trendingView = trendingView;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
