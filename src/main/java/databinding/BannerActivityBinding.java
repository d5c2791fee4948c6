/*
 * Gives typed access to a banner screen's views, including a custom banners view, a step tab
 * layout, a ViewPager2, and back and next images. The constructor forwards the binding component,
 * root and observed-field count to the data binding base class before storing each view in a final
 * field. Linking the tabs to the pager, or the back and next images to navigation, is left to
 * callers.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.StepTabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BannerActivityBinding extends ViewDataBinding {
    public final CustomBannersView bannersView;
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivNext;
    public final ConstraintLayout layoutContent;
    public final StatusBarView statusBar;
    public final StepTabLayout stepTabs;
    public final View viewDivider;
    public final AppCompatTextView tvSubtitle;
    public final ViewPager2 viewPager;

    /**
     * Two text views and two image views sit next to each other in this list. Keeping their order
     * matched to the fields is the only guard against swapping title with subtitle, or back with
     * next.
     */
    public BannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CustomBannersView bannersView, AppCompatTextView tvTitle, AppCompatImageView ivBack,
                                    AppCompatImageView ivNext, ConstraintLayout layoutContent, StatusBarView statusBar,
                                    StepTabLayout stepTabs, View viewDivider, AppCompatTextView tvSubtitle,
                                    ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannersView = bannersView;
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.layoutContent = layoutContent;
        this.statusBar = statusBar;
        this.stepTabs = stepTabs;
        this.viewDivider = viewDivider;
        this.tvSubtitle = tvSubtitle;
        this.viewPager = viewPager;
    }

}
