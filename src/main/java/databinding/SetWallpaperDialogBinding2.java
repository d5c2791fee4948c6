/*
 * Exposes seven views of LayoutRes.dialog_set_wallpaper_v2, five text views and two images, as
 * final fields assigned in the constructor. The one-argument inflate takes the default component
 * from DataBindingUtil and delegates to the deprecated two-argument overload, which performs the
 * inflation and the cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutRes;

public abstract class SetWallpaperDialogBinding2 extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvSetHome;

    public final AppCompatTextView tvSetLock;

    public final AppCompatImageView ivPreview;

    public final AppCompatImageView ivClose;

    /**
     * Each view is stored exactly as passed, with no checks. The root view and the local field
     * count go to the superclass first.
     */
    public SetWallpaperDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvDescription, AppCompatTextView tvSetHome, AppCompatTextView tvSetLock, AppCompatImageView ivPreview, AppCompatImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        this.tvSetHome = tvSetHome;
        this.tvSetLock = tvSetLock;
        this.ivPreview = ivPreview;
        this.ivClose = ivClose;
    }

    public static SetWallpaperDialogBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetWallpaperDialogBinding2 inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the caller must place the returned binding's
        // root view itself. The cast fails for a layout bound to another type.
        return (SetWallpaperDialogBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_set_wallpaper_v2, null, false, component);
    }
}
