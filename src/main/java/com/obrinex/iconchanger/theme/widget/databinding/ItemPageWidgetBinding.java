/*
 * Holds a typed reference to the rounded image of the item_page_widget layout and three bindable
 * values: a position, a Widget model and a click listener. Subclasses implement the setters, and
 * the getters here only return the stored fields. The inflate overloads build the layout from
 * R.layout.item_page_widget through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from that layout. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPageWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivWidget;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Widget mModel;

  @Bindable
  protected WidgetPageAdapter.ItemWidgetPageListener mListener;

  /**
   * The view reference arrives already resolved and cast by the implementation's constructor; this
   * class only stores it.
   */
  protected ItemPageWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWidget = ivWidget;
  }

  /**
   * The implementation stores the value and requests a rebind, so getPosition returns the new
   * value at once, before the image shows it.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable Widget model);

  @Nullable
  public Widget getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable WidgetPageAdapter.ItemWidgetPageListener listener);

  @Nullable
  public WidgetPageAdapter.ItemWidgetPageListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemPageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters; only with attachToRoot true is the inflated view also
    // added to it.
    return ViewDataBinding.<ItemPageWidgetBinding>inflateInternal(inflater, R.layout.item_page_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached, and a caller must add it to a
    // parent itself.
    return ViewDataBinding.<ItemPageWidgetBinding>inflateInternal(inflater, R.layout.item_page_widget, null, false, component);
  }

  public static ItemPageWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding belongs to item_page_widget.
    return (ItemPageWidgetBinding)bind(component, view, R.layout.item_page_widget);
  }
}
