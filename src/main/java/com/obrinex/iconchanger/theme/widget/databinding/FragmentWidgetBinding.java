/*
 * Holds typed references to the views of the fragment_widget layout: a frame, a progress bar, a
 * custom tab layout, and the nested bindings for the included retry and no-internet layouts. It
 * also keeps one bindable retry listener. Callers get an instance through inflate or bind. Each
 * overload without a component argument passes DataBindingUtil's default component to a deprecated
 * overload, and only those deprecated overloads call into the data binding library with the
 * fragment_widget layout id. A concrete subclass fills the final fields through the constructor
 * and implements setListener.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener;
import com.obrinex.iconchanger.theme.widget.views.CustomTabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentWidgetBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutRetryBinding layoutRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @Bindable
  protected ButtonRetryListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentWidgetBindingImpl passes 2, one for each included binding. The view fields are final,
   * so they stay fixed for the life of the binding.
   */
  protected FragmentWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFragment, LayoutNoInternetBinding layoutNoInternet,
      LayoutRetryBinding layoutRetry, ProgressBar progressBar, CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFragment = frameFragment;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutRetry = layoutRetry;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views see it only
   * after the next executeBindings pass.
   */
  public abstract void setListener(@Nullable ButtonRetryListener listener);

  @Nullable
  public ButtonRetryListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetBinding>inflateInternal(inflater, R.layout.fragment_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so layout parameters on the
    // layout's root element are not resolved against any parent.
    return ViewDataBinding.<FragmentWidgetBinding>inflateInternal(inflater, R.layout.fragment_widget, null, false, component);
  }

  @NonNull
  public static FragmentWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type chosen
    // by the layout id.
    return (FragmentWidgetBinding)bind(component, view, R.layout.fragment_widget);
  }
}
