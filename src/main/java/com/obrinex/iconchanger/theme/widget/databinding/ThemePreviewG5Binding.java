/*
 * Declares the typed view fields and the model field for the theme_preview_g5 layout, plus static
 * entry points that inflate or bind that layout. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.theme_preview_g5, and the overloads
 * without a component pass DataBindingUtil's default component. A subclass supplies setModel and
 * the work of pushing the model into the views, while getModel returns whatever value is currently
 * in mModel.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;

public abstract class ThemePreviewG5Binding extends ViewDataBinding {
  /**
   * Null until a subclass's setModel stores a value; getModel returns it as it is.
   */
  @Bindable
  protected Theme mModel;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv10;

  @NonNull
  public final AppCompatImageView iv11;

  @NonNull
  public final AppCompatImageView iv12;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatImageView iv7;

  @NonNull
  public final AppCompatImageView iv8;

  @NonNull
  public final AppCompatImageView iv9;

  @NonNull
  public final AppCompatImageView ivWidget;

  @NonNull
  public final AppCompatImageView ivWidget2;

  @NonNull
  public final AppCompatImageView ivWidget3;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final ConstraintLayout v2;

  /**
   * Only stores the views it is handed, so the caller decides which view goes to which field;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ThemePreviewG5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv1, AppCompatImageView iv10, AppCompatImageView iv11,
      AppCompatImageView iv12, AppCompatImageView iv2, AppCompatImageView iv3,
      AppCompatImageView iv4, AppCompatImageView iv5, AppCompatImageView iv6,
      AppCompatImageView iv7, AppCompatImageView iv8, AppCompatImageView iv9,
      AppCompatImageView ivWidget, AppCompatImageView ivWidget2, AppCompatImageView ivWidget3,
      ConstraintLayout v1, ConstraintLayout v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivWidget = ivWidget;
    this.ivWidget2 = ivWidget2;
    this.ivWidget3 = ivWidget3;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * ThemePreviewG5BindingImpl stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable Theme model);

  @Nullable
  public Theme getModel() {
    return mModel;
  }

  @NonNull
  public static ThemePreviewG5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemePreviewG5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<ThemePreviewG5Binding>inflateInternal(inflater, R.layout.theme_preview_g5, null, false, component);
  }

  @NonNull
  public static ThemePreviewG5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemePreviewG5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ThemePreviewG5Binding>inflateInternal(inflater, R.layout.theme_preview_g5, root, attachToRoot, component);
  }

  @NonNull
  public static ThemePreviewG5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemePreviewG5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a theme_preview_g5 layout.
    return (ThemePreviewG5Binding)bind(component, view, R.layout.theme_preview_g5);
  }
}
