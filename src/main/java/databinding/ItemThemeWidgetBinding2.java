/*
 * Holds the thumbnail and title views of the item_theme_widget_template layout, plus a
 * WidgetTemplate and a WidgetSelectionListener that a caller sets after inflating. The
 * three-argument inflate supplies the default component, and the four-argument one asks
 * ViewDataBinding.inflateInternal for that layout.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;
import app.widget.callback.WidgetSelectionListener;

public abstract class ItemThemeWidgetBinding2 extends ViewDataBinding {
  public final RoundedImageView thumbnailImage;

  public final AppCompatTextView titleText;

  public WidgetSelectionListener callback;

  public WidgetTemplate template;

  public ItemThemeWidgetBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView thumbnailImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component, so callers without a component
   * of their own use this form.
   */
  public static ItemThemeWidgetBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeWidgetBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemThemeWidgetBinding2>inflateInternal(inflater, LayoutRes.item_theme_widget_template, root, attachToRoot, component);
  }

  /**
   * Abstract, so the subclass decides how the listener reaches the views; assigning the public
   * callback field directly does not call this method.
   */
  public abstract void setCallback(WidgetSelectionListener callback);

  public abstract void setTemplate(WidgetTemplate template);
}
