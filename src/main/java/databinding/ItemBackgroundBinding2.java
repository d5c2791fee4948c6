/*
 * Holds the views of the item_background layout, a divider and two rounded images, as final
 * fields. The three-argument inflate hands the default component to the four-argument one, which
 * passes the layout id, parent and attach flag to ViewDataBinding.inflateInternal and returns the
 * result typed as this class.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class ItemBackgroundBinding2 extends ViewDataBinding {
  public final View divider;

  public final RoundedImageView imageFirst;

  public final RoundedImageView imageSecond;

  /**
   * Stores the three views as given after the superclass takes the component, root and local field
   * count; both images share a type, so swapping their arguments still compiles but swaps the
   * fields.
   */
  public ItemBackgroundBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RoundedImageView imageFirst, RoundedImageView imageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  /**
   * Takes the component from DataBindingUtil.getDefaultComponent(). A caller with its own component must use the
   * deprecated overload.
   */
  public static ItemBackgroundBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemBackgroundBinding2>inflateInternal(inflater, LayoutRes.item_background, root, attachToRoot, component);
  }
}
