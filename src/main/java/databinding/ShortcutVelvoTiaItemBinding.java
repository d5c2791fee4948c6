/*
 * Binds one image view of an item row, inflated from item_shortcut_theme_success, and carries
 * three data fields: app info, an icon image and a selection listener. Only the icon image has a
 * setter declared here, and that setter is left abstract for a subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;

public abstract class ShortcutVelvoTiaItemBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView ivIcon;

  /**
   * This class declares no setter or getter for mAppInfo or mSelectionListener.
   */
  public InstalledAppInfo mAppInfo;

  public IconImage mIconImage;

  public app.installedlist.AppSelectListener mSelectionListener;

  public ShortcutVelvoTiaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setIconImage(IconImage iconImage);

  @Deprecated
  public static ShortcutVelvoTiaItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under root and attaches only when attachToRoot is true, passing component through
    // unchanged.
    return (ShortcutVelvoTiaItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources.LayoutRes.item_shortcut_theme_success, root, attachToRoot, component);
  }

  /**
   * Preferred form. It forwards with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ShortcutVelvoTiaItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
