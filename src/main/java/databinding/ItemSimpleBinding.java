/*
 * Holds five view references, two image views and three text views, for a simple item layout. It
 * has no inflate helpers and no variables.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


public abstract class ItemSimpleBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatImageView ivClose;

  public final AppCompatTextView btOK;

  public final AppCompatTextView tvDes;

  public final AppCompatTextView tvTitle;

  /**
   * The constructor order is icon, btOK, ivClose, tvDes, tvTitle, which differs from the field
   * order.
   */
  public ItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView btOK, AppCompatImageView ivClose,
      AppCompatTextView tvDes, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.btOK = btOK;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }
}
