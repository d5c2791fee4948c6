/*
 * Typed binding for a square widget list item holding an icon, a rounded preview, a name and a
 * badge, with two variables, a widget and a click listener, reachable through abstract setters.
 * The three-argument inflate adds the default component and forwards to inflateInternal with
 * LayoutRes.item_page_widget_square.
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

public abstract class ItemWidgetSquareBinding extends ViewDataBinding {
  public final AppCompatImageView imageIcon;
  public final RoundedImageView imagePreview;
  public final AppCompatTextView textName;
  public final AppCompatImageView imageBadge;
  /**
   * Both variable fields are public and never written here; setWidgetStyle and setWidget are left
   * abstract.
   */
  public WidgetAdapter.WidgetClickListener mWidgetStyle;
  public Widget mWidget;
  public ItemWidgetSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, RoundedImageView imagePreview, AppCompatTextView textName,
      AppCompatImageView imageBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imagePreview = imagePreview;
    this.textName = textName;
    this.imageBadge = imageBadge;
  }

  public abstract void setWidgetStyle(WidgetAdapter.WidgetClickListener widgetStyle);

  public abstract void setWidget(Widget widget);

  public static ItemWidgetSquareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() so adapters avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetSquareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot false keeps the view detached while root still supplies its layout params.
    return (ItemWidgetSquareBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_page_widget_square, root, attachToRoot, component);
  }
}
