/*
 * Stores sixty view references, taken by position in one constructor, in public final fields of
 * the same names, after ViewDataBinding has been set up with the given component, root and field
 * count. The references are fixed for the binding's lifetime, while viewModel is a plain mutable
 * field that this class never writes. There are no id tables, dirty flags or binding passes here.
 * Subclasses supply those along with the views, in the exact parameter order.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.coins.IxreRioView2;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a screen binding that holds sixty view references and one IxreRioView2 variable. It
 * does no binding work itself. Subclasses pass in the views and implement setViewModel.
 */
public abstract class ScreenBinding extends ViewDataBinding{

    /**
     * The fields keep their constructor values; because they are final, a subclass cannot swap a
     * view after construction.
     */
    public final AppCompatImageView ivLeadingIcon;

    public final AppCompatImageView ivTrailingIcon;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvCaption;

    /**
     * CustomBannersView and, below, StatusBarView are app view types stored as given; this class
     * calls nothing on them.
     */
    public final CustomBannersView bannersView;

    public final ConstraintLayout containerLayout;

    public final ConstraintLayout contentLayout;

    public final FrameLayout loadingFrame;

    public final FrameLayout emptyFrame;

    /**
     * The ten option images are told apart only by their position in the constructor; nothing in
     * this class treats any one of them specially.
     */
    public final AppCompatImageView ivOption1;

    public final AppCompatImageView ivOption2;

    public final AppCompatImageView ivOption3;

    public final AppCompatImageView ivOption4;

    public final AppCompatImageView ivOption5;

    public final AppCompatImageView ivOption6;

    public final AppCompatImageView ivOption7;

    public final AppCompatImageView ivOption8;

    public final AppCompatImageView ivOption9;

    public final AppCompatImageView ivOption10;

    /**
     * The three LinearLayoutCompat rows, together with rowFooter and listContainer below, share
     * one type, so their order in the constructor matters.
     */
    public final LinearLayoutCompat rowPrimary;

    public final LinearLayoutCompat rowSecondary;

    public final LinearLayoutCompat rowTertiary;

    /**
     * The five RelativeLayout panels are likewise matched only by position.
     */
    public final RelativeLayout panelTop;

    public final LinearLayoutCompat rowFooter;

    public final ConstraintLayout cardLayout;

    public final RelativeLayout panelLeft;

    public final RelativeLayout panelCenter;

    public final RelativeLayout panelRight;

    public final RelativeLayout panelBottom;

    public final ConstraintLayout bottomLayout;

    public final LinearLayoutCompat listContainer;

    public final NestedScrollView scrollView;

    /**
     * The three progress bars are stored as given; this class never changes their visibility or
     * progress.
     */
    public final ProgressBar progressMain;

    public final ProgressBar progressSecondary;

    public final ProgressBar progressTertiary;

    public final RecyclerView recyclerList;

    public final StatusBarView statusBar;

    /**
     * The seventeen labels share one type and are numbered 1 to 17; a subclass must pass them in
     * the same order as the layout's slots.
     */
    public final AppCompatTextView tvLabel1;

    public final AppCompatTextView tvLabel2;

    public final AppCompatTextView tvLabel3;

    public final AppCompatTextView tvLabel4;

    public final AppCompatTextView tvLabel5;

    public final AppCompatTextView tvLabel6;

    public final AppCompatTextView tvLabel7;

    public final AppCompatTextView tvLabel8;

    public final AppCompatTextView tvLabel9;

    public final AppCompatTextView tvLabel10;

    public final AppCompatTextView tvLabel11;

    public final AppCompatTextView tvLabel12;

    public final AppCompatTextView tvLabel13;

    public final AppCompatTextView tvLabel14;

    public final AppCompatTextView tvLabel15;

    public final AppCompatTextView tvLabel16;

    public final AppCompatTextView tvLabel17;

    /**
     * The dividers are typed as plain View, so any view type can be passed in these five
     * positions.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    /**
     * Not final and never assigned here, so it stays null until something sets it.
     */
    public IxreRioView2 viewModel;

    /**
     * Arguments are matched only by position and many share a type (ten option images, seventeen
     * labels, five dividers), so passing two of the same type in swapped order compiles but stores
     * the wrong views; null arguments are stored unchanged.
     */
    public ScreenBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivLeadingIcon, AppCompatImageView ivTrailingIcon, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvCaption, CustomBannersView bannersView, ConstraintLayout containerLayout, ConstraintLayout contentLayout, FrameLayout loadingFrame, FrameLayout emptyFrame, AppCompatImageView ivOption1, AppCompatImageView ivOption2, AppCompatImageView ivOption3, AppCompatImageView ivOption4, AppCompatImageView ivOption5, AppCompatImageView ivOption6, AppCompatImageView ivOption7, AppCompatImageView ivOption8, AppCompatImageView ivOption9, AppCompatImageView ivOption10, LinearLayoutCompat rowPrimary, LinearLayoutCompat rowSecondary, LinearLayoutCompat rowTertiary, RelativeLayout panelTop, LinearLayoutCompat rowFooter, ConstraintLayout cardLayout, RelativeLayout panelLeft, RelativeLayout panelCenter, RelativeLayout panelRight, RelativeLayout panelBottom, ConstraintLayout bottomLayout, LinearLayoutCompat listContainer, NestedScrollView scrollView, ProgressBar progressMain, ProgressBar progressSecondary, ProgressBar progressTertiary, RecyclerView recyclerList, StatusBarView statusBar, AppCompatTextView tvLabel1, AppCompatTextView tvLabel2, AppCompatTextView tvLabel3, AppCompatTextView tvLabel4, AppCompatTextView tvLabel5, AppCompatTextView tvLabel6, AppCompatTextView tvLabel7, AppCompatTextView tvLabel8, AppCompatTextView tvLabel9, AppCompatTextView tvLabel10, AppCompatTextView tvLabel11, AppCompatTextView tvLabel12, AppCompatTextView tvLabel13, AppCompatTextView tvLabel14, AppCompatTextView tvLabel15, AppCompatTextView tvLabel16, AppCompatTextView tvLabel17, View divider1, View divider2, View divider3, View divider4, View divider5) {
        // ViewDataBinding is set up first, and localFieldCount is passed through unchanged for the
        // observable fields a subclass may track.
        super(bindingComponent, root, localFieldCount);
        this.ivLeadingIcon = ivLeadingIcon;
        this.ivTrailingIcon = ivTrailingIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCaption = tvCaption;
        this.bannersView = bannersView;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.loadingFrame = loadingFrame;
        this.emptyFrame = emptyFrame;
        this.ivOption1 = ivOption1;
        this.ivOption2 = ivOption2;
        this.ivOption3 = ivOption3;
        this.ivOption4 = ivOption4;
        this.ivOption5 = ivOption5;
        this.ivOption6 = ivOption6;
        this.ivOption7 = ivOption7;
        this.ivOption8 = ivOption8;
        this.ivOption9 = ivOption9;
        this.ivOption10 = ivOption10;
        this.rowPrimary = rowPrimary;
        this.rowSecondary = rowSecondary;
        this.rowTertiary = rowTertiary;
        this.panelTop = panelTop;
        this.rowFooter = rowFooter;
        this.cardLayout = cardLayout;
        this.panelLeft = panelLeft;
        this.panelCenter = panelCenter;
        this.panelRight = panelRight;
        this.panelBottom = panelBottom;
        this.bottomLayout = bottomLayout;
        this.listContainer = listContainer;
        this.scrollView = scrollView;
        this.progressMain = progressMain;
        this.progressSecondary = progressSecondary;
        this.progressTertiary = progressTertiary;
        this.recyclerList = recyclerList;
        this.statusBar = statusBar;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.tvLabel16 = tvLabel16;
        this.tvLabel17 = tvLabel17;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

    /**
     * The variable type is fixed here, so every layout built on this base binds a IxreRioView2.
     */
    public abstract void setViewModel(IxreRioView2 viewModel);

}
