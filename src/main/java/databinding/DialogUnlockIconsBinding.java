/*
 * Binds the views of an unlock-icons dialog and creates it from
 * LayoutRes.layout_dialog_unlock_icons through two static inflate methods. The one-argument
 * inflate fills in the default binding component and hands off to the two-argument form. That form
 * calls ViewDataBinding.inflateInternal with no parent and attachToRoot false, so the caller must
 * place the returned root view in a window or container itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlockIconsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivHeaderImage;
    public final LinearLayoutCompat layoutButton;
    public final LinearLayoutCompat layoutTextButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;
    public final AppCompatTextView hintText;
    /**
     * Argument position, not name, decides which field each view fills: ivIcon goes to ivClose,
     * ivClose to ivHeaderImage, actionsLayout to layoutButton, footerLayout to layoutTextButton
     * and progress to progressBar.
     */
    public DialogUnlockIconsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView ivIcon, AppCompatImageView ivClose, LinearLayoutCompat actionsLayout, LinearLayoutCompat footerLayout, ProgressBar progress, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText, AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivClose = ivIcon;
        this.ivHeaderImage = ivClose;
        this.layoutButton = actionsLayout;
        this.layoutTextButton = footerLayout;
        this.progressBar = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.hintText = hintText;
    }
    @NonNull
    public static DialogUnlockIconsBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() returns whatever component the app registered, or
        // null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogUnlockIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view tree, and the cast throws
        // ClassCastException if inflateInternal returns a binding of another type.
        return (DialogUnlockIconsBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_dialog_unlock_icons, null, false, component);
    }
}
