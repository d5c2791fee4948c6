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

/**
 * Holds one final reference per view of the layout. A subclass passes the views in and implements
 * setViewModel. Nothing here binds data.
 */
public abstract class TrendingThemesBinding extends ViewDataBinding {

    public final AppCompatImageView addIcon;

    public final AppCompatImageView backIcon;

    public final AppCompatTextView countText;

    /**
     * This is the only non-final field, and the constructor never sets it, so it stays null until
     * it is assigned elsewhere.
     */
    public ViewCallback mViewModel;

    public final CustomBannersView bannersView;

    public final AppCompatEditText contentClearMicroButton2;

    public final ChipGroup filterChips;

    public final ConstraintLayout frameLayout;

    public final LinearLayoutCompat frameLayout2;

    public final ConstraintLayout frameLayout5;

    public final ConstraintLayout frameLayout6;

    public final ConstraintLayout frameLayout8;

    public final LinearLayoutCompat leftPanel;

    public final LinearLayoutCompat rightPanel;

    public final CustomLottieAnimation introAnimation;

    public final CustomLottieAnimation loadingAnimation;

    public final ConstraintLayout newPanel;

    public final RecyclerView themesList;

    public final StatusBarView statusBar;

    public final TrendingThemesView trendingView;

    public final AppCompatTextView txtName;

    public final AppCompatTextView txtNew;

    public final AppCompatTextView txtPrice;

    public final AppCompatTextView txtRating;

    public final AppCompatTextView txtResult;

    public final AppCompatTextView txtTime;

    public final AppCompatTextView txtTotal;

    public final AppCompatTextView txtUsers;

    public final AppCompatTextView txtViewn;

    public final AppCompatTextView txtViews;

    public final AppCompatTextView txtZoom;

    /**
     * The parameter order does not follow the field order: bannersView comes right after
     * countText, and the frame layouts follow filterChips. Callers must match parameter positions.
     * Many arguments share a type (twelve AppCompatTextView, four ConstraintLayout), so swapping
     * two of them, such as txtName and txtNew, still compiles but binds the wrong view.
     */
    public TrendingThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView addIcon, AppCompatImageView backIcon,
            AppCompatTextView countText, CustomBannersView bannersView,
            AppCompatEditText contentClearMicroButton2, ChipGroup filterChips, ConstraintLayout frameLayout,
            LinearLayoutCompat frameLayout2, ConstraintLayout frameLayout5,
            ConstraintLayout frameLayout6, ConstraintLayout frameLayout8, LinearLayoutCompat leftPanel,
            LinearLayoutCompat rightPanel, CustomLottieAnimation introAnimation, CustomLottieAnimation loadingAnimation,
            ConstraintLayout newPanel, RecyclerView themesList, StatusBarView statusBar,
            TrendingThemesView trendingView, AppCompatTextView txtName, AppCompatTextView txtNew,
            AppCompatTextView txtPrice, AppCompatTextView txtRating, AppCompatTextView txtResult,
            AppCompatTextView txtTime, AppCompatTextView txtTotal, AppCompatTextView txtUsers,
            AppCompatTextView txtViewn, AppCompatTextView txtViews, AppCompatTextView txtZoom) {
        // The superclass is built before any field is set. Each view is stored as given, with no
        // null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.backIcon = backIcon;
        this.countText = countText;
        this.bannersView = bannersView;
        this.contentClearMicroButton2 = contentClearMicroButton2;
        this.filterChips = filterChips;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.frameLayout8 = frameLayout8;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.introAnimation = introAnimation;
        this.loadingAnimation = loadingAnimation;
        this.newPanel = newPanel;
        this.themesList = themesList;
        this.statusBar = statusBar;
        this.trendingView = trendingView;
        this.txtName = txtName;
        this.txtNew = txtNew;
        this.txtPrice = txtPrice;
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
     * Only declared here. Each subclass decides how mViewModel is stored and rebound.
     */
    public abstract void setViewModel(ViewCallback viewModel);
}
