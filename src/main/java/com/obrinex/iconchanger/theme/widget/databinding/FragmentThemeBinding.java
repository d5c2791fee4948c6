/*
 * Defines the abstract data binding for the fragment_theme layout. It exposes a frame container, a
 * progress bar, a custom tab layout and two included-layout bindings for the no-internet and retry
 * states, along with a bindable ButtonRetryListener. Callers obtain an instance through the static
 * inflate or bind overloads. Every overload passes the layout id to ViewDataBinding and uses
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the views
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

public abstract class FragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFragment;

  /**
   * Holds the binding of an included layout rather than a View, so its views are reached through
   * that binding's own fields; layoutRetry works the same way.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutRetryBinding layoutRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Exposed through getListener and set only through the subclass's setListener, which keeps the
   * stored value and the binding's update state in step.
   */
  @Bindable
  protected ButtonRetryListener mListener;

  /**
   * The argument order must match the order in which the subclass supplies the mapped views.
   */
  protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations decide how the retry listener reaches the included views and whether a rebind
   * is requested.
   */
  public abstract void setListener(@Nullable ButtonRetryListener listener);

  @Nullable
  public ButtonRetryListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // it is added somewhere.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
  }

  public static FragmentThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_theme hierarchy, and the cast assumes the binding
    // for that layout is of this type.
    return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
  }
}
