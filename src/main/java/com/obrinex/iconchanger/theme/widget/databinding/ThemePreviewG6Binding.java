/*
 * Declares the typed view fields and the model field for the theme_preview_g6 layout, plus static
 * inflate and bind entry points. The fields cover sixteen icon images, three widget images, three
 * ConstraintLayout containers and three plain views. Each overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.theme_preview_g6, and the forms without a component pass
 * DataBindingUtil's default component. A subclass supplies setModel and the binding work, while
 * getModel only returns mModel.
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

public abstract class ThemePreviewG6Binding extends ViewDataBinding {
  /**
   * Null until a subclass's setModel stores a Theme; getModel returns it unchanged.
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
  public final AppCompatImageView iv13;

  @NonNull
  public final AppCompatImageView iv14;

  @NonNull
  public final AppCompatImageView iv15;

  @NonNull
  public final AppCompatImageView iv16;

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
  public final ConstraintLayout v3;

  /**
   * view3 to view5 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Stores the 25 views it is given in the fields of the same name, so the subclass's call decides
   * which view lands in which field. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ThemePreviewG6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv1, AppCompatImageView iv10, AppCompatImageView iv11,
      AppCompatImageView iv12, AppCompatImageView iv13, AppCompatImageView iv14,
      AppCompatImageView iv15, AppCompatImageView iv16, AppCompatImageView iv2,
      AppCompatImageView iv3, AppCompatImageView iv4, AppCompatImageView iv5,
      AppCompatImageView iv6, AppCompatImageView iv7, AppCompatImageView iv8,
      AppCompatImageView iv9, AppCompatImageView ivWidget1, AppCompatImageView ivWidget2,
      AppCompatImageView ivWidget3, ConstraintLayout v1, ConstraintLayout v2,
      ConstraintLayout v3, View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv14 = iv14;
    this.iv15 = iv15;
    this.iv16 = iv16;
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
    this.view5 = view5;
  }

  /**
   * Abstract, so the implementing class decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable Theme model);

  @Nullable
  public Theme getModel() {
    return mModel;
  }

  @NonNull
  public static ThemePreviewG6Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload below, called with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemePreviewG6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is not added anywhere until the
    // caller does so.
    return ViewDataBinding.<ThemePreviewG6Binding>inflateInternal(inflater, R.layout.theme_preview_g6, null, false, component);
  }

  @NonNull
  public static ThemePreviewG6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemePreviewG6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemePreviewG6Binding>inflateInternal(inflater, R.layout.theme_preview_g6, root, attachToRoot, component);
  }

  @NonNull
  public static ThemePreviewG6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemePreviewG6Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a theme_preview_g6 layout.
    return (ThemePreviewG6Binding)bind(component, view, R.layout.theme_preview_g6);
  }
}
