/*
 * Holds final references to the 22 views of a suggestion screen, for a generated binding subclass
 * to fill. It does no binding work of its own. A subclass maps the layout, casts each view and
 * passes them to this constructor, which stores each one once; after that the fields never change.
 * The parent ViewDataBinding receives the component, the root view and the local field count.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WidgetSuggestSuccess;

/**
 * Abstract, so it is only used through a subclass that supplies the views and implements the
 * binding methods.
 */
public abstract class BaseSuggestBinding extends ViewDataBinding {
  @NonNull
  public final CustomBannersView banners;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final IconSuggestSuccess iconSuccess;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationThree;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewTop;

  @NonNull
  public final AppCompatTextView textFooter;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WidgetSuggestSuccess widgetSuccess;

  /**
   * The argument order here differs from the field order above, so a subclass must pass views by
   * this parameter list. Swapping two views of the same type, such as imageOne and imageTwo or the
   * three Lottie views, still compiles but wires the wrong view to the field.
   */
  public BaseSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBannersView banners, AppCompatTextView titleText, AppCompatTextView descriptionText,
      IconSuggestSuccess iconSuccess, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour,
      LinearLayoutCompat layoutContainer, RelativeLayout relativeLayout, View viewTop,
      View viewBottom, LottieAnimationView animationOne, LottieAnimationView animationTwo,
      LottieAnimationView animationThree, DotsIndicator dotsIndicator,
      ConstraintLayout rootLayout, StatusBarView statusBar, View viewFooter,
      AppCompatTextView textFooter, ViewPager2 viewPager, WidgetSuggestSuccess widgetSuccess) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; a subclass
    // with no observed fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.iconSuccess = iconSuccess;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.layoutContainer = layoutContainer;
    this.relativeLayout = relativeLayout;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.animationThree = animationThree;
    this.dotsIndicator = dotsIndicator;
    // rootLayout is stored like any other view passed in; nothing here checks it against _root.
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.viewFooter = viewFooter;
    this.textFooter = textFooter;
    this.viewPager = viewPager;
    this.widgetSuccess = widgetSuccess;
  }
}
