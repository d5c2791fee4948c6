/*
 * Declares handles to the twelve views of the native_view layout, plus static entry points that
 * create a binding for it. The inflate overloads go through ViewDataBinding.inflateInternal and
 * the bind overloads through ViewDataBinding.bind, both keyed on R.layout.native_view. When no
 * component is passed, both use DataBindingUtil's default component. A concrete subclass hands the
 * located views to the protected constructor, which stores each one once in a public final field.
 */
package com.obrinex.ads.adscross.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ads.adscross.GlideImageView;
import com.obrinex.ads.adscross.R;

public abstract class NativeViewBinding extends ViewDataBinding {
  public final AppCompatTextView btCta;

  public final AppCompatImageView btInfo;

  public final CardView crLogo;

  public final ConstraintLayout csRoot;

  public final GlideImageView glideImageView;

  public final GlideImageView ivBackground;

  public final GlideImageView ivClose;

  public final GlideImageView ivLogo;

  public final ProgressBar loading;

  public final AppCompatTextView tvAd;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvTitle;

  /**
   * Each argument is stored as given in the matching field, and callers pass views already found
   * in the inflated tree. _localFieldCount is passed to ViewDataBinding, which uses it to track
   * observable fields.
   */
  protected NativeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btCta, AppCompatImageView btInfo, CardView crLogo,
      ConstraintLayout csRoot, GlideImageView glideImageView, GlideImageView ivBackground,
      GlideImageView ivClose, GlideImageView ivLogo, ProgressBar loading, AppCompatTextView tvAd,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCta = btCta;
    this.btInfo = btInfo;
    this.crLogo = crLogo;
    this.csRoot = csRoot;
    this.glideImageView = glideImageView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.tvAd = tvAd;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the root view is inflated
   * against the parent but not added to it.
   */
  @NonNull
  public static NativeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static NativeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.native_view and returns the binding created for that
    // layout, typed through the generic argument.
    return ViewDataBinding.<NativeViewBinding>inflateInternal(inflater, R.layout.native_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout params of the XML root are not
   * resolved against any parent.
   */
  @NonNull
  public static NativeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NativeViewBinding>inflateInternal(inflater, R.layout.native_view, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The view must be the root of a
   * native_view inflation.
   */
  @NonNull
  public static NativeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static NativeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly so the binding found or created for the view matches this
    // type. Otherwise the cast fails.
    return (NativeViewBinding)bind(component, view, R.layout.native_view);
  }
}
