/*
 * Abstract view binding for the set-wallpaper dialog layout. It holds one image view and two
 * bindable variables, a Wallpaper model and a DialogSetWallpaperListener. Callers get an instance
 * from one of the inflate or bind factories, each of which passes R.layout.dialog_set_wallpaper to
 * ViewDataBinding. They then assign the model and listener through the abstract setters that a
 * subclass implements. The getters only read the protected fields, so they return whatever the
 * subclass setter last stored, or null if nothing was set.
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
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper;
import com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener;

public abstract class DialogSetWallpaperBinding extends ViewDataBinding {

   public final AppCompatImageView appCompatImageView11;

  @Bindable
  protected Wallpaper mModel;

  @Bindable
  protected DialogSetWallpaperListener mListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementing subclass passes 0, so no
   * observable fields are tracked.
   */
  protected DialogSetWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView11 = appCompatImageView11;
  }

  /**
   * Implementations store the value in mModel and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable Wallpaper model);

  @Nullable
  public Wallpaper getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable DialogSetWallpaperListener listener);

  @Nullable
  public DialogSetWallpaperListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetWallpaperBinding>inflateInternal(inflater, R.layout.dialog_set_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<DialogSetWallpaperBinding>inflateInternal(inflater, R.layout.dialog_set_wallpaper, null, false, component);
  }

  public static DialogSetWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_set_wallpaper, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (DialogSetWallpaperBinding)bind(component, view, R.layout.dialog_set_wallpaper);
  }
}
