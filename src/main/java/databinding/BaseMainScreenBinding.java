/*
 * Declares the abstract binding for the main trending screen: it holds final references to
 * eighteen views of the layout plus a mutable mViewModel slot of type TrendingCallbacks. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding and
 * then stores each view in its field. A subclass must therefore pass the views in exactly the
 * parameter order declared here. Setting the view model is left abstract for a concrete subclass
 * to implement.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.trending.TrendingCallbacks;

import com.obrinex.iconchanger.theme.widget.screens.toptrending.icons.TrendingIconsView;
import com.obrinex.iconchanger.theme.widget.screens.toptrending.themes.TrendingThemesView;
import com.obrinex.iconchanger.theme.widget.screens.toptrending.widget.TrendingWidgetsView;
import com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public abstract class BaseMainScreenBinding extends ViewDataBinding {

    /**
     * Public and not final; nothing in this class assigns it, so it stays null until a subclass's
     * setViewModel or other code writes it.
     */
    public TrendingCallbacks mViewModel;

    /**
     * Each view field is final and assigned once in the constructor, so the set of views is fixed
     * for the life of the binding.
     */
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvTitle;
    public final ProView proView;
    public final ConstraintLayout layoutMain;
    public final FrameLayout flContainer;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivForward;
    public final LinearLayoutCompat llMenu;
    public final CustomLottieAnimation lottieView;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final StatusBarView statusBar;
    public final TrendingIconsView trendingIcons;
    public final TrendingThemesView trendingThemes;
    /**
     * Same type as trendingThemes; the two are told apart only by their position in the
     * constructor's parameter list, so swapping the arguments compiles but binds the wrong views.
     */
    public final TrendingThemesView trendingThemesSecond;
    public final TrendingWidgetsView trendingWidgets;
    public final AppCompatTextView tvSubtitle;
    public final View viewDivider;

    public BaseMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivIcon
            , AppCompatTextView tvTitle
            , ProView proView
            , ConstraintLayout layoutMain
            , FrameLayout flContainer
            , AppCompatImageView ivBack
            , AppCompatImageView ivForward
            , LinearLayoutCompat llMenu
            , CustomLottieAnimation lottieView
            , ConstraintLayout layoutTop
            , ConstraintLayout layoutBottom
            , StatusBarView statusBar
            , TrendingIconsView trendingIcons
            , TrendingThemesView trendingThemes
            , TrendingThemesView trendingThemesSecond
            , TrendingWidgetsView trendingWidgets
            , AppCompatTextView tvSubtitle
            , View viewDivider) {
        // The super call must come first; _localFieldCount tells ViewDataBinding how many
        // observable local fields to reserve room for.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.proView = proView;
        this.layoutMain = layoutMain;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivForward = ivForward;
        this.llMenu = llMenu;
        this.lottieView = lottieView;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.statusBar = statusBar;
        this.trendingIcons = trendingIcons;
        this.trendingThemes = trendingThemes;
        this.trendingThemesSecond = trendingThemesSecond;
        this.trendingWidgets = trendingWidgets;
        this.tvSubtitle = tvSubtitle;
        this.viewDivider = viewDivider;
    }

    public abstract void setViewModel(@Nullable TrendingCallbacks ViewModel);
}
