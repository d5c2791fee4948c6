/*
 * Exposes the icon, preview, name and border views of the item_page_widget_rectangle layout, plus
 * two variables: a Widget to show and a WidgetAdapter.WidgetClickListener for clicks. Both inflate
 * forms end in ViewDataBinding.inflateInternal. After inflating, a caller sets the two variables
 * through the abstract setters, and the concrete subclass decides how they reach the views.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;
import widget.list.WidgetAdapter;

public abstract class ItemPageWidgetBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final RoundedImageView previewImage;

  public final AppCompatTextView nameText;

  public final AppCompatImageView borderImage;

  /**
   * Public and non-final, but writing this field directly does not call setWidgetItem, so callers
   * go through the setter.
   */
  public WidgetAdapter.WidgetClickListener widgetItem;

  public Widget widget;

  /**
   * iconImage and borderImage share a type, so only the order of these arguments decides which
   * view each field holds.
   */
  public ItemPageWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RoundedImageView previewImage, AppCompatTextView nameText,
      AppCompatImageView borderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.previewImage = previewImage;
    this.nameText = nameText;
    this.borderImage = borderImage;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(). Passing another component goes through the
   * deprecated overload.
   */
  public static ItemPageWidgetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageWidgetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPageWidgetBinding>inflateInternal(inflater, LayoutRes.item_page_widget_rectangle, root, attachToRoot, component);
  }

  public abstract void setWidgetItem(WidgetAdapter.WidgetClickListener callback);

  public abstract void setWidget(Widget widget);
}
