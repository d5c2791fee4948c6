/*
 * An abstract data-binding class for a scrolling screen built from card layouts, rows of labels,
 * images, status bar views and a ViewStubProxy. The constructor receives every view already
 * located and stores each in a public final field. It declares no binding variables and no inflate
 * methods, so a subclass supplies the views and drives any binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ScrollableMainBinding extends ViewDataBinding {

    /**
     * Three card containers. Only layoutCard1 appears early in the constructor's parameters;
     * layoutCard2 and layoutCard3 come later, next to layoutRoot.
     */
    public final ConstraintLayout layoutCard1;
    public final ConstraintLayout layoutCard2;
    public final ConstraintLayout layoutCard3;
    public final FrameLayout frameBottom;
    public final FrameLayout frameContainer;
    /**
     * A ConstraintLayout Guideline, an invisible positioning reference whose offset other views in
     * the layout are constrained to.
     */
    public final Guideline guideline;
    public final AppCompatImageView ivImage1;
    public final AppCompatImageView ivImage2;
    public final AppCompatImageView ivImage3;
    public final AppCompatImageView ivImage4;
    public final AppCompatImageView ivImage5;
    public final AppCompatImageView ivImage6;
    public final ConstraintLayout layoutRoot;
    public final LinearLayoutCompat layoutContent;
    public final LinearLayoutCompat layoutMiddle;
    public final LinearLayoutCompat layoutRow1;
    public final LinearLayoutCompat layoutRow2;
    public final LinearLayoutCompat layoutRow3;
    public final LinearLayoutCompat layoutRow4;
    public final LinearLayoutCompat layoutRow5;
    public final NestedScrollView scrollView;
    /**
     * Two StatusBarView instances, one at the top and one at the bottom of the screen according to
     * their names, passed in the order statusBarBottom then statusBarTop.
     */
    public final StatusBarView statusBarBottom;
    public final StatusBarView statusBarTop;
    /**
     * The label fields are declared in text order (1, 10 … 16, 2 … 9). The constructor follows the
     * same text order, so tvLabel10 is the second label argument, not the tenth.
     */
    public final AppCompatTextView tvLabel1;
    public final AppCompatTextView tvLabel10;
    public final AppCompatTextView tvLabel11;
    public final AppCompatTextView tvLabel12;
    public final AppCompatTextView tvLabel13;
    public final AppCompatTextView tvLabel14;
    public final AppCompatTextView tvLabel15;
    public final AppCompatTextView tvLabel16;
    public final AppCompatTextView tvLabel2;
    public final AppCompatTextView tvLabel3;
    public final AppCompatTextView tvLabel4;
    public final AppCompatTextView tvLabel5;
    public final AppCompatTextView tvLabel6;
    public final AppCompatTextView tvLabel7;
    public final AppCompatTextView tvLabel8;
    public final AppCompatTextView tvLabel9;
    public final AppCompatTextView tvSubtitle;
    /**
     * Despite its name this is a ViewStubProxy, not a model object. It wraps a ViewStub whose
     * layout is inflated only when requested, and exposes the inflated view or binding once that
     * has happened.
     */
    public final ViewStubProxy viewModel;
    public final AppCompatTextView tvTitle;

    /**
     * Positional arguments must follow this parameter order, which starts with tvTitle and
     * tvSubtitle and ends with the ViewStubProxy. A swap between two views of the same type would
     * compile but bind the wrong view.
     */
    public ScrollableMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, ConstraintLayout layoutCard1, FrameLayout frameBottom, Guideline guideline, LinearLayoutCompat layoutContent, AppCompatImageView ivImage1, AppCompatImageView ivImage2, AppCompatImageView ivImage3, AppCompatImageView ivImage4, AppCompatImageView ivImage5, AppCompatImageView ivImage6, LinearLayoutCompat layoutMiddle, ConstraintLayout layoutCard2, ConstraintLayout layoutCard3, ConstraintLayout layoutRoot, FrameLayout frameContainer, LinearLayoutCompat layoutRow1, LinearLayoutCompat layoutRow2, LinearLayoutCompat layoutRow3, LinearLayoutCompat layoutRow4, LinearLayoutCompat layoutRow5, NestedScrollView scrollView, StatusBarView statusBarBottom, StatusBarView statusBarTop, AppCompatTextView tvLabel1, AppCompatTextView tvLabel10, AppCompatTextView tvLabel11, AppCompatTextView tvLabel12, AppCompatTextView tvLabel13, AppCompatTextView tvLabel14, AppCompatTextView tvLabel15, AppCompatTextView tvLabel16, AppCompatTextView tvLabel2, AppCompatTextView tvLabel3, AppCompatTextView tvLabel4, AppCompatTextView tvLabel5, AppCompatTextView tvLabel6, AppCompatTextView tvLabel7, AppCompatTextView tvLabel8, AppCompatTextView tvLabel9, ViewStubProxy viewModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCard1 = layoutCard1;
        this.layoutCard2 = layoutCard2;
        this.layoutCard3 = layoutCard3;
        this.frameBottom = frameBottom;
        this.frameContainer = frameContainer;
        this.guideline = guideline;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.layoutRoot = layoutRoot;
        this.layoutContent = layoutContent;
        this.layoutMiddle = layoutMiddle;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.layoutRow3 = layoutRow3;
        this.layoutRow4 = layoutRow4;
        this.layoutRow5 = layoutRow5;
        this.scrollView = scrollView;
        this.statusBarBottom = statusBarBottom;
        this.statusBarTop = statusBarTop;
        this.tvLabel1 = tvLabel1;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.tvLabel16 = tvLabel16;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvSubtitle = tvSubtitle;
        this.viewModel = viewModel;
        // Assigned last even though it is the first view parameter; field assignment order has no
        // effect because each field is written once.
        this.tvTitle = tvTitle;
    }
}
