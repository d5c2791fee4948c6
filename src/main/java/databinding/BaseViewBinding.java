/*
 * Abstract base for a binding that holds eight views and two data variables, a PreviewViewModel
 * and a Theme. A subclass locates the views and passes them to this constructor, which stores them
 * in final fields. The subclass must also implement the two abstract setters. getTheme returns
 * whatever the theme field holds, and this class never writes that field itself.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;

public abstract class BaseViewBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final com.obrinex.iconchanger.theme.widget.views.CustomBannersView bannerView;
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator pageIndicator;
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;
    public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar;
    public final View overlayView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Public and non-final, so code can assign these fields directly as well as through the
     * abstract setters.
     */
    public preview.PreviewViewModel viewModel;
    public Theme theme;

    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , com.obrinex.iconchanger.theme.widget.views.CustomBannersView bannerView
        , com.tbuonomo.viewpagerdotsindicator.DotsIndicator pageIndicator
        , io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout
        , com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar
        , View overlayView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        // The views are stored without null checks, so a null passed by a subclass ends up in the
        // field.
        this.imageView = imageView;
        this.bannerView = bannerView;
        this.pageIndicator = pageIndicator;
        this.shimmerLayout = shimmerLayout;
        this.statusBar = statusBar;
        this.overlayView = overlayView;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(preview.PreviewViewModel ViewModel);
    public abstract void setTheme(Theme Theme);

    /**
     * Returns the field as it is, without locking; it is null until something assigns it.
     */
    public Theme getTheme() {
        return theme;
    }
}
