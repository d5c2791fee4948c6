package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the seven views of a card layout and nothing else.
 */
public abstract class SimpleCardBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvTitle;

  public final FrameLayout frameContainer;

  public final AppCompatImageView ivBadge;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvAction;

  /**
   * tvTitle, tvSubtitle, tvDescription and tvAction share a type, as do ivIcon and ivBadge. Their
   * argument order is kept only by convention, not checked by the compiler.
   */
  public SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvTitle, FrameLayout frameContainer,
      AppCompatImageView ivBadge, AppCompatTextView tvSubtitle, AppCompatTextView tvDescription,
      AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.frameContainer = frameContainer;
    this.ivBadge = ivBadge;
    this.tvSubtitle = tvSubtitle;
    this.tvDescription = tvDescription;
    this.tvAction = tvAction;
  }
}
