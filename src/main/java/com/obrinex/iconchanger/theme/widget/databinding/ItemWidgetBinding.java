/*
 * Gives typed access to the rounded image of the item_widget layout and holds two bindable values,
 * a FileLocal model and a WidgetLocalAdapter click listener, whose setters subclasses implement.
 * The inflate overloads create the layout from R.layout.item_widget, and the bind overloads wrap a
 * view already inflated from it. The overloads without a component use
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
import com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal;
import com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivWidget;

  @Bindable
  protected FileLocal mModel;

  @Bindable
  protected WidgetLocalAdapter.ItemWidgetLocalListener mListener;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWidget = ivWidget;
  }

  /**
   * Declared here so callers holding the abstract type can set the model; the implementation marks
   * it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable FileLocal model);

  @Nullable
  public FileLocal getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable WidgetLocalAdapter.ItemWidgetLocalListener listener);

  @Nullable
  public WidgetLocalAdapter.ItemWidgetLocalListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives layout parameters; only when attachToRoot is true is the view also added to
    // it.
    return ViewDataBinding.<ItemWidgetBinding>inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller must attach it.
    return ViewDataBinding.<ItemWidgetBinding>inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }

  public static ItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view bound to item_widget.
    return (ItemWidgetBinding)bind(component, view, R.layout.item_widget);
  }
}
