package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import g1.g_2;
import app.resources.LayoutRes;

/**
 * Declares no view fields and no variables. The constructor forwards only the three base
 * arguments.
 */
public abstract class WidgetV2CustomBannerBinding extends g_2 {

  public WidgetV2CustomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies the component from g1.f_2.d() and passes the rest through.
   */
  public static WidgetV2CustomBannerBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, g1.f_2.d());
  }

  @Deprecated
  public static WidgetV2CustomBannerBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    return g_2.<WidgetV2CustomBannerBinding>s(inflater, LayoutRes.item_widget_v2_custom_banner, viewGroup, attachToParent, component);
  }
}
