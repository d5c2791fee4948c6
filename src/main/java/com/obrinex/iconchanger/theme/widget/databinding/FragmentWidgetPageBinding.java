/*
 * Holds typed references to the fragment_widget_page layout: a recycler view, a shimmer container,
 * and the nested bindings for the included retry and no-internet layouts. It also keeps one
 * bindable retry listener. Callers get an instance through inflate or bind. Each overload without
 * a component argument passes DataBindingUtil's default component to a deprecated overload, which
 * calls the data binding library with the fragment_widget_page layout id. A concrete subclass
 * fills the final fields and implements setButtonRetryListener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener;

import io.supercharge.shimmerlayout.ShimmerLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentWidgetPageBinding extends ViewDataBinding {

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutRetryBinding layoutRetry;

  @NonNull
  public final RecyclerView recyclerWidget;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @Bindable
  protected ButtonRetryListener mButtonRetryListener;

  /**
   * FragmentWidgetPageBindingImpl passes a local field count of 2, one for each included binding.
   * The fields are final, so their references never change after construction.
   */
  protected FragmentWidgetPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoInternetBinding layoutNoInternet, LayoutRetryBinding layoutRetry,
      RecyclerView recyclerWidget, ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoInternet = layoutNoInternet;
    this.layoutRetry = layoutRetry;
    this.recyclerWidget = recyclerWidget;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views see it only
   * after the next executeBindings pass.
   */
  public abstract void setButtonRetryListener(@Nullable ButtonRetryListener buttonRetryListener);

  @Nullable
  public ButtonRetryListener getButtonRetryListener() {
    return mButtonRetryListener;
  }

  @NonNull
  public static FragmentWidgetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetPageBinding>inflateInternal(inflater, R.layout.fragment_widget_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree.
    return ViewDataBinding.<FragmentWidgetPageBinding>inflateInternal(inflater, R.layout.fragment_widget_page, null, false, component);
  }

  @NonNull
  public static FragmentWidgetPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the library returns for this layout id.
    return (FragmentWidgetPageBinding)bind(component, view, R.layout.fragment_widget_page);
  }
}
