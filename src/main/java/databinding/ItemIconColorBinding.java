/*
 * Holds the divider and rounded icon image of the item_icon_color layout. Both inflate forms end
 * in ViewDataBinding.inflateInternal with that layout id, and the shorter one only fills in the
 * default component.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class ItemIconColorBinding extends ViewDataBinding {
  public final View divider;

  public final RoundedImageView iconImage;

  /**
   * Keeps the two views as given once the superclass has taken the component, root and local field
   * count; nothing here checks them for null.
   */
  public ItemIconColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RoundedImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconImage = iconImage;
  }

  /**
   * Shortcut for the four-argument form, taking the component from DataBindingUtil.getDefaultComponent().
   */
  public static ItemIconColorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconColorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemIconColorBinding>inflateInternal(inflater, LayoutRes.item_icon_color, root, attachToRoot, component);
  }
}
