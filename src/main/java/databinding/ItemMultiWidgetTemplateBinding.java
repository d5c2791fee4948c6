/*
 * Binds the item_multi_widget_template layout and exposes a rounded image view and a title text
 * view as final fields. The two static methods form a chain: inflate adds the default binding
 * component, and inflateInternal passes the layout resource to ViewDataBinding, which inflates the
 * views and returns the typed binding.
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

public abstract class ItemMultiWidgetTemplateBinding extends ViewDataBinding {

  public final RoundedImageView ivWidget;

  public final AppCompatTextView tvWidgetTitle;

  public ItemMultiWidgetTemplateBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RoundedImageView ivWidget, final AppCompatTextView tvWidgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWidget = ivWidget;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Deprecated
  public static ItemMultiWidgetTemplateBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    // Inflation and view lookup happen inside ViewDataBinding; this method only selects the layout
    // resource and forwards the caller's parent, attach flag and component unchanged.
    return ViewDataBinding.<ItemMultiWidgetTemplateBinding>inflateInternal(inflater,
        LayoutRes.item_multi_widget_template, root, attachToRoot, component);
  }

  public static ItemMultiWidgetTemplateBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which stays null unless
    // something set one.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
