/*
 * Abstract holder for a widget editing screen's views: a banner, four rounded icon previews, four
 * custom editor views, four tab text views and several image buttons, containers and a Lottie
 * loading view. Each is passed to the constructor and stored in a final field. The class declares
 * no variables, setters or inflate helpers, so a subclass constructor supplies every view, and
 * other code wires behaviour onto the exposed fields.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.background.IconBackgroundView;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.iconcolor.IconColorView;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.iconsize.IconSizeView;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.iconstyle.IconStyleView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetEditBinding extends ViewDataBinding {

  public final CustomBannersView banner;

  /**
   * ivIcon1 to ivIcon4 are four separate RoundedImageView fields, not an array, so work applied to
   * every icon has to name all four.
   */
  public final RoundedImageView ivIcon1;

  public final RoundedImageView ivIcon2;

  public final RoundedImageView ivIcon3;

  public final RoundedImageView ivIcon4;

  public final View divider;

  public final AppCompatTextView tvTitle;

  public final ConstraintLayout ctlContentFrame;

  /**
   * The four editor views, IconBackgroundView, IconColorView, IconSizeView and IconStyleView, are
   * held as their own custom types, so callers can use their specific methods without casting.
   */
  public final IconBackgroundView iconBackgroundView;

  public final IconColorView iconColorView;

  public final IconSizeView iconSizeView;

  public final IconStyleView iconStyleView;

  /**
   * ivTemplate, ivSave, ivCheck and ivMenu are plain AppCompatImageView fields; this binding sets
   * no click listener on any of them.
   */
  public final AppCompatImageView ivTemplate;

  public final AppCompatImageView ivSave;

  public final AppCompatImageView ivCheck;

  public final AppCompatImageView ivMenu;

  /**
   * Held as CustomLottieAnimation, not the base Lottie view type, so its own methods can be called
   * directly.
   */
  public final CustomLottieAnimation runLoading;

  /**
   * As a NestedScrollView it takes one direct child, and content scrolls inside that child.
   */
  public final NestedScrollView svWidget;

  public final ConstraintLayout ctlShowBottomSheet;

  /**
   * tabBackground, tabColor, tabSize and tabStyle are four text views whose names match the four
   * editor views above; this binding does not link them together.
   */
  public final AppCompatTextView tabBackground;

  public final AppCompatTextView tabColor;

  public final AppCompatTextView tabSize;

  public final AppCompatTextView tabStyle;

  /**
   * Twenty-three views are matched to fields by position alone; same-type arguments passed in the
   * wrong order still compile but store each view in the wrong field.
   */
  public WidgetEditBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final CustomBannersView banner, final RoundedImageView ivIcon1, final RoundedImageView ivIcon2,
      final RoundedImageView ivIcon3, final RoundedImageView ivIcon4, final View divider,
      final AppCompatTextView tvTitle, final ConstraintLayout ctlContentFrame,
      final IconBackgroundView iconBackgroundView, final IconColorView iconColorView,
      final IconSizeView iconSizeView, final IconStyleView iconStyleView, final AppCompatImageView ivTemplate,
      final AppCompatImageView ivSave, final AppCompatImageView ivCheck,
      final AppCompatImageView ivMenu, final CustomLottieAnimation runLoading,
      final NestedScrollView svWidget, final ConstraintLayout ctlShowBottomSheet,
      final AppCompatTextView tabBackground, final AppCompatTextView tabColor,
      final AppCompatTextView tabSize, final AppCompatTextView tabStyle) {
    // The superclass constructor runs first, and each final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.ctlContentFrame = ctlContentFrame;
    this.iconBackgroundView = iconBackgroundView;
    this.iconColorView = iconColorView;
    this.iconSizeView = iconSizeView;
    this.iconStyleView = iconStyleView;
    this.ivTemplate = ivTemplate;
    this.ivSave = ivSave;
    this.ivCheck = ivCheck;
    this.ivMenu = ivMenu;
    this.runLoading = runLoading;
    this.svWidget = svWidget;
    this.ctlShowBottomSheet = ctlShowBottomSheet;
    this.tabBackground = tabBackground;
    this.tabColor = tabColor;
    this.tabSize = tabSize;
    this.tabStyle = tabStyle;
  }
}
