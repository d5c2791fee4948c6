/*
 * Abstract binding for the ex_ad_view layout that exposes eight views as public final fields and
 * declares no bindable variable. Code holding the binding reaches these views directly to fill
 * them in, since nothing here binds data to them. Instances come from the inflate or bind
 * factories, all of which target R.layout.ex_ad_view.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public abstract class ExAdViewBinding extends ViewDataBinding {

   /**
    * Each field's type must match the view class in the layout; ivIcon is a LinearLayout, so
    * casting it to an image view would fail.
    */
   public final LinearLayout ivIcon;
   public final FrameLayout layoutContentAd;
   public final LinearLayout layoutMediaView;
   public final TextView nativeAdAdLogo;
   public final TextView nativeAdBody;
   public final TextView nativeAdTitle;
   public final AppCompatTextView nativeCta;
   public final LinearLayout rootAdView;

  /**
   * The parameters follow the field order, and the subclass casts its array entries to match that
   * order, so the two must change together.
   */
  protected ExAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivIcon, FrameLayout layoutContentAd, LinearLayout layoutMediaView,
      TextView nativeAdAdLogo, TextView nativeAdBody, TextView nativeAdTitle,
      AppCompatTextView nativeCta, LinearLayout rootAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContentAd = layoutContentAd;
    this.layoutMediaView = layoutMediaView;
    this.nativeAdAdLogo = nativeAdAdLogo;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeCta = nativeCta;
    this.rootAdView = rootAdView;
  }

  @NonNull
  public static ExAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path ends either here or in the two-argument variant, and both use the
    // same layout id.
    return ViewDataBinding.<ExAdViewBinding>inflateInternal(inflater, R.layout.ex_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ExAdViewBinding>inflateInternal(inflater, R.layout.ex_ad_view, null, false, component);
  }

  public static ExAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ex_ad_view; ViewDataBinding.bind chooses the binding
    // class by that layout id.
    return (ExAdViewBinding)bind(component, view, R.layout.ex_ad_view);
  }
}
