/*
 * Gives typed access to the twelve views of the bottom_view layout. The views come in four name
 * groups (icon, setting, theme and widget), each made of a LayoutClickAnimation container, an
 * AppCompatImageView and an AppCompatTextView. Instances come from the inflate overloads, which
 * inflate bottom_view, or from bind, which wraps an existing view. Either way the data binding
 * library builds the concrete subclass, which passes the located views into the protected
 * constructor. All fields are final and non-null and are set only in that constructor.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.views.LayoutClickAnimation;

public abstract class BottomViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivTheme;

  @NonNull
  public final AppCompatImageView ivWidget;

  @NonNull
  public final LayoutClickAnimation llIcon;

  @NonNull
  public final LayoutClickAnimation llSetting;

  @NonNull
  public final LayoutClickAnimation llTheme;

  @NonNull
  public final LayoutClickAnimation llWidget;

  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvTheme;

  @NonNull
  public final AppCompatTextView tvWidget;

  /**
   * The subclass must pass views in exactly this parameter order. All four image, all four
   * container and all four text parameters share a type, so swapping two of them would still
   * compile but would bind the wrong view to a field.
   */
  protected BottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatImageView ivSetting, AppCompatImageView ivTheme,
      AppCompatImageView ivWidget, LayoutClickAnimation llIcon, LayoutClickAnimation llSetting,
      LayoutClickAnimation llTheme, LayoutClickAnimation llWidget, AppCompatTextView tvIcon,
      AppCompatTextView tvSetting, AppCompatTextView tvTheme, AppCompatTextView tvWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSetting = ivSetting;
    this.ivTheme = ivTheme;
    this.ivWidget = ivWidget;
    this.llIcon = llIcon;
    this.llSetting = llSetting;
    this.llTheme = llTheme;
    this.llWidget = llWidget;
    this.tvIcon = tvIcon;
    this.tvSetting = tvSetting;
    this.tvTheme = tvTheme;
    this.tvWidget = tvWidget;
  }

  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_view and passes root and attachToRoot through unchanged.
    return ViewDataBinding.<BottomViewBinding>inflateInternal(inflater, R.layout.bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<BottomViewBinding>inflateInternal(inflater, R.layout.bottom_view, null, false, component);
  }

  public static BottomViewBinding bind(@NonNull View view) {
    // Wraps a view that already holds bottom_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.bottom_view.
    return (BottomViewBinding)bind(component, view, R.layout.bottom_view);
  }
}
