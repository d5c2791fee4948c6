/*
 * Holds final references to fourteen views of a loading-state layout: back and side images, a
 * title, containers, top and bottom bars, a progress bar and five more texts. The class is
 * abstract and has no inflate factory, so a concrete subclass supplies the views through the
 * constructor.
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


public abstract class LoadingStateBinding extends ViewDataBinding {
  public final AppCompatImageView imageBack;
  public final AppCompatTextView textTitle;
  public final ConstraintLayout containerLayout;
  public final FrameLayout frameContent;
  public final AppCompatImageView imageStart;
  public final AppCompatImageView imageEnd;
  public final LinearLayoutCompat layoutTop;
  public final LinearLayoutCompat layoutBottom;
  public final ProgressBar progressBar;
  public final AppCompatTextView textStatus;
  public final AppCompatTextView textDetail;
  public final AppCompatTextView textCount;
  public final AppCompatTextView textAction;
  public final AppCompatTextView textFooter;
  public LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageBack, AppCompatTextView textTitle,
      ConstraintLayout containerLayout, FrameLayout frameContent, AppCompatImageView imageStart,
      AppCompatImageView imageEnd, LinearLayoutCompat layoutTop, LinearLayoutCompat layoutBottom,
      ProgressBar progressBar, AppCompatTextView textStatus, AppCompatTextView textDetail,
      AppCompatTextView textCount, AppCompatTextView textAction, AppCompatTextView textFooter) {
    // Five AppCompatTextView parameters sit in a row after the progress bar, so swapping two of
    // them compiles silently yet binds text to the wrong view. The superclass call has to come
    // first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.textTitle = textTitle;
    this.containerLayout = containerLayout;
    this.frameContent = frameContent;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.progressBar = progressBar;
    this.textStatus = textStatus;
    this.textDetail = textDetail;
    this.textCount = textCount;
    this.textAction = textAction;
    this.textFooter = textFooter;
  }
}
