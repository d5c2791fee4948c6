/*
 * Binds one theme widget row made of a single rounded image. A Theme variable is set through a
 * setter that subclasses implement. The inflate overloads inflate LayoutRes.item_theme_widget into
 * a parent given by the caller.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.LayoutRes;

public abstract class ItemThemeWidgetBinding extends ViewDataBinding {
  public final RoundedImageView imageView;

  /**
   * Holds the last theme set through setTheme. It is null until that setter runs.
   */
  public Theme theme;

  public ItemThemeWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setTheme(Theme theme);

  public static ItemThemeWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component and forwards to the four-argument inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // attachToParent is passed through, so the caller decides when the row joins parent.
    return inflateInternal(inflater, LayoutRes.item_theme_widget, parent, attachToParent, bindingComponent);
  }
}
