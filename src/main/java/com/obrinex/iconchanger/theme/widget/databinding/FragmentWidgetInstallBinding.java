/*
 * Holds typed references to the fragment_widget_install layout: a progress bar, a recycler view
 * and the root ConstraintLayout. It has no bindable variables. Each overload without a component
 * argument passes DataBindingUtil's default component to a deprecated overload, which calls the
 * data binding library with the fragment_widget_install layout id.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.iconchanger.theme.widget.R;

@SuppressWarnings("unchecked")
public abstract class FragmentWidgetInstallBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerWidget;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootView receives the layout's root view; the concrete binding passes slot 0 of its mapped
   * array. The final fields keep these references fixed for the life of the binding.
   */
  protected FragmentWidgetInstallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerWidget,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerWidget = recyclerWidget;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentWidgetInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetInstallBinding>inflateInternal(inflater, R.layout.fragment_widget_install, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree.
    return ViewDataBinding.<FragmentWidgetInstallBinding>inflateInternal(inflater, R.layout.fragment_widget_install, null, false, component);
  }

  @NonNull
  public static FragmentWidgetInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the library returns for this layout id.
    return (FragmentWidgetInstallBinding)bind(component, view, R.layout.fragment_widget_install);
  }
}
