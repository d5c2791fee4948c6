/*
 * Holds, as final fields, the views of a main screen layout: texts, images, a banner view, a pro
 * view, loading indicators, a trending list, a trending icons view, a status bar and a divider. A
 * concrete subclass receives these views from the data binding library and passes them up. This
 * class has no variables or inflate methods, so instances come only from such subclasses.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.screens.toptrending.icons.TrendingIconsView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public abstract class MainScreenBinding4 extends ViewDataBinding {

    public final AppCompatImageView headerImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final CustomBannersView bannersView;
    public final AppCompatImageView promoImage;
    public final ProView proView;
    public final AppCompatImageView settingsImage;
    public final AppCompatImageView searchImage;
    public final LottieAnimationView loadingAnimation;
    public final ProgressBar progressBar;
    public final RecyclerView trendingList;
    public final StatusBarView statusBar;
    public final TrendingIconsView trendingIconsView;
    public final View divider;

    /**
     * The constructor only assigns fields; tagging views and requesting a first binding pass are
     * left to the subclass.
     */
    public MainScreenBinding4(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 AppCompatImageView headerImage,
                                 AppCompatTextView titleText,
                                 AppCompatTextView appInfo,
                                 CustomBannersView nativeAds,
                                 AppCompatImageView imageView16,
                                 ProView itempromo,
                                 AppCompatImageView imageView11,
                                 AppCompatImageView imageView,
                                 LottieAnimationView loadingView,
                                 ProgressBar progressBar,
                                 RecyclerView topTrending,
                                 StatusBarView statusBarView,
                                 TrendingIconsView trendingIconsView,
                                 View line1) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.titleText = titleText;
        // Several parameters differ in name from their fields: appInfo becomes subtitleText,
        // nativeAds becomes bannersView, imageView16 becomes promoImage, itempromo becomes
        // proView, imageView11 becomes settingsImage, imageView becomes searchImage, loadingView
        // becomes loadingAnimation, topTrending becomes trendingList, statusBarView becomes
        // statusBar and line1 becomes divider. A subclass must pass views in parameter order.
        this.subtitleText = appInfo;
        this.bannersView = nativeAds;
        this.promoImage = imageView16;
        this.proView = itempromo;
        this.settingsImage = imageView11;
        this.searchImage = imageView;
        this.loadingAnimation = loadingView;
        this.progressBar = progressBar;
        this.trendingList = topTrending;
        this.statusBar = statusBarView;
        this.trendingIconsView = trendingIconsView;
        this.divider = line1;
    }
}
