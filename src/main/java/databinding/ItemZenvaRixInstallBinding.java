/*
 * Binds one icon-install row: five image views, a label and a linear layout. It holds an
 * IconActionListener item and an IconImage. Subclasses implement setItem and setIconImage, which
 * write these fields and update the views. Rows are inflated from LayoutRes.item_diy_icon_install,
 * attached or not as the caller chooses.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;
import app.listener.IconActionListener;
import app.resources.LayoutRes;

public abstract class ItemZenvaRixInstallBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatImageView imageView4;

  public final AppCompatTextView textView;

  public final LinearLayoutCompat linearLayout;

  public final AppCompatImageView imageView5;

  /**
   * Null until setItem runs in a subclass.
   */
  public IconActionListener item;

  /**
   * Unlike ItemInstallAppBinding, this class declares a setter for iconImage.
   */
  public IconImage iconImage;

  /**
   * Stores the seven views in the order the subclass passes them. The local field count goes to
   * ViewDataBinding unchanged.
   */
  public ItemZenvaRixInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3,
      AppCompatImageView imageView4, AppCompatTextView textView,
      LinearLayoutCompat linearLayout, AppCompatImageView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.imageView5 = imageView5;
  }

  public abstract void setItem(IconActionListener item);

  public abstract void setIconImage(IconImage iconImage);

  public static ItemZenvaRixInstallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZenvaRixInstallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Uses the layout that parent and attachToParent describe. With attachToParent false, the
    // caller adds the row later.
    return inflateInternal(inflater, LayoutRes.item_diy_icon_install, parent, attachToParent, bindingComponent);
  }
}
