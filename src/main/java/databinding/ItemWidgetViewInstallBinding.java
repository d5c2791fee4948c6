/*
 * Binds the item_widget_view_install layout and keeps two linear layouts and an image view as
 * final fields assigned once in the constructor. inflate and inflateInternal form a two-step
 * chain: the first adds the default binding component, and the second gives the layout resource to
 * ViewDataBinding, which inflates the views and returns this typed binding.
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

public abstract class ItemWidgetViewInstallBinding extends ViewDataBinding {

  public final LinearLayoutCompat layoutWidget;

  public final AppCompatImageView imageView;

  public final LinearLayoutCompat layoutUpdate;

  public ItemWidgetViewInstallBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final LinearLayoutCompat layoutWidget, final AppCompatImageView imageView,
      final LinearLayoutCompat layoutUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWidget = layoutWidget;
    this.imageView = imageView;
    this.layoutUpdate = layoutUpdate;
  }

  @Deprecated
  public static ItemWidgetViewInstallBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    // Only the layout resource is chosen here; inflation, attaching and view lookup all happen
    // inside ViewDataBinding.
    return ViewDataBinding.<ItemWidgetViewInstallBinding>inflateInternal(inflater, LayoutRes.item_widget_view_install,
        root, attachToRoot, component);
  }

  public static ItemWidgetViewInstallBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // DataBindingUtil's default component is null until one is registered, so the binding may be
    // created without a component.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
