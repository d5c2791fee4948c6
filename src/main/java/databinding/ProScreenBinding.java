/*
 * Holds final references to a screen's views, including a RecyclerView, a LottieAnimationView, a
 * ProView, a StatusBarView, a ProgressBar and several text, image and layout views, plus a
 * BillingCallback view model. The constructor only stores each argument after ViewDataBinding's
 * setup. Because the class is abstract, setViewModel and the binding hooks belong to a subclass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import paywall.billing.BillingCallback;

public abstract class ProScreenBinding extends ViewDataBinding {

    public final AppCompatImageView addIcon;

    public final AppCompatImageView backIcon;

    public final AppCompatTextView countText;

    public final View divider;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView footerText;

    public final FrameLayout layoutLoadingPaywall;

    public final AppCompatTextView hintText;

    public final LinearLayoutCompat layoutPaywall;

    public final AppCompatTextView appCompatTextView50;

    public final LinearLayoutCompat layoutUnlockAll;

    public final ConstraintLayout layoutCustomIcon;

    public final AppCompatImageView backgroundShortcutSuccess;

    public final RecyclerView recyclerView;

    public final LottieAnimationView loadingAnimation;

    public final StatusBarView statusBar;

    public final AppCompatTextView priceText;

    public final AppCompatImageView btBack;

    public final AppCompatImageView ivBackgroundCustomIcon;

    public final AppCompatTextView subtitleText;

    public final ProView btPremium;

    public final AppCompatImageView ivHome;

    public final AppCompatTextView titleText;

    public final ProgressBar progressBar;

    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     * setViewModel is the declared way to supply it.
     */
    public BillingCallback mViewModel;

    /**
     * Many parameters feed fields with different names. ratingText goes to appCompatTextView50,
     * editIcon to backgroundShortcutSuccess, previewIcon to btBack, removeIcon to
     * ivBackgroundCustomIcon, proBadge to btPremium, shareIcon to ivHome, frameLayout to
     * layoutLoadingPaywall, leftPanel to layoutPaywall, rightPanel to layoutUnlockAll,
     * contentLayout to layoutCustomIcon and themesList to recyclerView. divider is the last
     * parameter, and a caller must follow this positional order.
     */
    public ProScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView addIcon, AppCompatImageView backIcon, AppCompatTextView countText,
            AppCompatTextView emptyText, AppCompatTextView footerText, AppCompatTextView hintText,
            AppCompatTextView ratingText, AppCompatImageView editIcon, AppCompatImageView previewIcon,
            ProView proBadge, AppCompatImageView removeIcon, AppCompatImageView shareIcon,
            AppCompatTextView priceText, ConstraintLayout contentLayout, FrameLayout frameLayout,
            LinearLayoutCompat leftPanel, LinearLayoutCompat rightPanel, LottieAnimationView loadingAnimation,
            ProgressBar progressBar, RecyclerView themesList, StatusBarView statusBar,
            AppCompatTextView subtitleText, AppCompatTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.backIcon = backIcon;
        this.countText = countText;
        this.divider = divider;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.layoutLoadingPaywall = frameLayout;
        this.hintText = hintText;
        this.layoutPaywall = leftPanel;
        this.appCompatTextView50 = ratingText;
        this.layoutUnlockAll = rightPanel;
        this.layoutCustomIcon = contentLayout;
        this.backgroundShortcutSuccess = editIcon;
        this.recyclerView = themesList;
        this.loadingAnimation = loadingAnimation;
        this.statusBar = statusBar;
        this.priceText = priceText;
        this.btBack = previewIcon;
        this.ivBackgroundCustomIcon = removeIcon;
        this.subtitleText = subtitleText;
        this.btPremium = proBadge;
        this.ivHome = shareIcon;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    /**
     * Being abstract, it leaves a subclass to decide how the callback is stored and when a rebind
     * is requested.
     */
    public abstract void setViewModel(BillingCallback viewModel);
}
