/*
 * Abstract binding for the item_trending_widget layout, holding a container and an icon view. The
 * three-argument inflate forwards to the deprecated four-argument one with the default component,
 * which inflates the layout and casts the result.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resources.LayoutRes;

public abstract class ItemTrendingWidgetBinding extends ViewDataBinding {

  public final LinearLayoutCompat container;

  public final AppCompatImageView icon;

  public ItemTrendingWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
  }

  public static ItemTrendingWidgetBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingWidgetBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent, Object component) {
    // Inflates the layout by its resource id under group, attaching it only when attachToParent is
    // true.
    return (ItemTrendingWidgetBinding) inflateInternal(inflater, LayoutRes.item_trending_widget, group,
        attachToParent, component);
  }
}
