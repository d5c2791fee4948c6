/*
 * Holds final references to the views of a small card layout: an icon, a close image, a container
 * frame, title, description and coins text, and an OK control. A concrete subclass supplies them
 * through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  /**
   * btOk is an AppCompatTextView, not a Button. Any click handling on it is attached to the text
   * view itself.
   */
  public final AppCompatTextView btOk;

  public final FrameLayout frameContainer;

  public final AppCompatImageView ivClose;

  public final AppCompatTextView tvCoins;

  public final AppCompatTextView tvDes;

  public final AppCompatTextView tvTitle;

  /**
   * Stores the seven views under fields of the same names, taken by position after the three
   * ViewDataBinding arguments.
   */
  public SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView btOk, FrameLayout frameContainer,
      AppCompatImageView ivClose, AppCompatTextView tvCoins, AppCompatTextView tvDes,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.btOk = btOk;
    this.frameContainer = frameContainer;
    this.ivClose = ivClose;
    this.tvCoins = tvCoins;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }
}
