/*
 * Holds final references to the 25 views of a progress panel layout for Android data binding. The
 * panel has a progress bar with status, percent and count text, three step containers, several
 * state icons, text views for title, message, hint and actions, and top and bottom dividers. The
 * class is abstract with no inflate method, so a concrete subclass builds it by passing every view
 * to the constructor. The references cannot be reassigned after construction.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProgressPanelBinding extends ViewDataBinding {
  /**
   * A plain View, so only View methods such as background or visibility are available on it
   * without a cast.
   */
  public final View viewBackground;

  public final ConstraintLayout layoutRoot;

  /**
   * A FrameLayout stacks its children on top of one another. Content added here at runtime
   * overlaps rather than lines up.
   */
  public final FrameLayout frameContainer;

  public final AppCompatImageView ivStatus;

  public final AppCompatImageView ivLeft;

  public final AppCompatImageView ivRight;

  public final AppCompatImageView ivCheck;

  public final AppCompatImageView ivWarning;

  public final AppCompatImageView ivInfo;

  public final AppCompatImageView ivProgress;

  public final LinearLayoutCompat layoutStepOne;

  public final LinearLayoutCompat layoutStepTwo;

  public final LinearLayoutCompat layoutStepThree;

  /**
   * Any progress values written here stay within the ProgressBar's own minimum and maximum.
   * Setting text such as tvPercent is separate and is not kept in step by this class.
   */
  public final ProgressBar progressBar;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvPercent;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView tvHint;

  public final AppCompatTextView tvCount;

  public final AppCompatTextView tvAction;

  public final AppCompatTextView tvSecondary;

  public final AppCompatTextView tvTertiary;

  public final View viewDividerTop;

  public final View viewDividerBottom;

  /**
   * Takes 25 views after the three ViewDataBinding arguments and stores each in the field of the
   * same name. The order is fixed: the concrete subclass passes them by position, so changing the
   * parameter list means changing that call to match.
   */
  public ProgressPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBackground, ConstraintLayout layoutRoot, FrameLayout frameContainer,
      AppCompatImageView ivStatus, AppCompatImageView ivLeft, AppCompatImageView ivRight,
      AppCompatImageView ivCheck, AppCompatImageView ivWarning, AppCompatImageView ivInfo,
      AppCompatImageView ivProgress, LinearLayoutCompat layoutStepOne,
      LinearLayoutCompat layoutStepTwo, LinearLayoutCompat layoutStepThree, ProgressBar progressBar,
      AppCompatTextView tvStatus, AppCompatTextView tvPercent, AppCompatTextView tvTitle,
      AppCompatTextView tvMessage, AppCompatTextView tvHint, AppCompatTextView tvCount,
      AppCompatTextView tvAction, AppCompatTextView tvSecondary, AppCompatTextView tvTertiary,
      View viewDividerTop, View viewDividerBottom) {
    // Hands the component, root and local field count to ViewDataBinding before any view field is
    // written, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.layoutRoot = layoutRoot;
    this.frameContainer = frameContainer;
    this.ivStatus = ivStatus;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivCheck = ivCheck;
    this.ivWarning = ivWarning;
    this.ivInfo = ivInfo;
    this.ivProgress = ivProgress;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepTwo = layoutStepTwo;
    this.layoutStepThree = layoutStepThree;
    this.progressBar = progressBar;
    this.tvStatus = tvStatus;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvHint = tvHint;
    this.tvCount = tvCount;
    this.tvAction = tvAction;
    this.tvSecondary = tvSecondary;
    this.tvTertiary = tvTertiary;
    this.viewDividerTop = viewDividerTop;
    this.viewDividerBottom = viewDividerBottom;
  }
}
