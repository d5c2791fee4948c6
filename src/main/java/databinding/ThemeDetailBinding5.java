/*
 * Declares the views and two variables of a layout for a concrete subclass. Eleven final view
 * fields are set by the constructor, and a Theme and a preview.PreviewViewModel are held in
 * mutable fields. Subclasses implement setTheme and setViewModel. Only getTheme is provided here,
 * and it returns the field as last stored.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ThemeDetailBinding5 extends androidx.databinding.ViewDataBinding {

    public final CustomBannersView bannerView;

    public final AppCompatImageView ivBadge;

    public final AppCompatImageView ivCover;

    public final AppCompatImageView ivLogo;

    /**
     * Not final and not set by the constructor, so it holds null until something assigns it.
     */
    public Theme theme;

    public final FrameLayout frameLayout;

    public final Group group;

    public final AppCompatImageView imageView;

    public final ProgressBar progressBar;

    public final StatusBarView statusBarView;

    public final ShimmerLayout shimmerLayout;

    public preview.PreviewViewModel viewModel;

    public final View overlayView;

    /**
     * The parameter order (ivCover, ivLogo, ivBadge, bannerView, and so on) differs from the field
     * declaration order, so callers must follow this signature rather than the field list.
     */
    public ThemeDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCover, AppCompatImageView ivLogo, AppCompatImageView ivBadge, CustomBannersView bannerView, FrameLayout frameLayout, Group group, AppCompatImageView imageView, ProgressBar progressBar, StatusBarView statusBarView, ShimmerLayout shimmerLayout, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivLogo = ivLogo;
        this.ivBadge = ivBadge;
        this.bannerView = bannerView;
        this.frameLayout = frameLayout;
        this.group = group;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.statusBarView = statusBarView;
        this.shimmerLayout = shimmerLayout;
        this.overlayView = overlayView;
    }

    /**
     * Returns the field directly, so the result is null until a value is assigned.
     */
    public Theme getTheme() {
        return theme;
    }

    public abstract void setTheme(Theme theme);

    public abstract void setViewModel(preview.PreviewViewModel viewModel);
}
