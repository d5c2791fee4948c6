/*
 * Base binding for the rate dialog. It exposes seven views as public final fields: the app image,
 * the cancel image, the button container, the two answer rows, the feedback field and the send
 * button. A subclass constructor sets each field once. The static inflate and bind methods go
 * through the data-binding runtime for R.layout.dialog_rate, which returns that subclass. Callers
 * use these fields instead of looking views up.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

/**
 * View references for the dialog_rate layout (dialog/rate/DialogRate): the two answers, and the
 * feedback form that the negative answer opens.
 */
public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btSendFeedback;

  @NonNull
  public final ConstraintLayout csButton;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final AppCompatImageView ivAppRate;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayoutCompat llGood;

  @NonNull
  public final LinearLayoutCompat llNotGood;

  /**
   * The subclass passes each view already cast to its type. After this constructor runs, the
   * fields never change.
   */
  protected DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btSendFeedback, ConstraintLayout csButton, AppCompatEditText edtFeedback,
      AppCompatImageView ivAppRate, AppCompatImageView ivCancel, LinearLayoutCompat llGood,
      LinearLayoutCompat llNotGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendFeedback = btSendFeedback;
    this.csButton = csButton;
    this.edtFeedback = edtFeedback;
    this.ivAppRate = ivAppRate;
    this.ivCancel = ivCancel;
    this.llGood = llGood;
    this.llNotGood = llNotGood;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.dialog_rate and lets the binding mapper build the concrete
    // binding. With attachToRoot false, the view is not added to root.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the result can be set as a dialog's content.
    return inflate(inflater, null, false);
  }

  public static DialogRateBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view should be the root of a dialog_rate layout.
    return (DialogRateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rate);
  }
}
