/*
 * Abstract binding for the fragment_icon layout with one bindable ButtonRetryListener. It exposes
 * a fragment container, a progress bar and a CustomTabLayout, along with two nested bindings,
 * LayoutNoInternetBinding and LayoutRetryBinding. Through the nested fields, callers reach the
 * views of those inner layouts via their own binding objects. Instances come from the inflate and
 * bind factories that target R.layout.fragment_icon. The listener is set through the abstract
 * setListener that a subclass implements.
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

public abstract class FragmentIconBinding extends ViewDataBinding {

   public final FrameLayout frameFragment;
   /**
    * This is a binding object, not a view, so its views are reached through its own fields.
    */
   public final LayoutNoInternetBinding layoutNoInternet;
   public final LayoutRetryBinding layoutRetry;
   public final ProgressBar progressBar;
   public final CustomTabLayout tabLayout;

  @Bindable
  protected ButtonRetryListener mListener;

  /**
   * The subclass must pass the views in this parameter order, because each argument is assigned to
   * the field in the same position.
   */
  protected FragmentIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFragment, LayoutNoInternetBinding layoutNoInternet,
      LayoutRetryBinding layoutRetry, ProgressBar progressBar, CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFragment = frameFragment;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutRetry = layoutRetry;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
  }

  public abstract void setListener(@Nullable ButtonRetryListener listener);

  @Nullable
  public ButtonRetryListener getListener() {
    // Returns null until a listener has been set through the subclass setter.
    return mListener;
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIconBinding>inflateInternal(inflater, R.layout.fragment_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached, and the caller must
    // attach it.
    return ViewDataBinding.<FragmentIconBinding>inflateInternal(inflater, R.layout.fragment_icon, null, false, component);
  }

  public static FragmentIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_icon; a view from another
    // layout yields a different binding type.
    return (FragmentIconBinding)bind(component, view, R.layout.fragment_icon);
  }
}
