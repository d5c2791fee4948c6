/*
 * Holds the views of a theme preview layout as final references set once by the constructor: an
 * image, a banner, a dots indicator, a shimmer layout, a status bar, a title and a pager. It also
 * keeps two mutable bound values, a PreviewViewModel and a Theme. Subclasses decide how
 * setViewModel and setTheme store and react to those values, and this class exposes only the theme
 * through getTheme.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.ViewDataBinding;
import io.supercharge.shimmerlayout.ShimmerLayout;
import preview.PreviewViewModel;

public abstract class BaseThemeBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final CustomBannersView bannerView;
    public final DotsIndicator dotsIndicator;
    public final ShimmerLayout shimmerLayout;
    public final StatusBarView statusBar;
    public final AppCompatTextView titleText;
    public final ViewPager2 pager;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public PreviewViewModel viewModel;
    public Theme theme;

    public BaseThemeBinding(Object obj, View view, int i10, AppCompatImageView appCompatImageView, CustomBannersView customBannersView, DotsIndicator dotsIndicator, ShimmerLayout shimmerLayout, StatusBarView statusBarView, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        // The third argument is the number of observable local fields the parent tracks for this
        // binding.
        super(obj, view, i10);
        this.imageView = appCompatImageView;
        this.bannerView = customBannersView;
        this.dotsIndicator = dotsIndicator;
        this.shimmerLayout = shimmerLayout;
        this.statusBar = statusBarView;
        this.titleText = appCompatTextView;
        this.pager = viewPager2;

    }

    public Theme getTheme() {
        // Returns null until a theme has been assigned to the field.
        return this.theme;
    }

    public abstract void setViewModel(PreviewViewModel previewViewModel);

    public abstract void setTheme(Theme theme);
}
