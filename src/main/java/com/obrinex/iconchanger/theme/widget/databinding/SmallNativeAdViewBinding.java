/*
 * Declares typed handles to the views of the small_native_ad_view layout: the outer native ad
 * view, its inner root, an ad tag image, an icon card, a media container, and title, body and
 * call-to-action text views. The static factories inflate or bind that layout. Each overload that
 * takes no component fetches DataBindingUtil's default component and delegates to the deprecated
 * overload, which passes the layout resource to inflateInternal; bind does the same for a view
 * that is already inflated. No bindable variables are declared here, so these final fields make up
 * the whole public surface.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class SmallNativeAdViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdTag;

  @NonNull
  public final CardView ivIcon;

  @NonNull
  public final LinearLayoutCompat layoutMediaView;

  @NonNull
  public final AppCompatTextView nativeAdBody;

  @NonNull
  public final AppCompatTextView nativeAdTitle;

  /**
   * The outermost view; the Impl fills it from slot 0 of the bindings array and clears its tag.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView nativeCta;

  /**
   * The Impl fills this inner container from slot 1, the slot its id maps to.
   */
  @NonNull
  public final ConstraintLayout rootAdView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   * The view arguments are stored as given and must arrive in this parameter order.
   */
  protected SmallNativeAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdTag, CardView ivIcon, LinearLayoutCompat layoutMediaView,
      AppCompatTextView nativeAdBody, AppCompatTextView nativeAdTitle, NativeAdView nativeAdView,
      AppCompatTextView nativeCta, ConstraintLayout rootAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdTag = ivAdTag;
    this.ivIcon = ivIcon;
    this.layoutMediaView = layoutMediaView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
    this.nativeCta = nativeCta;
    this.rootAdView = rootAdView;
  }

  @NonNull
  public static SmallNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to build; the result is cast to this
    // abstract type.
    return ViewDataBinding.<SmallNativeAdViewBinding>inflateInternal(inflater, R.layout.small_native_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static SmallNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the XML root are not resolved against a parent, and the
    // caller must add the view itself.
    return ViewDataBinding.<SmallNativeAdViewBinding>inflateInternal(inflater, R.layout.small_native_ad_view, null, false, component);
  }

  public static SmallNativeAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallNativeAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is used to pick the binding class, and the cast assumes the view was inflated
    // from small_native_ad_view.
    return (SmallNativeAdViewBinding)bind(component, view, R.layout.small_native_ad_view);
  }
}
