/*
 * Binds one installed-app row: an icon and a label, plus installedApp, installer and iconImage
 * variables. Subclasses implement the two abstract setters, which update these fields and the
 * views. iconImage has no setter declared here. Rows are inflated from LayoutRes.item_install_app
 * into a parent given by the caller.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;
import app.installedlist.AppSelectListener;
import app.resources.LayoutRes;

public abstract class ItemInstallAppBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  /**
   * Written only through setInstalledApp in a subclass. It stays null until that setter runs.
   */
  public InstalledAppInfo installedApp;

  public AppSelectListener installer;

  /**
   * No abstract setter is declared for this field in this class.
   */
  public IconImage iconImage;

  public ItemInstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setInstalledApp(InstalledAppInfo installedApp);

  public abstract void setInstaller(AppSelectListener installer);

  public static ItemInstallAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The three-argument form uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // attachToParent decides whether the row is added to parent now or later, for example by a
    // RecyclerView.
    return inflateInternal(inflater, LayoutRes.item_install_app, parent, attachToParent, bindingComponent);
  }
}
