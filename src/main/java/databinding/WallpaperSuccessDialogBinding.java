/*
 * Binding for the wallpaper success dialog with an icon image view, a rounded preview image, and
 * title and subtitle texts. The static inflate builds it from the dialog layout without a parent,
 * through the default binding component. The constructor stores the four views a subclass passes
 * in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutRes;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding for the wallpaper success dialog.
 */
public abstract class WallpaperSuccessDialogBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final RoundedImageView previewImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public WallpaperSuccessDialogBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatImageView iconView, RoundedImageView previewImage, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(bindingComponent, rootView, localFieldCount);
        this.iconView = iconView;
        this.previewImage = previewImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * It takes no parent or attach flag, so the returned root is always detached.
     */
    public static WallpaperSuccessDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperSuccessDialogBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means the root's layout parameters are not resolved against any container.
        return (WallpaperSuccessDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_wallpaper_success, null, false, bindingComponent);
    }
}
