/*
 * Holds the views of a paywall dialog: a close icon, title, subtitle, four feature icon and text
 * pairs, price, action and two dividers. The static inflate() pair builds the binding from the
 * dialog_paywall_01 layout with no parent and without attaching it, so the caller decides where
 * the root goes. The one-argument form delegates to the two-argument form, which does the actual
 * inflation. The constructor only stores views; setting text, images and listeners is left to
 * whoever holds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class DialogPaywallBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView ivFeature1;
    public final androidx.appcompat.widget.AppCompatImageView ivFeature2;
    public final androidx.appcompat.widget.AppCompatImageView ivFeature3;
    public final androidx.appcompat.widget.AppCompatImageView ivFeature4;
    public final androidx.appcompat.widget.AppCompatTextView tvFeature1;
    public final androidx.appcompat.widget.AppCompatTextView tvFeature2;
    public final androidx.appcompat.widget.AppCompatTextView tvFeature3;
    public final androidx.appcompat.widget.AppCompatTextView tvFeature4;
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    public final android.view.View divider2;

    /**
     * Views are assigned by argument position, so a caller must pass them in exactly this order.
     * For example, the fifth view argument becomes ivFeature1.
     */
    public DialogPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvSubtitle
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView ivFeature1
        , androidx.appcompat.widget.AppCompatImageView ivFeature2
        , androidx.appcompat.widget.AppCompatImageView ivFeature3
        , androidx.appcompat.widget.AppCompatImageView ivFeature4
        , androidx.appcompat.widget.AppCompatTextView tvFeature1
        , androidx.appcompat.widget.AppCompatTextView tvFeature2
        , androidx.appcompat.widget.AppCompatTextView tvFeature3
        , androidx.appcompat.widget.AppCompatTextView tvFeature4
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvAction
        , android.view.View divider2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.divider = divider;
        this.ivFeature1 = ivFeature1;
        this.ivFeature2 = ivFeature2;
        this.ivFeature3 = ivFeature3;
        this.ivFeature4 = ivFeature4;
        this.tvFeature1 = tvFeature1;
        this.tvFeature2 = tvFeature2;
        this.tvFeature3 = tvFeature3;
        this.tvFeature4 = tvFeature4;
        this.tvPrice = tvPrice;
        this.tvAction = tvAction;
        this.divider2 = divider2;
    }


    public static DialogPaywallBinding inflate(LayoutInflater inflater) {
        // Uses the default component from androidx.databinding.DataBindingUtil.getDefaultComponent() and the same layout as the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * It is kept deprecated, yet the one-argument overload still delegates here, so removing it
     * would break that path.
     */
    @Deprecated
    public static DialogPaywallBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attach set to false, the root is not added to any view group and
        // its layout params are not resolved against a parent. The cast throws ClassCastException
        // if the layout does not yield this binding type.
        return (DialogPaywallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources.LayoutRes.dialog_paywall_01, null, false, component);
    }
}
