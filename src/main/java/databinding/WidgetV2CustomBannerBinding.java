/*
 * Binding for the item_widget_v2_custom_banner layout, with no view fields and no variables beyond
 * the root the superclass holds. Both inflate overloads end in inflateInternal with this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class WidgetV2CustomBannerBinding extends ViewDataBinding {

  /**
   * The constructor takes no view arguments, so a subclass passes only the component, the root and
   * the local field count.
   */
  public WidgetV2CustomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and passes the rest through.
   */
  public static WidgetV2CustomBannerBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetV2CustomBannerBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    // With attachToParent false, viewGroup only supplies layout parameters, and the caller must
    // attach the returned root.
    return ViewDataBinding.<WidgetV2CustomBannerBinding>inflateInternal(inflater, LayoutRes.item_widget_v2_custom_banner, viewGroup, attachToParent, component);
  }
}
