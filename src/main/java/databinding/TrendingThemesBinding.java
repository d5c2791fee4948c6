/*
 * Holds final references to a themes screen's views: an AppCompatEditText, a ChipGroup, a
 * RecyclerView, two CustomLottieAnimation views, a CustomBannersView, a TrendingThemesView, a
 * StatusBarView, several layouts and twelve text views. It also holds a ViewCallback view model.
 * The constructor stores each argument in the field of the same name after ViewDataBinding's
 * setup. The class is abstract, so setViewModel and the binding hooks belong to a subclass.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.iconchanger.theme.widget.screens.toptrending.themes.TrendingThemesView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.google.android.material.chip.ChipGroup;

import aisearch.ViewCallback;
import androidx.databinding.ViewDataBinding;

public abstract class TrendingThemesBinding extends ViewDataBinding {

    public final AppCompatImageView addIcon;

    public final AppCompatImageView backIcon;

    public final AppCompatTextView countText;

    /**
     * Unlike the view fields, this one is not final and the constructor never assigns it, so it is
     * null until something sets it.
     */
    public ViewCallback mViewModel;

    public final CustomBannersView bannerView;

    public final AppCompatEditText etSearch;

    public final ChipGroup filterChips;

    public final ConstraintLayout layoutDefault;

    /**
     * layoutEmpty, layoutSearchInput and rightPanel are all LinearLayoutCompat, another group
     * whose arguments can be mixed up without a compile error.
     */
    public final LinearLayoutCompat layoutEmpty;

    public final ConstraintLayout layoutLoadingNewThemes;

    public final ConstraintLayout layoutLoadingThemes;

    public final ConstraintLayout layoutSearch;

    public final LinearLayoutCompat layoutSearchInput;

    public final LinearLayoutCompat rightPanel;

    /**
     * introAnimation and loadingAnimation share the CustomLottieAnimation type and sit next to
     * each other in the parameters, so swapping them also compiles and binds each field to the
     * other view.
     */
    public final CustomLottieAnimation introAnimation;

    public final CustomLottieAnimation loadingAnimation;

    public final ConstraintLayout newPanel;

    public final RecyclerView rvTheme;

    public final StatusBarView statusBar;

    public final TrendingThemesView trendingNewThemesAddedView;

    public final AppCompatTextView txtName;

    public final AppCompatTextView txtNew;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView txtRating;

    public final AppCompatTextView txtResult;

    public final AppCompatTextView txtTime;

    public final AppCompatTextView txtTotal;

    public final AppCompatTextView txtUsers;

    public final AppCompatTextView txtViewn;

    public final AppCompatTextView txtViews;

    public final AppCompatTextView txtZoom;

    /**
     * The parameter order does not follow the field order: bannerView comes right after
     * countText, and the frame layouts follow filterChips. Callers must match parameter positions.
     * Many arguments share a type (twelve AppCompatTextView, four ConstraintLayout), so swapping
     * two of them, such as txtName and txtNew, still compiles but binds the wrong view.
     */
    public TrendingThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView addIcon, AppCompatImageView backIcon,
            AppCompatTextView countText, CustomBannersView bannerView,
            AppCompatEditText etSearch, ChipGroup filterChips, ConstraintLayout layoutDefault,
            LinearLayoutCompat layoutEmpty, ConstraintLayout layoutLoadingNewThemes,
            ConstraintLayout layoutLoadingThemes, ConstraintLayout layoutSearch, LinearLayoutCompat layoutSearchInput,
            LinearLayoutCompat rightPanel, CustomLottieAnimation introAnimation, CustomLottieAnimation loadingAnimation,
            ConstraintLayout newPanel, RecyclerView rvTheme, StatusBarView statusBar,
            TrendingThemesView trendingNewThemesAddedView, AppCompatTextView txtName, AppCompatTextView txtNew,
            AppCompatTextView tvCancel, AppCompatTextView txtRating, AppCompatTextView txtResult,
            AppCompatTextView txtTime, AppCompatTextView txtTotal, AppCompatTextView txtUsers,
            AppCompatTextView txtViewn, AppCompatTextView txtViews, AppCompatTextView txtZoom) {
        // The view fields are final, so each is assigned exactly once here. Adding a view means
        // adding a field, a parameter in the right position and an assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.backIcon = backIcon;
        this.countText = countText;
        this.bannerView = bannerView;
        this.etSearch = etSearch;
        this.filterChips = filterChips;
        this.layoutDefault = layoutDefault;
        this.layoutEmpty = layoutEmpty;
        this.layoutLoadingNewThemes = layoutLoadingNewThemes;
        this.layoutLoadingThemes = layoutLoadingThemes;
        this.layoutSearch = layoutSearch;
        this.layoutSearchInput = layoutSearchInput;
        this.rightPanel = rightPanel;
        this.introAnimation = introAnimation;
        this.loadingAnimation = loadingAnimation;
        this.newPanel = newPanel;
        this.rvTheme = rvTheme;
        this.statusBar = statusBar;
        this.trendingNewThemesAddedView = trendingNewThemesAddedView;
        this.txtName = txtName;
        this.txtNew = txtNew;
        this.tvCancel = tvCancel;
        this.txtRating = txtRating;
        this.txtResult = txtResult;
        this.txtTime = txtTime;
        this.txtTotal = txtTotal;
        this.txtUsers = txtUsers;
        this.txtViewn = txtViewn;
        this.txtViews = txtViews;
        this.txtZoom = txtZoom;
    }

    /**
     * Takes the callback that the field mViewModel is declared to hold. How it is stored and
     * whether a rebind follows is left to the subclass.
     */
    public abstract void setViewModel(ViewCallback viewModel);
}
