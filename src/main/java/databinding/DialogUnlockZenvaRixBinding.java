/*
 * Holds typed references to the views of an unlock dialog layout, plus a listener slot, and
 * creates instances by inflating that layout through the data binding library. A caller uses
 * inflate, which fetches the default binding component and hands it to inflateWithComponent.
 * ViewDataBinding.inflateInternal then builds the concrete subclass, which passes the views to
 * this constructor and implements setItem.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dialog.UnlockDialogListener;
import app.resources.LayoutRes;

public abstract class DialogUnlockZenvaRixBinding extends ViewDataBinding {

    /**
     * Starts as null. It is public and non-final so the concrete subclass can keep the
     * UnlockDialogListener passed to setItem.
     */
    public UnlockDialogListener mItem;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView imagePreview;

    @NonNull
    public final AppCompatImageView imageLock;

    @NonNull
    public final LinearLayoutCompat layoutButtons;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView textMessage;

    @NonNull
    public final AppCompatTextView textAction;

    @NonNull
    public final LinearLayoutCompat layoutLeft;

    @NonNull
    public final LinearLayoutCompat layoutRight;

    @NonNull
    public final AppCompatTextView textClose;

    /**
     * Each view argument is stored once in a final field, so these references stay fixed for the
     * life of the binding. _localFieldCount goes unchanged to ViewDataBinding, which sizes its
     * table of observed fields with it.
     */
    public DialogUnlockZenvaRixBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatImageView imageIcon,
            @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView imagePreview,
            @NonNull AppCompatImageView imageLock, @NonNull LinearLayoutCompat layoutButtons,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textMessage,
            @NonNull AppCompatTextView textAction, @NonNull LinearLayoutCompat layoutLeft,
            @NonNull LinearLayoutCompat layoutRight, @NonNull AppCompatTextView textClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.frameContainer = frameContainer;
        this.imagePreview = imagePreview;
        this.imageLock = imageLock;
        this.layoutButtons = layoutButtons;
        this.textTitle = textTitle;
        this.textMessage = textMessage;
        this.textAction = textAction;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textClose = textClose;
    }

    public abstract void setItem(@Nullable UnlockDialogListener item);

    @NonNull
    public static DialogUnlockZenvaRixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUnlockZenvaRixBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @NonNull Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not attached to
        // anything. The caller must place it, for example as a dialog's content view.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_unlock_diy_icon, null, false, bindingComponent);
    }
}
