/*
 * An abstract data-binding class that holds typed references to the views of the
 * dialog_set_wallpaper_success layout. The constructor receives each view already located and
 * stores it in a public final field. The static inflate methods create that layout through the
 * library's inflateInternal and return the result cast to this type. Callers reach the views only
 * through these fields, because the class declares no variables or binding logic of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class DialogSetWallpaperSuccessBinding extends ViewDataBinding {

    public final AppCompatImageView ivBadge;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivMockup;
    public final AppCompatImageView ivIcon;
    public final RoundedImageView ivWallpaper;
    public final LinearLayoutCompat btAppyXIcons;
    public final LinearLayoutCompat btUnlockXIcons;
    public final AppCompatTextView tvAction;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvApplyXIcons;
    public final AppCompatTextView tvSubtitle;
    public final View viewBackground;
    public final View viewDivider;
    public final View viewOverlay;

    /**
     * The parameter order differs from the field order (tvAction and tvMessage come second and
     * third), so views must be passed positionally in this order. Each one lands in the field of
     * the same name whatever order the fields are declared in.
     */
    public DialogSetWallpaperSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBadge, AppCompatTextView tvAction, AppCompatTextView tvMessage, LinearLayoutCompat btAppyXIcons, LinearLayoutCompat btUnlockXIcons, AppCompatImageView ivClose, AppCompatImageView ivMockup, RoundedImageView ivWallpaper, View viewBackground, View viewDivider, View viewOverlay, AppCompatImageView ivIcon, AppCompatTextView tvApplyXIcons, AppCompatTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivClose = ivClose;
        this.ivMockup = ivMockup;
        this.ivIcon = ivIcon;
        this.ivWallpaper = ivWallpaper;
        this.btAppyXIcons = btAppyXIcons;
        this.btUnlockXIcons = btUnlockXIcons;
        this.tvAction = tvAction;
        this.tvMessage = tvMessage;
        this.tvApplyXIcons = tvApplyXIcons;
        this.tvSubtitle = tvSubtitle;
        this.viewBackground = viewBackground;
        this.viewDivider = viewDivider;
        this.viewOverlay = viewOverlay;
    }

    public static DialogSetWallpaperSuccessBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload with the library's default binding component, so
        // most callers never supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSetWallpaperSuccessBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToParent false mean the root view comes back detached and
        // without parent layout params, so the caller must place it, for example in a dialog
        // window.
        return (DialogSetWallpaperSuccessBinding) inflateInternal(inflater, LayoutRes.dialog_set_wallpaper_success, null, false, component);
    }
}
