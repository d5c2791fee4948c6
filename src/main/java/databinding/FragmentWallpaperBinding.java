/*
 * Holds typed references to the views of the fragment_wallpaper layout: a title, three rounded
 * images, a favorite icon, a progress bar and a constraint layout. inflate passes the default
 * binding component to inflateWithComponent. That method asks ViewDataBinding.inflateInternal to
 * build the concrete subclass, which supplies these views to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.LayoutRes;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * imageThumbnail, imagePreview and imageExtra share the RoundedImageView type, so passing them
     * to the constructor in the wrong order compiles and swaps the references.
     */
    @NonNull
    public final RoundedImageView imageThumbnail;

    @NonNull
    public final RoundedImageView imagePreview;

    @NonNull
    public final RoundedImageView imageExtra;

    @NonNull
    public final AppCompatImageView imageFavorite;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final ConstraintLayout layoutContainer;

    public FragmentWallpaperBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatTextView textTitle,
            @NonNull RoundedImageView imageThumbnail, @NonNull RoundedImageView imagePreview,
            @NonNull RoundedImageView imageExtra, @NonNull AppCompatImageView imageFavorite,
            @NonNull ProgressBar progressLoading, @NonNull ConstraintLayout layoutContainer) {
        // _localFieldCount goes unchanged to ViewDataBinding. The final fields are then each set
        // once, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.imageThumbnail = imageThumbnail;
        this.imagePreview = imagePreview;
        this.imageExtra = imageExtra;
        this.imageFavorite = imageFavorite;
        this.progressLoading = progressLoading;
        this.layoutContainer = layoutContainer;
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWallpaperBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @NonNull Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_wallpaper, null, false, bindingComponent);
    }
}
