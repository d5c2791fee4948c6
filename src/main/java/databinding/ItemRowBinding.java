/*
 * Holds final references to a list row's views, with an icon, an action image, a content container
 * and three text views. It also holds a mutable click-listener field of type
 * WidgetAdapter.WidgetClickListener. The views are fixed at construction, while the listener can
 * be set and replaced later.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import widget.list.WidgetAdapter;

public abstract class ItemRowBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it is null until other code assigns it. Check it
   * before use.
   */
  public WidgetAdapter.WidgetClickListener mClickListener;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvTitle;

  public final AppCompatImageView ivAction;

  public final LinearLayoutCompat layoutContent;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvValue;

  /**
   * Stores the six views under fields of the same names. The binding component, root and local
   * field count pass straight to ViewDataBinding.
   */
  public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvTitle, AppCompatImageView ivAction,
      LinearLayoutCompat layoutContent, AppCompatTextView tvSubtitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.ivAction = ivAction;
    this.layoutContent = layoutContent;
    this.tvSubtitle = tvSubtitle;
    this.tvValue = tvValue;
  }
}
