/*
 * Declares typed handles for the theme_preview_g1 layout: twelve icon image views, three widget
 * image views, two ConstraintLayout containers, one RelativeLayout and two plain views. It also
 * declares a bindable Theme model. setModel is abstract, and ThemePreviewG1BindingImpl supplies it
 * by storing the model and scheduling a rebind that loads icon and widget images. The inflate and
 * bind overloads resolve a missing component to DataBindingUtil's default and pass
 * R.layout.theme_preview_g1 to the base helpers, in the same way as the ad binding.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;

public abstract class ThemePreviewG1Binding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are ordered by name as text (iv1, iv10, iv11, iv12, iv2 and
   * so on), not by number; the Impl tags each icon with its numeric suffix minus one, so iv1 gets
   * "0" and iv12 gets "11".
   */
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

  /**
   * The Impl feeds the three widget views from model.widgets[0] to [2]: ivWidget1 gets a rectangle
   * image and the other two get square images.
   */
  @NonNull
  public final AppCompatImageView ivWidget1;

  @NonNull
  public final AppCompatImageView ivWidget2;

  @NonNull
  public final AppCompatImageView ivWidget3;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final ConstraintLayout v2;

  @NonNull
  public final RelativeLayout v3;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Holds the last Theme passed to setModel; it stays null until one is set, and getModel returns
   * it as it is.
   */
  @Bindable
  protected Theme mModel;

  /**
   * Each view argument is stored in the field of the same name, so a caller must pass views in
   * exactly this order; the Impl does this by casting slots of its bindings array.
   */
  protected ThemePreviewG1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv1, AppCompatImageView iv10, AppCompatImageView iv11,
      AppCompatImageView iv12, AppCompatImageView iv2, AppCompatImageView iv3,
      AppCompatImageView iv4, AppCompatImageView iv5, AppCompatImageView iv6,
      AppCompatImageView iv7, AppCompatImageView iv8, AppCompatImageView iv9,
      AppCompatImageView ivWidget1, AppCompatImageView ivWidget2, AppCompatImageView ivWidget3,
      ConstraintLayout v1, ConstraintLayout v2, RelativeLayout v3, View view3, View view4) {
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
    this.ivWidget1 = ivWidget1;
    this.ivWidget2 = ivWidget2;
    this.ivWidget3 = ivWidget3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * The Impl stores the model, sets dirty bit 0x1, notifies property id 4 and requests a rebind.
   */
  public abstract void setModel(@Nullable Theme model);

  @Nullable
  public Theme getModel() {
    return mModel;
  }

  @NonNull
  public static ThemePreviewG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemePreviewG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemePreviewG1Binding>inflateInternal(inflater, R.layout.theme_preview_g1, root, attachToRoot, component);
  }

  @NonNull
  public static ThemePreviewG1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemePreviewG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ThemePreviewG1Binding>inflateInternal(inflater, R.layout.theme_preview_g1, null, false, component);
  }

  public static ThemePreviewG1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemePreviewG1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from theme_preview_g1.
    return (ThemePreviewG1Binding)bind(component, view, R.layout.theme_preview_g1);
  }
}
