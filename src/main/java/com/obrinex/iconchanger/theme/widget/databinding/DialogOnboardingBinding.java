/*
 * Base binding for the onboarding dialog. It exposes the close button, the suggestion button and
 * the text field as public final fields, filled once by a subclass constructor. The static inflate
 * and bind methods go through the data-binding runtime for R.layout.dialog_onboarding. That
 * runtime returns the concrete subclass, which finds the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

/**
 * View references for the dialog_onboarding layout (dialog/onboarding/DialogOnboarding): the close
 * button, the suggestion text and its send button.
 */
public abstract class DialogOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatTextView btSuggest;

  @NonNull
  public final AppCompatEditText editText;

  protected DialogOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btClose, AppCompatTextView btSuggest, AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btSuggest = btSuggest;
    this.editText = editText;
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.dialog_onboarding and lets the binding mapper build the
    // concrete binding. With attachToRoot false, the view is not added to root.
    return ViewDataBinding.<DialogOnboardingBinding>inflateInternal(inflater, R.layout.dialog_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, which gives a standalone view a dialog can use as its
    // content.
    return inflate(inflater, null, false);
  }

  public static DialogOnboardingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view should be the root of a dialog_onboarding
    // layout.
    return (DialogOnboardingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_onboarding);
  }
}
