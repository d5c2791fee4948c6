/*
 * Declares handles to the ten named views of the activity_apps layout, a bindable
 * AppLocalActivityListener slot, and static entry points that build a binding. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind. Both are keyed on R.layout.activity_apps and use DataBindingUtil's default
 * component when none is given. The listener is written only through the abstract setListener, and
 * getListener reads the stored field back.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener;

public abstract class ActivityAppsBinding extends ViewDataBinding {
  public final AppCompatTextView appCompatTextView;

  public final AppCompatEditText edtSearch;

  public final Group group;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivGuide;

  public final AppCompatImageView ivSearch;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlSearch;

  public final AppCompatTextView tvSumSizeApp;

  @Bindable
  protected AppLocalActivityListener mListener;

  /**
   * Views arrive already located in the inflated tree and are stored once in final fields.
   * _localFieldCount is passed on to ViewDataBinding.
   */
  protected ActivityAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatEditText edtSearch, Group group,
      AppCompatImageView ivBack, AppCompatImageView ivGuide, AppCompatImageView ivSearch,
      ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout rlSearch,
      AppCompatTextView tvSumSizeApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.edtSearch = edtSearch;
    this.group = group;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.tvSumSizeApp = tvSumSizeApp;
  }

  /**
   * Declared abstract so an implementation can mark the listener dirty and request a rebind, not
   * just store the reference.
   */
  public abstract void setListener(@Nullable AppLocalActivityListener listener);

  @Nullable
  public AppLocalActivityListener getListener() {
    // Returns null until setListener has been called with a listener.
    return mListener;
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_apps and returns the binding created for that
    // layout.
    return ViewDataBinding.<ActivityAppsBinding>inflateInternal(inflater, R.layout.activity_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityAppsBinding>inflateInternal(inflater, R.layout.activity_apps, null, false, component);
  }

  @NonNull
  public static ActivityAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an activity_apps inflation, or the cast fails.
    return (ActivityAppsBinding)bind(component, view, R.layout.activity_apps);
  }
}
