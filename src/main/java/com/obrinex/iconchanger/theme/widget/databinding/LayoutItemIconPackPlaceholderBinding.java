/*
 * Holds typed references to the views of layout_item_icon_pack_placeholder: a constraint-layout
 * Group, ten image views and two text views. Unlike the other item bindings here, it declares no
 * bindable variables. It only stores the view references passed in by its implementation and
 * offers the usual inflate and bind factories for R.layout.layout_item_icon_pack_placeholder.
 * These default to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public abstract class LayoutItemIconPackPlaceholderBinding extends ViewDataBinding {
  /**
   * A constraint-layout Group applies its visibility to the views it references together; which
   * views those are is set in the layout.
   */
  @NonNull
  public final Group images;

  /**
   * The image views are declared in name-sorted order (iv1, iv10, iv2 and so on), and the
   * constructor takes them in that same order.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv10;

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
  public final AppCompatTextView tvSizeIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters are positional: iv10 is the second image argument, not the last. Swapping two
   * image views of the same type still compiles, but it swaps their fields.
   */
  protected LayoutItemIconPackPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group images, AppCompatImageView iv1, AppCompatImageView iv10,
      AppCompatImageView iv2, AppCompatImageView iv3, AppCompatImageView iv4,
      AppCompatImageView iv5, AppCompatImageView iv6, AppCompatImageView iv7,
      AppCompatImageView iv8, AppCompatImageView iv9, AppCompatTextView tvSizeIcon,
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
    this.tvSizeIcon = tvSizeIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemIconPackPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemIconPackPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller adds the
    // view.
    return ViewDataBinding.<LayoutItemIconPackPlaceholderBinding>inflateInternal(inflater, R.layout.layout_item_icon_pack_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemIconPackPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemIconPackPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<LayoutItemIconPackPlaceholderBinding>inflateInternal(inflater, R.layout.layout_item_icon_pack_placeholder, null, false, component);
  }

  public static LayoutItemIconPackPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemIconPackPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) returns the binding for this layout id; the cast assumes the
    // view was inflated from this layout.
    return (LayoutItemIconPackPlaceholderBinding)bind(component, view, R.layout.layout_item_icon_pack_placeholder);
  }
}
