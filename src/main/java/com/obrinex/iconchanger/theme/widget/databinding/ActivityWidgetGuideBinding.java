/*
 * Gives typed access to the views of the activity_widget_guide layout: a back image, six rounded
 * guide-step images, a nested scroll container and one plain view. Callers get an instance from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view that already holds
 * it. Both paths go through the data binding library, which builds the concrete subclass and
 * passes the located views into the protected constructor. The fields are final and set only
 * there, so each one refers to the same view for the whole life of the binding.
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

public abstract class ActivityWidgetGuideBinding extends ViewDataBinding {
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
  public final RoundedImageView ivGuideStep5;

  @NonNull
  public final RoundedImageView ivGuideStep6;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View view8;

  /**
   * The view arguments arrive already found and cast by the subclass. The base constructor records
   * the component, the root and the local field count before the views are stored.
   */
  protected ActivityWidgetGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RoundedImageView ivGuideStep1, RoundedImageView ivGuideStep2,
      RoundedImageView ivGuideStep3, RoundedImageView ivGuideStep4,
      RoundedImageView ivGuideStep5, RoundedImageView ivGuideStep6,
      NestedScrollView nestedScrollView, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGuideStep1 = ivGuideStep1;
    this.ivGuideStep2 = ivGuideStep2;
    this.ivGuideStep3 = ivGuideStep3;
    this.ivGuideStep4 = ivGuideStep4;
    this.ivGuideStep5 = ivGuideStep5;
    this.ivGuideStep6 = ivGuideStep6;
    this.nestedScrollView = nestedScrollView;
    this.view8 = view8;
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, so this gives the same result as the
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_widget_guide and wraps the result. root and attachToRoot are
    // passed through to the inflation step unchanged.
    return ViewDataBinding.<ActivityWidgetGuideBinding>inflateInternal(inflater, R.layout.activity_widget_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached. The caller
    // must add getRoot() to a parent or window itself.
    return ViewDataBinding.<ActivityWidgetGuideBinding>inflateInternal(inflater, R.layout.activity_widget_guide, null, false, component);
  }

  public static ActivityWidgetGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating. The cast relies on the
    // layout id matching this class.
    return (ActivityWidgetGuideBinding)bind(component, view, R.layout.activity_widget_guide);
  }
}
