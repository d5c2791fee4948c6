/*
 * Defines the abstract data binding for the fragment_preview_widget layout, exposing its root
 * ConstraintLayout and the RoundedImageView inside it as final fields. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. When no component is given, DataBindingUtil's default component is used. The concrete
 * subclass locates the two views and passes them to the constructor.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentPreviewWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final RoundedImageView previewWidget;

  /**
   * Subclasses pass in views already found in the inflated hierarchy; both fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected FragmentPreviewWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csRoot, RoundedImageView previewWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csRoot = csRoot;
    this.previewWidget = previewWidget;
  }

  @NonNull
  public static FragmentPreviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewWidgetBinding>inflateInternal(inflater, R.layout.fragment_preview_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no container layout
    // params until it is added somewhere.
    return ViewDataBinding.<FragmentPreviewWidgetBinding>inflateInternal(inflater, R.layout.fragment_preview_widget, null, false, component);
  }

  public static FragmentPreviewWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentPreviewWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_preview_widget hierarchy; the cast assumes the
    // binding found or created for that layout is of this type.
    return (FragmentPreviewWidgetBinding)bind(component, view, R.layout.fragment_preview_widget);
  }
}
