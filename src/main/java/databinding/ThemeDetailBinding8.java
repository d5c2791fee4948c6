/*
 * Gives a theme detail screen typed access to its views: three title texts, five images, nine
 * labels, a frame, a scroll container, a status bar, a divider and the root layout. It has no
 * inflate method, variables or setters, so a subclass constructor supplies every view, and callers
 * only read the final fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.AppCompatTextViewMaxWidth;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public abstract class ThemeDetailBinding8 extends androidx.databinding.ViewDataBinding {
  public final AppCompatTextView titleText;

  /**
   * Typed as AppCompatTextViewMaxWidth, so callers reach that view's own members without a cast.
   */
  public final AppCompatTextViewMaxWidth titleMaxWidth;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public final AppCompatImageView imageFive;

  public final FrameLayout frameContainer;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollContainer;

  public final StatusBarView statusBar;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelEight;

  public final AppCompatTextView labelNine;

  public final View divider;

  /**
   * Views are assigned in parameter order after the superclass takes the component, root and local
   * field count; the labels and images share types, so an argument one slot off still compiles but
   * points, say, labelTwo at the view meant for labelThree.
   */
  public ThemeDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextViewMaxWidth titleMaxWidth,
      AppCompatTextView subtitleText, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive,
      FrameLayout frameContainer, ConstraintLayout rootLayout, NestedScrollView scrollContainer,
      StatusBarView statusBar, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight,
      AppCompatTextView labelNine, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleMaxWidth = titleMaxWidth;
    this.subtitleText = subtitleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.scrollContainer = scrollContainer;
    this.statusBar = statusBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.divider = divider;
  }
}
