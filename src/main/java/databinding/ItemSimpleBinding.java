package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


public abstract class ItemSimpleBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatImageView image;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView caption;

  /**
   * Views are passed by position. Icon and image are both AppCompatImageView with title between
   * them, so a swapped argument compiles but binds the wrong view.
   */
  public ItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title, AppCompatImageView image,
      AppCompatTextView subtitle, AppCompatTextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.caption = caption;
  }
}
