/*
 * Keeps final references to fourteen views of a trending widgets screen, among them a banner view,
 * a pro view, two rounded images, a Lottie loading animation, a progress bar and the trending
 * widgets view. Being abstract with no inflate method, it gets its views only through the
 * constructor of a concrete subclass.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.screens.toptrending.widget.TrendingWidgetsView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TrendingWidgetsBinding extends ViewDataBinding {

  public final AppCompatImageView imageBack;
  public final AppCompatTextView textTitle;
  public final AppCompatTextView textSubtitle;
  public final CustomBannersView bannersView;
  public final AppCompatImageView imageIcon;
  public final ProView proView;
  public final AppCompatImageView imageAction;
  public final RoundedImageView imageThumb;
  public final RoundedImageView imageBanner;
  public final LottieAnimationView animationLoading;
  public final ProgressBar progressBar;
  public final StatusBarView statusBarView;
  public final TrendingWidgetsView trendingWidgetsView;
  /**
   * Typed as a plain View, so without a cast only View methods, such as visibility changes, apply
   * to it.
   */
  public final View viewDivider;
  public TrendingWidgetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageBack, AppCompatTextView textTitle, AppCompatTextView textSubtitle,
      CustomBannersView bannersView, AppCompatImageView imageIcon, ProView proView,
      AppCompatImageView imageAction, RoundedImageView imageThumb, RoundedImageView imageBanner,
      LottieAnimationView animationLoading, ProgressBar progressBar, StatusBarView statusBarView,
      TrendingWidgetsView trendingWidgetsView, View viewDivider) {
    // The first three arguments go to ViewDataBinding unchanged, and no view is checked for null here.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here. imageThumb and imageBanner share
    // RoundedImageView, so swapping those two arguments would compile and bind the wrong images.
    this.imageBack = imageBack;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.bannersView = bannersView;
    this.imageIcon = imageIcon;
    this.proView = proView;
    this.imageAction = imageAction;
    this.imageThumb = imageThumb;
    this.imageBanner = imageBanner;
    this.animationLoading = animationLoading;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.trendingWidgetsView = trendingWidgetsView;
    this.viewDivider = viewDivider;
  }
}
