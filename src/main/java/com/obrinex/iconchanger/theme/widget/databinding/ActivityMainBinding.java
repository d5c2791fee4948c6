/*
 * Holds typed references to the views of the activity_main layout plus a bindable MainListener,
 * and provides static factories for the binding. The inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to those that take one, which hand
 * R.layout.activity_main to ViewDataBinding.inflateInternal. bind attaches a binding to a view
 * that is already inflated. The concrete subclass fills the final view fields through the
 * protected constructor and implements setListener, and getListener returns the same mListener
 * that the subclass's click handlers read.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.ads.nativesmall.SmallNativeAdView;
import com.obrinex.iconchanger.theme.widget.screens.main.MainListener;
import com.obrinex.iconchanger.theme.widget.views.IxreRioView;
import com.obrinex.iconchanger.theme.widget.views.bottomview.BottomView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final BottomView bottomView;

  @NonNull
  public final AppCompatImageView btPremium;

  @NonNull
  public final AppCompatImageView ivCloseIxreRio;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final IxreRioView ixreRioView;

  @NonNull
  public final SmallNativeAdView smallNativeAdView;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLock;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable listener variable of the layout, null until setListener runs. The subclass reads it
   * at click time, so swapping it redirects the guide and premium clicks without rebinding.
   */
  @Bindable
  protected MainListener mListener;

  /**
   * Takes views already cast by the subclass, which passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, BottomView bottomView, AppCompatImageView btPremium,
      AppCompatImageView ivCloseIxreRio, AppCompatImageView ivGuide, IxreRioView ixreRioView,
      SmallNativeAdView smallNativeAdView, View view, View viewLock, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.bottomView = bottomView;
    this.btPremium = btPremium;
    this.ivCloseIxreRio = ivCloseIxreRio;
    this.ivGuide = ivGuide;
    this.ixreRioView = ixreRioView;
    this.smallNativeAdView = smallNativeAdView;
    this.view = view;
    this.viewLock = viewLock;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value in mListener, marks the binding dirty and notifies observers;
   * null makes the clicks do nothing.
   */
  public abstract void setListener(@Nullable MainListener listener);

  @Nullable
  public MainListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is unattached and the caller places it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast relies on
    // that binding being this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
