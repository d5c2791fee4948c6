/*
 * Binds the item_theme_custom_widget layout, exposing a rounded image and a title. It also
 * declares a WidgetSelectionListener variable that is set through the abstract setThemeWidget.
 * Both inflate overloads end in inflateInternal with this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.widget.callback.WidgetSelectionListener;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class ThemeCustomWidgetBinding extends ViewDataBinding {

  public final RoundedImageView image;

  public final AppCompatTextView title;

  /**
   * The field is public and not final, and the constructor leaves it null.
   */
  public WidgetSelectionListener mThemeWidget;

  public ThemeCustomWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * Supplies the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). viewGroup and attachToParent pass through unchanged.
   */
  public static ThemeCustomWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeCustomWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    // With attachToParent true the inflated root is added to viewGroup. With false, viewGroup only
    // supplies layout parameters, and attaching is left to the caller.
    return ViewDataBinding.<ThemeCustomWidgetBinding>inflateInternal(inflater, LayoutRes.item_theme_custom_widget, viewGroup, attachToParent, component);
  }

  public abstract void setThemeWidget(WidgetSelectionListener themeWidget);
}
