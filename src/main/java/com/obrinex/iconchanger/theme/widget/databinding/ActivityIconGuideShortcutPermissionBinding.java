/*
 * Holds typed references to the views of the activity_icon_guide_shortcut_permission layout and
 * provides static factories that create a binding for it or attach one to an inflated view. Each
 * inflate overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal, while bind goes through ViewDataBinding.bind with the same id.
 * The layout declares no variables, so the binding only holds views, and its concrete subclass
 * fills the final fields through the protected constructor.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityIconGuideShortcutPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundedImageView ivGuideStep1;

  @NonNull
  public final RoundedImageView ivGuideStep2;

  @NonNull
  public final RoundedImageView ivGuideStep3;

  @NonNull
  public final RoundedImageView ivGuideStep4;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View view8;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete subclass
   * passes 0 and hands over every view already cast to its field type.
   */
  protected ActivityIconGuideShortcutPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RoundedImageView ivGuideStep1,
      RoundedImageView ivGuideStep2, RoundedImageView ivGuideStep3,
      RoundedImageView ivGuideStep4, NestedScrollView nestedScrollView, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGuideStep1 = ivGuideStep1;
    this.ivGuideStep2 = ivGuideStep2;
    this.ivGuideStep3 = ivGuideStep3;
    this.ivGuideStep4 = ivGuideStep4;
    this.nestedScrollView = nestedScrollView;
    this.view8 = view8;
  }

  @NonNull
  public static ActivityIconGuideShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconGuideShortcutPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIconGuideShortcutPermissionBinding>inflateInternal(inflater, R.layout.activity_icon_guide_shortcut_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIconGuideShortcutPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconGuideShortcutPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, so the caller
    // adds it to a window or parent itself.
    return ViewDataBinding.<ActivityIconGuideShortcutPermissionBinding>inflateInternal(inflater, R.layout.activity_icon_guide_shortcut_permission, null, false, component);
  }

  public static ActivityIconGuideShortcutPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIconGuideShortcutPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this already inflated view, and
    // the cast relies on that binding being this class.
    return (ActivityIconGuideShortcutPermissionBinding)bind(component, view, R.layout.activity_icon_guide_shortcut_permission);
  }
}
