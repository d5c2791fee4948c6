/*
 * Base binding for the rating dialog. It holds the rating bar, the star image and two text views,
 * and it declares one variable, a DialogRatingListener. The listener's storage and getter live
 * here. setListener is abstract, so the subclass decides how clicks reach the listener. The static
 * inflate and bind methods use the data-binding runtime for R.layout.dialog_rating.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRatingListener;

import studio.zewei.willy.animationratingbar.AnimationRatingBar;

/**
 * View references for the dialog_rating layout (dialog/rate/DialogRating): the stars, the face and the two lines
 * of text that follow the picked rating; the listener gets the feedback button and the tap outside the card.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final AnimationRatingBar animationRatingBar;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContent1;

  /**
   * Only the subclass's setListener writes this field; getListener reads it. It may be null, in
   * which case clicks are ignored.
   */
  @Nullable
  protected DialogRatingListener mListener;

  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationRatingBar animationRatingBar, AppCompatImageView ivStar, AppCompatTextView tvContent,
      AppCompatTextView tvContent1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationRatingBar = animationRatingBar;
    this.ivStar = ivStar;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
  }

  /**
   * The implementation must store the listener in mListener and schedule any rebind it needs.
   */
  public abstract void setListener(@Nullable DialogRatingListener listener);

  @Nullable
  public DialogRatingListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.dialog_rating and lets the binding mapper build the
    // concrete binding. With attachToRoot false, the view is not added to root.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, which gives a standalone view for the dialog.
    return inflate(inflater, null, false);
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view should be the root of a dialog_rating
    // layout.
    return (DialogRatingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rating);
  }
}
