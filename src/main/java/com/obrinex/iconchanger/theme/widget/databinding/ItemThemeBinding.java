/*
 * Exposes typed references to four views of the item_theme layout (an icon, a rounded image, a
 * content container and a text view) and holds two bindable values, a Theme model and a click
 * listener. Subclasses implement the setters and update the views, while the getters read the
 * stored fields. The inflate overloads create the layout from R.layout.item_theme, and the bind
 * overloads wrap a view already inflated from it. Both use DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final RoundedImageView ivWidget;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvView;

  @Bindable
  protected Theme mModel;

  @Bindable
  protected ThemePageAdapter.ItemThemePageListener mListener;

  /**
   * The four views arrive already resolved and cast by the implementation, which picks them from
   * its mapped slots; this class only stores them.
   */
  protected ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivView, RoundedImageView ivWidget, RelativeLayout rlContent,
      AppCompatTextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivView = ivView;
    this.ivWidget = ivWidget;
    this.rlContent = rlContent;
    this.tvView = tvView;
  }

  /**
   * The implementation stores the model and requests a rebind, so getModel returns the new value
   * before the views show it.
   */
  public abstract void setModel(@Nullable Theme model);

  @Nullable
  public Theme getModel() {
    return mModel;
  }

  /**
   * A null listener is allowed; clicks are then ignored by the implementation.
   */
  public abstract void setListener(@Nullable ThemePageAdapter.ItemThemePageListener listener);

  @Nullable
  public ThemePageAdapter.ItemThemePageListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters, and the caller must
    // add the view itself.
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is created detached.
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, null, false, component);
  }

  public static ItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding belongs to item_theme.
    return (ItemThemeBinding)bind(component, view, R.layout.item_theme);
  }
}
