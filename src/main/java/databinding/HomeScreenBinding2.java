/*
 * Holds final references to the views of a screen layout for Android data binding. The screen
 * includes a RecyclerView, a Lottie loading animation, rounded preview images, a banners view, a
 * status bar view and a success-suggestion view. The class declares no inflate method and is
 * abstract, so an instance comes only from a concrete subclass that calls this constructor with
 * every view already found. Each view field is written once, there, and never changes afterwards.
 */
package databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WidgetSuggestSuccess;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HomeScreenBinding2 extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivLogo;

  public final AppCompatTextView tvTitle;

  public final CustomBannersView banners;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatImageView ivPremium;

  public final ProView proView;

  public final RoundedImageView imageAvatar;

  public final AppCompatImageView ivBadge;

  public final RoundedImageView imagePreview;

  public final LinearLayoutCompat layoutActions;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for viewBottom and viewDivider.
   */
  public final View viewTop;

  public final View viewBottom;

  public final AppCompatImageView ivClose;

  public final LottieAnimationView animationLoading;

  public final RecyclerView recyclerView;

  public final ConstraintLayout layoutRoot;

  /**
   * A Space draws nothing and only takes room in the layout, so this reference is useful only for
   * changing its size or visibility.
   */
  public final Space spacer;

  public final StatusBarView statusBar;

  public final View viewDivider;

  public final WidgetSuggestSuccess suggestSuccess;

  /**
   * Takes the binding component, root view and local field count, then 21 views in a fixed order,
   * and stores each view in the field of the same name. A new view needs a field, a parameter in
   * the matching position and an assignment, or the subclass call will no longer compile.
   */
  public HomeScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivLogo, AppCompatTextView tvTitle,
      CustomBannersView banners, AppCompatTextView tvSubtitle, AppCompatImageView ivPremium,
      ProView proView, RoundedImageView imageAvatar, AppCompatImageView ivBadge,
      RoundedImageView imagePreview, LinearLayoutCompat layoutActions, View viewTop,
      View viewBottom, AppCompatImageView ivClose, LottieAnimationView animationLoading,
      RecyclerView recyclerView, ConstraintLayout layoutRoot, Space spacer, StatusBarView statusBar,
      View viewDivider, WidgetSuggestSuccess suggestSuccess) {
    // The component, root and count go to ViewDataBinding unchanged; Java requires this call
    // before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.banners = banners;
    this.tvSubtitle = tvSubtitle;
    this.ivPremium = ivPremium;
    this.proView = proView;
    this.imageAvatar = imageAvatar;
    this.ivBadge = ivBadge;
    this.imagePreview = imagePreview;
    this.layoutActions = layoutActions;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.ivClose = ivClose;
    this.animationLoading = animationLoading;
    this.recyclerView = recyclerView;
    this.layoutRoot = layoutRoot;
    this.spacer = spacer;
    this.statusBar = statusBar;
    this.viewDivider = viewDivider;
    this.suggestSuccess = suggestSuccess;
  }
}
