/*
 * Holds final references to the 21 views of a suggestion screen for Android data binding. The
 * views are a ViewPager2 with a dots indicator, three Lottie animation views, four images,
 * banners, icon and wallpaper success-suggestion views, a status bar view, and title, subtitle and
 * footer text. The class is abstract and has no inflate method, so a concrete subclass passes
 * every view to the constructor, and the references never change afterwards. It only holds the
 * views and does not connect any of them to each other.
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
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.iconSuccess.IconSuggestSuccess;
import com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WallpaperSuggestSuccess;

public abstract class SuggestionPagerBinding extends ViewDataBinding {
  public final CustomBannersView banners;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubtitle;

  public final IconSuggestSuccess iconSuggest;

  public final AppCompatImageView ivFirst;

  public final AppCompatImageView ivSecond;

  public final AppCompatImageView ivThird;

  public final AppCompatImageView ivFourth;

  public final LinearLayoutCompat layoutActions;

  public final View viewTop;

  public final View viewBottom;

  /**
   * animationFirst, animationSecond and animationThird are separate LottieAnimationView instances,
   * so each one must be started, stopped and given its animation on its own.
   */
  public final LottieAnimationView animationFirst;

  public final LottieAnimationView animationSecond;

  public final LottieAnimationView animationThird;

  /**
   * This class does not connect dotsIndicator to pager, so the indicator shows the pager's pages
   * only after code attaches it.
   */
  public final DotsIndicator dotsIndicator;

  public final ConstraintLayout layoutRoot;

  public final StatusBarView statusBar;

  public final View viewDivider;

  public final AppCompatTextView tvFooter;

  /**
   * A ViewPager2 shows no pages until it has an adapter, and nothing here sets one.
   */
  public final ViewPager2 pager;

  public final WallpaperSuggestSuccess wallpaperSuggest;

  /**
   * Stores the 21 views under fields of the same names, in the order the concrete subclass passes
   * them. Several arguments share a type, such as the four AppCompatImageView and three
   * LottieAnimationView values. Swapping their positions still compiles but binds the wrong view.
   */
  public SuggestionPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBannersView banners, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      IconSuggestSuccess iconSuggest, AppCompatImageView ivFirst, AppCompatImageView ivSecond,
      AppCompatImageView ivThird, AppCompatImageView ivFourth, LinearLayoutCompat layoutActions,
      View viewTop, View viewBottom, LottieAnimationView animationFirst,
      LottieAnimationView animationSecond, LottieAnimationView animationThird,
      DotsIndicator dotsIndicator, ConstraintLayout layoutRoot, StatusBarView statusBar,
      View viewDivider, AppCompatTextView tvFooter, ViewPager2 pager,
      WallpaperSuggestSuccess wallpaperSuggest) {
    // Hands the component, root and local field count to ViewDataBinding before the views are
    // stored, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.iconSuggest = iconSuggest;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.layoutActions = layoutActions;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.animationFirst = animationFirst;
    this.animationSecond = animationSecond;
    this.animationThird = animationThird;
    this.dotsIndicator = dotsIndicator;
    this.layoutRoot = layoutRoot;
    this.statusBar = statusBar;
    this.viewDivider = viewDivider;
    this.tvFooter = tvFooter;
    this.pager = pager;
    this.wallpaperSuggest = wallpaperSuggest;
  }
}
