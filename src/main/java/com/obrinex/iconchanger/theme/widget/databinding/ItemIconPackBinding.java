/*
 * Declares the view references and bindable variables for the icon pack item layout,
 * R.layout.item_icon_pack, along with static factories that inflate that layout or bind an
 * existing view of it. The concrete subclass fills the view fields from its bindings array and
 * implements setModel and setListener. The getters here return the protected fields those setters
 * write. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the matching variant that takes one.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack;
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.adapter.IconPageAdapter;

public abstract class ItemIconPackBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected IconPageAdapter.ItemIconPageListener mListener;

  @Bindable
  protected IconPack mModel;

  /**
   * Group over the preview images, passed together with root and the model to the icon-loading
   * step.
   */
  public final Group images;

  public final AppCompatImageView iv1;

  public final AppCompatImageView iv10;

  public final AppCompatImageView iv2;

  public final AppCompatImageView iv3;

  public final AppCompatImageView iv4;

  public final AppCompatImageView iv5;

  public final AppCompatImageView iv6;

  public final AppCompatImageView iv7;

  public final AppCompatImageView iv8;

  public final AppCompatImageView iv9;

  public final ConstraintLayout root;

  public final AppCompatTextView tvSizeIcon;

  public final AppCompatTextView tvTitle;

  /**
   * Views arrive already cast from the subclass's bindings array. _localFieldCount is the number
   * of observed fields and is passed through to ViewDataBinding.
   */
  protected ItemIconPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group images, AppCompatImageView iv1, AppCompatImageView iv10, AppCompatImageView iv2,
      AppCompatImageView iv3, AppCompatImageView iv4, AppCompatImageView iv5,
      AppCompatImageView iv6, AppCompatImageView iv7, AppCompatImageView iv8,
      AppCompatImageView iv9, ConstraintLayout root, AppCompatTextView tvSizeIcon,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.root = root;
    this.tvSizeIcon = tvSizeIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable IconPack Model);

  @Nullable
  public IconPack getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable IconPageAdapter.ItemIconPageListener Listener);

  @Nullable
  public IconPageAdapter.ItemIconPageListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemIconPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_icon_pack and returns its binding, cast here to this
    // type.
    return (ItemIconPackBinding)ViewDataBinding.<ItemIconPackBinding>inflateInternal(inflater, R.layout.item_icon_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemIconPackBinding)ViewDataBinding.<ItemIconPackBinding>inflateInternal(inflater, R.layout.item_icon_pack, null, false, component);
  }

  @NonNull
  public static ItemIconPackBinding bind(@NonNull View view) {
    // view must be the root of an item_icon_pack layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIconPackBinding)bind(component, view, R.layout.item_icon_pack);
  }
}
