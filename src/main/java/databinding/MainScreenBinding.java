/*
 * Holds final references to the views of a screen layout: text views, image views, rows, cards, a
 * guideline, a Lottie animation view, a scroll view and two StatusBarView instances. There are no
 * variables and no inflate helpers, so views come only through the constructor of a concrete
 * subclass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;


public abstract class MainScreenBinding extends ViewDataBinding {

  /**
   * Fields are declared in an order unrelated to the constructor's parameters. Only the
   * constructor order matters to callers.
   */
  public final AppCompatTextView captionText;

  public final ConstraintLayout cardOne;

  public final ConstraintLayout cardThree;

  public final ConstraintLayout cardTwo;

  public final LinearLayoutCompat rowThree;

  public final AppCompatImageView iconFive;

  public final StatusBarView statusBarBottom;

  public final AppCompatTextView textTwelve;

  public final AppCompatImageView iconImage;

  public final FrameLayout frameContainer;

  public final LinearLayoutCompat rowTwo;

  public final AppCompatImageView iconFour;

  public final AppCompatTextView labelText;

  public final AppCompatTextView textEleven;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textNine;

  public final AppCompatTextView textFive;

  public final ConstraintLayout contentLayout;

  public final LinearLayoutCompat rowFour;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView iconThree;

  public final AppCompatTextView titleText;

  public final AppCompatTextView textSeven;

  public final AppCompatTextView textFourteen;

  public final LinearLayoutCompat buttonRow;

  /**
   * A Guideline draws nothing and only serves as an anchor for constraints. Moving it moves every
   * view constrained to it.
   */
  public final Guideline guideline;

  public final AppCompatImageView iconTwo;

  public final AppCompatTextView textEight;

  /**
   * LottieAnimationView, from the Lottie library, plays animations loaded from files or resources.
   * This binding only holds the view and never starts or stops it.
   */
  public final LottieAnimationView animationView;

  public final AppCompatTextView textSix;

  public final LinearLayoutCompat rowOne;

  /**
   * statusBarTop and statusBarBottom share one type and sit next to each other in the constructor,
   * so swapping them still compiles.
   */
  public final StatusBarView statusBarTop;

  public final AppCompatTextView textThirteen;

  public final AppCompatTextView textFifteen;

  public final AppCompatTextView textTen;

  public final AppCompatImageView iconOne;

  /**
   * A NestedScrollView takes part in nested scrolling with its parents and children. Like
   * ScrollView, it accepts only one direct child.
   */
  public final NestedScrollView scrollView;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textOne;

  public final View divider;

  public final LinearLayoutCompat actionRow;

  public final AppCompatTextView textThree;

  /**
   * The 42 view parameters come in this order: the header views, contentLayout, guideline and
   * actionRow, then five icons, buttonRow, three cards, frameContainer, four rows, the animation,
   * scroll and status bar views, then textOne through textFifteen, with the divider last.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView labelText, AppCompatTextView captionText, ConstraintLayout contentLayout,
      Guideline guideline, LinearLayoutCompat actionRow, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
      AppCompatImageView iconFive, LinearLayoutCompat buttonRow, ConstraintLayout cardOne,
      ConstraintLayout cardTwo, ConstraintLayout cardThree, FrameLayout frameContainer,
      LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree,
      LinearLayoutCompat rowFour, LottieAnimationView animationView, NestedScrollView scrollView,
      StatusBarView statusBarTop, StatusBarView statusBarBottom, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
      AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven,
      AppCompatTextView textEight, AppCompatTextView textNine, AppCompatTextView textTen,
      AppCompatTextView textEleven, AppCompatTextView textTwelve, AppCompatTextView textThirteen,
      AppCompatTextView textFourteen, AppCompatTextView textFifteen, View divider) {
    // Each argument is stored as given with no null check, so a null argument leaves a null field.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.actionRow = actionRow;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.buttonRow = buttonRow;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.frameContainer = frameContainer;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.statusBarTop = statusBarTop;
    this.statusBarBottom = statusBarBottom;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.divider = divider;
  }
}
