/*
 * Holds the image and the apply button of the item_icon_widget_square layout and inflates it into
 * an optional parent. Both inflate overloads end in inflateInternal with that layout.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class IconWidgetSquareBinding extends ViewDataBinding {

  public final RoundedImageView ivWidget;

  public final AppCompatTextView btApply;

  /**
   * Views arrive as btApply then ivWidget, the reverse of the field order, so subclass calls must
   * follow this signature.
   */
  public IconWidgetSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btApply, RoundedImageView ivWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.ivWidget = ivWidget;
  }

  /**
   * Supplies the component from DataBindingUtil.getDefaultComponent() and passes the rest through unchanged.
   */
  public static IconWidgetSquareBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconWidgetSquareBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    // With attachToParent true the inflated root is added to viewGroup. With false, viewGroup only
    // supplies layout parameters.
    return ViewDataBinding.<IconWidgetSquareBinding>inflateInternal(inflater, LayoutRes.item_icon_widget_square, viewGroup, attachToParent, component);
  }
}
