/*
 * Holds the view references for a home screen layout and declares one variable slot. A subclass
 * passes all 26 views to the constructor, which stores each in a final field, and implements
 * setViewModel to receive an EventActionListener. The base has no dirty flags and binds nothing
 * itself.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.IxreRioView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.bottomview.BottomView;

import app.event.EventActionListener;
import androidx.databinding.ViewDataBinding;
import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class HomeScreenBinding5 extends ViewDataBinding {

    // Views
    public final CustomBannersView bannersView;
    public final AppCompatImageView ivIcon1;
    public final AppCompatImageView ivIcon2;
    public final AppCompatImageView ivIcon3;
    public final AppCompatImageView ivIcon4;
    public final FrameLayout flContainer;
    public final AppCompatImageView ivIcon5;
    public final AppCompatImageView ivIcon6;
    public final BottomView bottomView;
    public final AppCompatTextView tvTitle;
    public final ProView proView;
    public final ConstraintLayout layoutRoot;
    public final AppCompatTextView tvLabel1;
    public final AppCompatTextView tvLabel2;
    public final IxreRioView ixreRioView;
    public final ConstraintLayout layoutBottom;
    public final LinearLayoutCompat layoutButtons;
    /**
     * groupTop and groupBottom are ConstraintLayout Group helpers, so a visibility change on
     * either applies to every view it references in the layout.
     */
    public final Group groupTop;
    public final Group groupBottom;
    public final View viewSpacer;
    public final View viewDivider1;
    public final View viewDivider2;
    public final ShimmerLayout shimmerLayout;
    public final StatusBarView statusBarView;
    public final AppCompatTextView tvLabel3;
    public final ViewPager2 viewPager;

    // Variables
    public EventActionListener pagerAdapter;

    /**
     * Parameter order differs from field order: the six icons come after groupBottom, and
     * viewPager sits between the two dividers. Same-typed arguments such as the icons, labels or
     * plain Views can be swapped without a compile error, so subclasses must follow this list
     * exactly.
     */
    public HomeScreenBinding5(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CustomBannersView bannersView,
            BottomView bottomView,
            AppCompatTextView tvTitle,
            ProView proView,
            ConstraintLayout layoutRoot,
            IxreRioView ixreRioView,
            Group groupTop,
            Group groupBottom,
            AppCompatImageView ivIcon1,
            AppCompatImageView ivIcon2,
            AppCompatImageView ivIcon3,
            AppCompatImageView ivIcon4,
            AppCompatImageView ivIcon5,
            AppCompatImageView ivIcon6,
            FrameLayout flContainer,
            View viewSpacer,
            ConstraintLayout layoutBottom,
            LinearLayoutCompat layoutButtons,
            ShimmerLayout shimmerLayout,
            StatusBarView statusBarView,
            AppCompatTextView tvLabel1,
            AppCompatTextView tvLabel2,
            AppCompatTextView tvLabel3,
            View viewDivider1,
            ViewPager2 viewPager,
            View viewDivider2
    ) {
        // localFieldCount goes to ViewDataBinding unchanged. The view fields are assigned only
        // after super returns, so anything the superclass constructor runs would still see them as
        // null.
        super(bindingComponent, root, localFieldCount);
        this.bannersView = bannersView;
        this.bottomView = bottomView;
        this.tvTitle = tvTitle;
        this.proView = proView;
        this.layoutRoot = layoutRoot;
        this.ixreRioView = ixreRioView;
        this.groupTop = groupTop;
        this.groupBottom = groupBottom;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivIcon5 = ivIcon5;
        this.ivIcon6 = ivIcon6;
        this.flContainer = flContainer;
        this.viewSpacer = viewSpacer;
        this.layoutBottom = layoutBottom;
        this.layoutButtons = layoutButtons;
        this.shimmerLayout = shimmerLayout;
        this.statusBarView = statusBarView;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.viewDivider1 = viewDivider1;
        this.viewPager = viewPager;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * Takes the same type as the public pagerAdapter field, but this base never assigns
     * pagerAdapter. That field stays null unless other code writes it.
     */
    public abstract void setViewModel(EventActionListener viewModel);
}
