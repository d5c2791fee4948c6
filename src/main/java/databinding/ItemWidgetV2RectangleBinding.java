/*
 * Holds the views of a rectangular widget item: two image views, a rounded image and a background
 * view. It binds no variables, so a caller fills these views directly. The three-argument inflate
 * uses the default binding component and forwards to the four-argument form, which inflates
 * LayoutRes.item_widget_v2_rectangle.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.LayoutRes;

public abstract class ItemWidgetV2RectangleBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatImageView imageView2;

  public final RoundedImageView roundedImageView;

  public final View backgroundView;

  public ItemWidgetV2RectangleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatImageView imageView2,
      RoundedImageView roundedImageView, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.roundedImageView = roundedImageView;
    this.backgroundView = backgroundView;
  }

  public static ItemWidgetV2RectangleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The only change from the four-argument form is that it supplies the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetV2RectangleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // parent and attachToParent are passed through unchanged.
    return inflateInternal(inflater, LayoutRes.item_widget_v2_rectangle, parent, attachToParent, bindingComponent);
  }
}
