/*
 * Abstract binding for the shortcut-permission dialog layout that exposes seven views and one
 * bindable DialogShortcutPermissionListener. The subclass constructor hands in the views, which
 * are kept in public final fields. Code holding the binding can therefore reach them directly
 * without a lookup, such as the Lottie animation view or the title and message text views.
 * Instances come from the inflate and bind factories, all of which target
 * R.layout.dialog_shortcut_permission. The listener is set through the abstract setListener that
 * the subclass implements.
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
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener;

public abstract class DialogShortcutPermissionBinding extends ViewDataBinding {

   /**
    * These fields are public so callers can change text, images or the animation directly; only
    * the listener passes through setVariable.
    */
   public final AppCompatImageView appCompatImageView11;
   public final androidx.appcompat.widget.AppCompatImageView ivLogo;
   public final androidx.appcompat.widget.LinearLayoutCompat llHowToAllow;
   public final com.airbnb.lottie.LottieAnimationView lottie;
   public final androidx.appcompat.widget.AppCompatTextView tvHowToAllow;
   public final androidx.appcompat.widget.AppCompatTextView tvMsg;
   public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @Bindable
  protected DialogShortcutPermissionListener mListener;

  /**
   * The parameter order decides which view lands in which field, and the subclass casts its array
   * entries in this same order, so reordering the parameters means reordering those casts.
   */
  protected DialogShortcutPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView11, androidx.appcompat.widget.AppCompatImageView ivLogo,
      androidx.appcompat.widget.LinearLayoutCompat llHowToAllow,
      com.airbnb.lottie.LottieAnimationView lottie,
      androidx.appcompat.widget.AppCompatTextView tvHowToAllow,
      androidx.appcompat.widget.AppCompatTextView tvMsg,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView11 = appCompatImageView11;
    this.ivLogo = ivLogo;
    this.llHowToAllow = llHowToAllow;
    this.lottie = lottie;
    this.tvHowToAllow = tvHowToAllow;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable DialogShortcutPermissionListener listener);

  /**
   * Returns the listener most recently stored by the subclass setter, or null if none was set.
   */
  @Nullable
  public DialogShortcutPermissionListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShortcutPermissionBinding>inflateInternal(inflater, R.layout.dialog_shortcut_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached, and the caller must
    // attach it.
    return ViewDataBinding.<DialogShortcutPermissionBinding>inflateInternal(inflater, R.layout.dialog_shortcut_permission, null, false, component);
  }

  public static DialogShortcutPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortcutPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_shortcut_permission; a view
    // from another layout maps to a different binding type.
    return (DialogShortcutPermissionBinding)bind(component, view, R.layout.dialog_shortcut_permission);
  }
}
