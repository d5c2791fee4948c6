/*
 * Abstract holder for thirty views of one layout, taking each one as a constructor argument and
 * storing it in a final field. It declares no variable, setter or inflate helper, so a subclass
 * constructor must pass every view in the exact parameter order. The field types differ from what
 * some names suggest: tvTitle is a LinearLayoutCompat, and tvMessage and tvButton are
 * AppCompatImageView. ivTop, ivCurrentPosition and ivCurrentDuration are AppCompatTextView.
 * Callers should use the declared types.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;


public abstract class ResultBinding extends ViewDataBinding {

  public final AppCompatTextView appCompatTextView3;

  public final AppCompatTextView appCompatTextView2;

  public final AppCompatTextView appCompatTextView4;

  /**
   * Declared as LinearLayoutCompat, so text methods are not available on it without finding a
   * child view first.
   */
  public final LinearLayoutCompat tvTitle;

  /**
   * tvMessage and the tvButton field below are image views, not text views.
   */
  public final AppCompatImageView tvMessage;

  public final AppCompatImageView tvButton;

  public final LinearLayoutCompat layoutTop;

  public final LinearLayoutCompat layoutBottom;

  public final LinearLayoutCompat btnPlay;

  public final LinearLayoutCompat btnCancel;

  public final LinearLayoutCompat btnSubscribeNow;

  public final FrameLayout frameLayout;

  public final LinearLayoutCompat layout;

  /**
   * LottieAnimationView plays an animation from a Lottie composition; this binding only stores the
   * reference and never starts or stops it.
   */
  public final LottieAnimationView loadingAnimation;

  /**
   * A NestedScrollView can have only one direct child, so any content it scrolls must sit inside
   * that child.
   */
  public final NestedScrollView bodyPlayer;

  /**
   * Two StatusBarView instances are kept apart, top and bottom, so each can be handled on its own.
   */
  public final StatusBarView viewStatusTop;

  public final StatusBarView viewStatusBottom;

  public final AppCompatTextView tvBack;

  /**
   * Despite the iv prefix, this field and the next two hold AppCompatTextView objects.
   */
  public final AppCompatTextView ivTop;

  public final AppCompatTextView ivCurrentPosition;

  public final AppCompatTextView ivCurrentDuration;

  public final AppCompatTextView tvTotalDurationText;

  public final AppCompatTextView tvCancelMark;

  public final AppCompatTextView tvPlay;

  public final AppCompatTextView tvTitled;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvDetail;

  public final AppCompatTextView tvButtonSub;

  public final AppCompatTextView tvTitleNow;

  public final AppCompatTextView textView;

  /**
   * Parameter order is the contract with subclasses: swapping two arguments of the same type
   * compiles but stores each view in the other's field.
   */
  public ResultBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView2,
      final AppCompatTextView appCompatTextView4, final LinearLayoutCompat tvTitle, final AppCompatImageView tvMessage,
      final AppCompatImageView tvButton, final LinearLayoutCompat layoutTop, final LinearLayoutCompat layoutBottom,
      final LinearLayoutCompat btnPlay, final LinearLayoutCompat btnCancel,
      final LinearLayoutCompat btnSubscribeNow, final FrameLayout frameLayout,
      final LinearLayoutCompat layout, final LottieAnimationView loadingAnimation,
      final NestedScrollView bodyPlayer, final StatusBarView viewStatusTop,
      final StatusBarView viewStatusBottom, final AppCompatTextView tvBack, final AppCompatTextView ivTop,
      final AppCompatTextView ivCurrentPosition, final AppCompatTextView ivCurrentDuration,
      final AppCompatTextView tvTotalDurationText, final AppCompatTextView tvCancelMark,
      final AppCompatTextView tvPlay, final AppCompatTextView tvTitled,
      final AppCompatTextView tvDescription, final AppCompatTextView tvDetail,
      final AppCompatTextView tvButtonSub, final AppCompatTextView tvTitleNow,
      final AppCompatTextView textView) {
    // The superclass must be set up before any field is assigned; every field is final, so each
    // one is written exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvButton = tvButton;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.btnPlay = btnPlay;
    this.btnCancel = btnCancel;
    this.btnSubscribeNow = btnSubscribeNow;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.loadingAnimation = loadingAnimation;
    this.bodyPlayer = bodyPlayer;
    this.viewStatusTop = viewStatusTop;
    this.viewStatusBottom = viewStatusBottom;
    this.tvBack = tvBack;
    this.ivTop = ivTop;
    this.ivCurrentPosition = ivCurrentPosition;
    this.ivCurrentDuration = ivCurrentDuration;
    this.tvTotalDurationText = tvTotalDurationText;
    this.tvCancelMark = tvCancelMark;
    this.tvPlay = tvPlay;
    this.tvTitled = tvTitled;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
    this.tvButtonSub = tvButtonSub;
    this.tvTitleNow = tvTitleNow;
    this.textView = textView;
  }
}
