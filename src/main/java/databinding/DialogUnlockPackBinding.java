/*
 * Holds the views of an unlock-pack dialog (close icon, a frame container, two pack rows, and
 * title, subtitle, price and action texts) and a DialogUnlockPackListener view model. inflate()
 * builds the binding from the dialog_unlock_pack layout without a parent. The one-argument form
 * passes the default binding component to the deprecated two-argument form, which does the
 * inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class DialogUnlockPackBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This field is mutable and is set through the abstract setViewModel() that a concrete
     * subclass implements.
     */
    public app.dialog.unlockpack.DialogUnlockPackListener mViewModel;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPack1;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPack2;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    public final androidx.appcompat.widget.AppCompatTextView tvAction;

    public DialogUnlockPackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.LinearLayoutCompat layoutPack1
        , androidx.appcompat.widget.LinearLayoutCompat layoutPack2
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvSubtitle
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.container = container;
        this.layoutPack1 = layoutPack1;
        this.layoutPack2 = layoutPack2;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvAction = tvAction;
    }

    public static DialogUnlockPackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DialogUnlockPackBinding inflate(LayoutInflater inflater, Object component) {
        // The layout is inflated with no parent and not attached, so the caller places the root.
        // The cast fails with ClassCastException if the layout does not produce this binding type.
        return (DialogUnlockPackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources.LayoutRes.dialog_unlock_pack, null, false, component);
    }

    public abstract void setViewModel(app.dialog.unlockpack.DialogUnlockPackListener ViewModel);

}
