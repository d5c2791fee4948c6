/*
 * Binds a single image view from item_icon_style and offers two inflate forms; the three-argument
 * form fills in the default binding component.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconStyleItemBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  public IconStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @Deprecated
  public static IconStyleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_icon_style under root and attaches it only when attachToRoot is true, passing
    // component through unchanged.
    return (IconStyleItemBinding) ViewDataBinding.inflateInternal(inflater, app.resources.LayoutRes.item_icon_style, root, attachToRoot, component);
  }

  /**
   * Preferred form. It forwards with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static IconStyleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
