/*
 * Holds references to the six views of the dialog_policy layout and inflates that layout with no
 * parent. The one-argument inflate fills in the default binding component and forwards to the
 * two-argument form, which calls inflateInternal.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class DialogPolicyBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView btDecline;

  public final NestedScrollView scrollView;

  public final AppCompatTextView btAccept;

  public final AppCompatTextView tvMsgPrivacy;

  public final View divider;

  /**
   * Subclasses must pass views in this parameter order, which puts btAccept before btDecline,
   * unlike the field order.
   */
  public DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView btAccept, AppCompatTextView btDecline,
      NestedScrollView scrollView, AppCompatTextView tvMsgPrivacy, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.btAccept = btAccept;
    this.btDecline = btDecline;
    this.scrollView = scrollView;
    this.tvMsgPrivacy = tvMsgPrivacy;
    this.divider = divider;
  }

  public static DialogPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolicyBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a view tree that is not attached, so the
    // caller must add the root to a container itself.
    return ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, LayoutRes.dialog_policy, null, false, component);
  }
}
