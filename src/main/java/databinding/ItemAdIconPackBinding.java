/*
 * Holds the two views of the item_ad_icon_pack layout, a CustomBannersView and a FrameLayout, as
 * final fields set once by the constructor. Callers get an instance through inflate, which passes
 * the default binding component to inflateInternal. That method lets ViewDataBinding inflate the
 * layout resource and build the matching binding object.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;

import app.resources.LayoutRes;

public abstract class ItemAdIconPackBinding extends ViewDataBinding {

  public final CustomBannersView banner;

  public final FrameLayout adView;

  public ItemAdIconPackBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final CustomBannersView banner, final FrameLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.adView = adView;
  }

  @Deprecated
  public static ItemAdIconPackBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    // The explicit type argument fixes the returned binding type. When attachToRoot is false, the
    // root serves only for layout parameters, and the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding
        .<ItemAdIconPackBinding>inflateInternal(inflater, LayoutRes.item_ad_icon_pack, root, attachToRoot, component);
  }

  public static ItemAdIconPackBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
