/*
 * Holds the views of a shortcut permission dialog (close and icon images, an apply layout, a
 * Lottie animation and three texts) plus one ActionCallback variable. Subclasses bind that
 * variable through the abstract setPermissionItem. inflate builds an instance from the
 * dialog_shortcut_permission layout without attaching it to a parent. The one-argument form
 * supplies the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;
import ui.permission.ActionCallback;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ShortcutPermissionDialogBinding extends ViewDataBinding {

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivIcon;

    public final LinearLayoutCompat layoutApply;

    public final LottieAnimationView lottieAnimation;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView buttonText;

    /**
     * This field is neither final nor assigned here, so it stays null until set. setPermissionItem
     * is abstract, so storing the value and rebinding are up to the subclass.
     */
    public ActionCallback permissionItem;

    public ShortcutPermissionDialogBinding(Object bindingComponent, View root,
                                              int localFieldCount,
                                              AppCompatImageView ivClose,
                                              AppCompatImageView ivIcon,
                                              LinearLayoutCompat layoutApply,
                                              LottieAnimationView lottieAnimation,
                                              AppCompatTextView titleText,
                                              AppCompatTextView descriptionText,
                                              AppCompatTextView buttonText) {
        // Each view argument goes to the field of the same name, in the order given.
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.layoutApply = layoutApply;
        this.lottieAnimation = lottieAnimation;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.buttonText = buttonText;
    }

    public static ShortcutPermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShortcutPermissionDialogBinding inflate(LayoutInflater inflater, Object component) {
        // The one-argument inflate calls this despite the deprecation, so removing it breaks that
        // path. The returned root is detached because the parent is null and attach is false.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_shortcut_permission, null, false, component);
    }

    public abstract void setPermissionItem(ActionCallback permissionItem);
}
