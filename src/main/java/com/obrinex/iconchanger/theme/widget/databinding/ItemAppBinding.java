/*
 * Holds typed references to the item_app row: an icon image view and a name text view. It also
 * keeps three bindable variables: an activity listener, an AppLocalInfo model and an IconImage.
 * The setters are abstract, so the concrete binding decides how each new value reaches the views
 * and when a rebind is requested. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, which calls the data binding
 * library with the item_app layout id.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener;

@SuppressWarnings("unchecked")
public abstract class ItemAppBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected AppLocalActivityListener mListener;

  /**
   * Holds the row's model from setModel; it is nullable, so expressions reading it must tolerate
   * null before a model is set.
   */
  @Bindable
  protected AppLocalInfo mModel;

  /**
   * Holds the icon from setIconImage; it is separate from the model, so the icon can change
   * without replacing the row's data.
   */
  @Bindable
  protected IconImage mIconImage;

  /**
   * ivIcon and tvName are final, so a binding, for example one reused as a list row, always points
   * at the same two views and only its variables change.
   */
  protected ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * The getter returns the stored field directly, so a value set here is visible through
   * getListener at once, even before the views are rebound.
   */
  public abstract void setListener(@Nullable AppLocalActivityListener listener);

  @Nullable
  public AppLocalActivityListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable AppLocalInfo model);

  @Nullable
  public AppLocalInfo getModel() {
    return mModel;
  }

  public abstract void setIconImage(@Nullable IconImage iconImage);

  @Nullable
  public IconImage getIconImage() {
    return mIconImage;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. List rows usually pass false and let the
    // list attach them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree.
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, null, false, component);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the library returns for the item_app layout
    // id.
    return (ItemAppBinding)bind(component, view, R.layout.item_app);
  }
}
