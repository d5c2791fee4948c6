package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.widget.callback.WidgetSelectionListener;
import g1.g_2;
import app.resources.LayoutRes;

public abstract class ThemeCustomWidgetBinding extends g_2 {

  public final RoundedImageView image;

  public final AppCompatTextView title;

  /**
   * Not set by the constructor. It stays null until it is assigned here or through setThemeWidget
   * in a subclass.
   */
  public WidgetSelectionListener mThemeWidget;

  public ThemeCustomWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * Supplies the component from g1.f_2.d(). viewGroup and attachToParent pass through unchanged.
   */
  public static ThemeCustomWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, g1.f_2.d());
  }

  @Deprecated
  public static ThemeCustomWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    return g_2.<ThemeCustomWidgetBinding>s(inflater, LayoutRes.item_theme_custom_widget, viewGroup, attachToParent, component);
  }

  public abstract void setThemeWidget(WidgetSelectionListener themeWidget);
}
