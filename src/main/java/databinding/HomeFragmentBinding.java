/*
 * Holds the views of the home screen: a banner carousel, two apply buttons, icons, a loading row,
 * three wave animations, a pager with a dots indicator, a status bar, an action text and two
 * success suggestion views. It has no variables and no binding logic. The constructor stores each
 * supplied view in a final field. Several parameter names differ from the fields they fill, so
 * argument position, not the name, decides which view lands in which field.
 */
package databinding;

import android.view.View;

public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final com.obrinex.iconchanger.theme.widget.views.CustomBannersView banners;
    public final androidx.appcompat.widget.AppCompatTextView btApplyAllWidgets;
    public final androidx.appcompat.widget.AppCompatTextView btApplyWallpaper;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon2;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon3;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon4;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutLoading;
    public final android.view.View divider1;
    public final android.view.View divider2;
    public final com.airbnb.lottie.LottieAnimationView animWave1;
    public final com.airbnb.lottie.LottieAnimationView animWave2;
    public final com.airbnb.lottie.LottieAnimationView animWave3;
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar;
    public final android.view.View divider3;
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;
    public final com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WallpaperSuggestSuccess wallpaperSuggestSuccess;
    public final com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WidgetSuggestSuccess widgetViewSuccess;




    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obrinex.iconchanger.theme.widget.views.CustomBannersView banners
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvSubtitle
        , androidx.appcompat.widget.AppCompatImageView ivIcon1
        , androidx.appcompat.widget.AppCompatImageView ivIcon2
        , androidx.appcompat.widget.AppCompatImageView ivIcon3
        , androidx.appcompat.widget.AppCompatImageView ivIcon4
        , androidx.appcompat.widget.LinearLayoutCompat actionsLayout
        , android.view.View divider1
        , android.view.View divider2
        , com.airbnb.lottie.LottieAnimationView animWave1
        , com.airbnb.lottie.LottieAnimationView animWave2
        , com.airbnb.lottie.LottieAnimationView animWave3
        , com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar
        , android.view.View divider3
        , androidx.appcompat.widget.AppCompatTextView tvAction
        , androidx.viewpager2.widget.ViewPager2 suggestPager
        , com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WallpaperSuggestSuccess wallpaperSuggest
        , com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WidgetSuggestSuccess widgetSuggest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banners = banners;
        // The second parameter, named tvTitle, fills btApplyAllWidgets, and the third, named
        // tvSubtitle, fills btApplyWallpaper. A subclass must pass the views in this position
        // order.
        this.btApplyAllWidgets = tvTitle;
        this.btApplyWallpaper = tvSubtitle;
        // The parameter ivIcon1 becomes ivBack; there is no ivIcon1 field.
        this.ivBack = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        // The parameter actionsLayout fills layoutLoading.
        this.layoutLoading = actionsLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.animWave1 = animWave1;
        this.animWave2 = animWave2;
        this.animWave3 = animWave3;
        this.dotsIndicator = dotsIndicator;
        this.contentLayout = contentLayout;
        this.statusBar = statusBar;
        this.divider3 = divider3;
        this.tvAction = tvAction;
        // The parameter suggestPager fills viewPager2. The last two parameters fill
        // wallpaperSuggestSuccess and widgetViewSuccess, in that order.
        this.viewPager2 = suggestPager;
        this.wallpaperSuggestSuccess = wallpaperSuggest;
        this.widgetViewSuccess = widgetSuggest;
    }


}
