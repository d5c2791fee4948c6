/*
 * Declares five image view references and two bindable variables, an IconImage model and a
 * RalvaLiaFragmentListener, for R.layout.item_icon_install. It also provides static factories that
 * inflate that layout or bind an existing root view of it. The subclass supplies the views and
 * implements setListener and setModel, and the getters return the protected fields those setters
 * write. Factories without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener;

public abstract class ItemRalvaLiaBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RalvaLiaFragmentListener mListener;

  @Bindable
  protected IconImage mModel;

  public final AppCompatImageView appCompatImageView10;

  public final AppCompatImageView appCompatImageView6;

  public final AppCompatImageView appCompatImageView7;

  public final AppCompatImageView appCompatImageView8;

  public final AppCompatImageView appCompatImageView9;

  /**
   * Views come from the subclass's bindings array in this parameter order, which differs from
   * their index order there.
   */
  protected ItemRalvaLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView6,
      AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8,
      AppCompatImageView appCompatImageView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
  }

  public abstract void setListener(@Nullable RalvaLiaFragmentListener Listener);

  @Nullable
  public RalvaLiaFragmentListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable IconImage Model);

  @Nullable
  public IconImage getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRalvaLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRalvaLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here inflates or binds R.layout.item_icon_install.
    return (ItemRalvaLiaBinding)ViewDataBinding.<ItemRalvaLiaBinding>inflateInternal(inflater, R.layout.item_icon_install, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRalvaLiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRalvaLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRalvaLiaBinding)ViewDataBinding.<ItemRalvaLiaBinding>inflateInternal(inflater, R.layout.item_icon_install, null, false, component);
  }

  @NonNull
  public static ItemRalvaLiaBinding bind(@NonNull View view) {
    // view must be the root of an item_icon_install layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRalvaLiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRalvaLiaBinding)bind(component, view, R.layout.item_icon_install);
  }
}
