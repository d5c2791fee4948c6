/*
 * Declares handles to the ten named views of the activity_feedback layout, a bindable
 * FeedbackListener slot, and static entry points that build a binding. These named views include a
 * chip group, six chips and an edit text. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each with
 * R.layout.activity_feedback. When no component is given, they use DataBindingUtil's default
 * component. The listener is written only through the abstract setListener, and getListener
 * returns the stored field.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.screens.feedback.FeedbackListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView3;

  public final AppCompatTextView appCompatTextView15;

  public final Chip chip1;

  public final Chip chip2;

  public final Chip chip3;

  public final Chip chip4;

  public final Chip chip5;

  public final Chip chip6;

  public final ChipGroup chipGroup;

  public final AppCompatEditText etFeedback;

  @Bindable
  protected FeedbackListener mListener;

  /**
   * Each view is stored once in a final field. _localFieldCount is passed to ViewDataBinding to
   * size observable-field tracking.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView15, Chip chip1,
      Chip chip2, Chip chip3, Chip chip4, Chip chip5, Chip chip6, ChipGroup chipGroup,
      AppCompatEditText etFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView15 = appCompatTextView15;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chipGroup = chipGroup;
    this.etFeedback = etFeedback;
  }

  /**
   * Declared abstract so an implementation can request a rebind whenever the listener changes.
   */
  public abstract void setListener(@Nullable FeedbackListener listener);

  @Nullable
  public FeedbackListener getListener() {
    // Returns null until setListener has been called with a listener.
    return mListener;
  }

  /**
   * Uses the default component. With attachToRoot false, the root is inflated against the parent
   * but not added to it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_feedback and returns the binding created for that
    // layout.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_feedback inflation, or the cast fails.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
