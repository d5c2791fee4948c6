/*
 * Keeps final references to nineteen views of a scrolling detail layout: texts, an action row, six
 * image views, containers, a nested scroll view and a status bar view. There is no inflate method
 * and the class is abstract, so instances come only from a concrete subclass passing the views to
 * the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollableDetailBinding extends ViewDataBinding {
  public final AppCompatTextView textTitle;
  public final AppCompatTextView textSubtitle;
  public final LinearLayoutCompat layoutActions;
  public final AppCompatImageView imageLeft;
  public final AppCompatImageView imageRight;
  public final AppCompatImageView imageTop;
  public final AppCompatImageView imageBottom;
  public final AppCompatImageView imageCenter;
  public final AppCompatImageView imageExtra;
  public final FrameLayout frameContent;
  public final ConstraintLayout layoutContent;
  public final NestedScrollView scrollContent;
  public final StatusBarView statusBar;
  public final AppCompatTextView textHeader;
  public final AppCompatTextView textBody;
  public final AppCompatTextView textLabel;
  public final AppCompatTextView textValue;
  public final AppCompatTextView textNote;
  public final AppCompatTextView textFooter;
  public ScrollableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textTitle, AppCompatTextView textSubtitle,
      LinearLayoutCompat layoutActions, AppCompatImageView imageLeft, AppCompatImageView imageRight,
      AppCompatImageView imageTop, AppCompatImageView imageBottom, AppCompatImageView imageCenter,
      AppCompatImageView imageExtra, FrameLayout frameContent, ConstraintLayout layoutContent,
      NestedScrollView scrollContent, StatusBarView statusBar, AppCompatTextView textHeader,
      AppCompatTextView textBody, AppCompatTextView textLabel, AppCompatTextView textValue,
      AppCompatTextView textNote, AppCompatTextView textFooter) {
    // Eight parameters are AppCompatTextView and six are AppCompatImageView, spread across runs,
    // so the compiler cannot catch a swapped pair; callers must follow the declared order exactly.
    // The superclass call comes first, and each field is then written once, as final requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.layoutActions = layoutActions;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.imageCenter = imageCenter;
    this.imageExtra = imageExtra;
    this.frameContent = frameContent;
    this.layoutContent = layoutContent;
    this.scrollContent = scrollContent;
    this.statusBar = statusBar;
    this.textHeader = textHeader;
    this.textBody = textBody;
    this.textLabel = textLabel;
    this.textValue = textValue;
    this.textNote = textNote;
    this.textFooter = textFooter;
  }
}
