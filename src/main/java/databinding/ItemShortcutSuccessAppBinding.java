/*
 * Abstract binding for the item_shortcut_success_app layout. It keeps an icon and a title view,
 * plus three public variable fields for an installed app, an icon image and a select listener. The
 * static inflate overloads inflate that layout through the data binding library and cast the
 * result to this type.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.installedlist.AppSelectListener;
import app.resources.LayoutRes;

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;

public abstract class ItemShortcutSuccessAppBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public InstalledAppInfo installedAppInfo;

  public IconImage iconImage;

  public AppSelectListener viewModel;

  public ItemShortcutSuccessAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * Subclasses bind the icon image. The other two variable fields have no setter declared here.
   */
  public abstract void setIconImage(IconImage iconImage);

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(). Call the deprecated overload only to pass a different
   * component.
   */
  public static ItemShortcutSuccessAppBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload forwards here.
   */
  @Deprecated
  public static ItemShortcutSuccessAppBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent, Object component) {
    return (ItemShortcutSuccessAppBinding) inflateInternal(inflater, LayoutRes.item_shortcut_success_app, group,
        attachToParent, component);
  }
}
