/*
 * Holds typed references to the views of the activity_install layout plus a bindable
 * InstallActivityListener, and provides static factories that create or attach a binding for it.
 * Each inflate overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one, which hands the layout id to ViewDataBinding.inflateInternal.
 * bind reuses an already inflated view through ViewDataBinding.bind. The concrete subclass fills
 * the final view fields through the protected constructor and implements setListener, and
 * getListener reads the same mListener field that the subclass's click handlers use.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivityListener;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityInstallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView18;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewLock;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected InstallActivityListener mListener;

  /**
   * Views arrive already cast; _localFieldCount is the number of observable fields the subclass
   * watches, and the subclass passes 0.
   */
  protected ActivityInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView18, AppCompatTextView appCompatTextView10,
      FrameLayout frameFragment, AppCompatImageView ivGuide, AppCompatImageView ivHome, View line,
      TabLayout tabLayout, View view8, View viewLock, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView18 = appCompatImageView18;
    this.appCompatTextView10 = appCompatTextView10;
    this.frameFragment = frameFragment;
    this.ivGuide = ivGuide;
    this.ivHome = ivHome;
    this.line = line;
    this.tabLayout = tabLayout;
    this.view8 = view8;
    this.viewLock = viewLock;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value in mListener, marks the binding dirty and
   * announces the change; passing null leaves the click handlers doing nothing.
   */
  public abstract void setListener(@Nullable InstallActivityListener listener);

  @Nullable
  public InstallActivityListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallBinding>inflateInternal(inflater, R.layout.activity_install, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller adds to a window
    // or parent itself.
    return ViewDataBinding.<ActivityInstallBinding>inflateInternal(inflater, R.layout.activity_install, null, false, component);
  }

  public static ActivityInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // that binding being this class.
    return (ActivityInstallBinding)bind(component, view, R.layout.activity_install);
  }
}
