/*
 * Drives a success screen built on TrendingScreenBinding. Four dependencies are created on the
 * first call to their getter: the network view model, two Koin ad managers and the AdsManager from
 * ConfigProvider. onStartAfterResume hands the activity to helper functions in
 * WidgetVelvoTiaExKtKt that bind buttons, load data and ads, and start observers. Lifecycle
 * overrides refresh banner visibility on resume, reapply insets when focus is gained, and destroy
 * the banner ads before the base teardown. The selected theme is plain mutable state exposed
 * through a getter and a setter.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.success.theme;

import admanager.AdsManager;
import ads.BannerAdManager;

import analytics.AnalyticsHelper;

import com.obrinex.iconchanger.theme.widget.base.BaseActivity;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;

import config.ConfigProvider;

import databinding.TrendingScreenBinding;

import velvotia.WidgetVelvoTiaExKtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.resources.LayoutRes;

import ads.InterstitialAdManager;

import app.widget.template2.NetworkViewModel;

public final class WidgetVelvoTiaActivity extends BaseActivity<TrendingScreenBinding> {

    public final Lazy networkViewModel$delegate;
    public final Lazy interstitialAdManager$delegate;
    public final Lazy bannerAdManager$delegate;
    public final Lazy adsManager$delegate;
    /**
     * Starts as null until it is set.
     */
    public Theme selectedTheme;

    public WidgetVelvoTiaActivity() {
        // One ScopeProvider is built here and passed as the owner producer, so the view model
        // lives in this activity's own ViewModelStore.
        ScopeProvider scopeProvider = new ScopeProvider(this);

        // NONE skips locking, so the first getNetworkViewModel call must not race with another
        // thread.
        this.networkViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelProvider(this, null, scopeProvider, null));

        // The two ad managers use SYNCHRONIZED, so concurrent first reads still create a single
        // instance each.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.interstitialAdManager$delegate = LazyKt.lazy(lazyMode,
                new PrimaryDependencyProvider(this, null, null));

        this.bannerAdManager$delegate = LazyKt.lazy(lazyMode,
                new SecondaryDependencyProvider(this, null, null));

        // Uses Kotlin's default lazy mode, which is synchronized, and reads ConfigProvider only on
        // the first getAdsManager call.
        this.adsManager$delegate = LazyKt.lazy(() -> WidgetVelvoTiaActivity.findAdsManager(this));
    }

    /**
     * Returns the AdsManager held by ConfigProvider for this activity; getAdsManager exposes
     * this value.
     */
    public static final AdsManager findAdsManager(WidgetVelvoTiaActivity widgetVelvoTiaActivity) {
        return ConfigProvider.getInstance(widgetVelvoTiaActivity).getAdsManager();
    }

    public final InterstitialAdManager getInterstitialAdManager() {
        return (InterstitialAdManager) this.interstitialAdManager$delegate.getValue();
    }

    public final Theme getSelectedTheme() {
        return this.selectedTheme;
    }

    public final AdsManager getAdsManager() {
        return (AdsManager) this.adsManager$delegate.getValue();
    }

    public final BannerAdManager getBannerAdManager() {
        return (BannerAdManager) this.bannerAdManager$delegate.getValue();
    }

    public final NetworkViewModel getNetworkViewModel() {
        return (NetworkViewModel) this.networkViewModel$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        // Banner ads are released before super.onDestroy runs. Reading the getter here creates the
        // banner manager if nothing used it earlier.
        getBannerAdManager().destroyAds();
        super.onDestroy();
    }

    public final void setSelectedTheme(Theme theme) {
        this.selectedTheme = theme;
    }

    @Override
    public void onResume() {
        // Banner visibility is refreshed on every resume, before the base class's own onResume
        // runs.
        WidgetVelvoTiaExKtKt.updateBannerVisibility(this);
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Insets are configured only when the window gains focus, not when it loses it.
        if (z) {
            configureInsets();
        }
    }

    @Override
    public void onStartAfterResume() {
        // The analytics event is logged before any setup step. The helpers then run in this fixed
        // order, so observing and loading themes start after buttons, data and ads are set up.
        AnalyticsHelper.INSTANCE.logEvent("InstallScr_Wid_Success_Show");
        WidgetVelvoTiaExKtKt.bindButtons(this);
        WidgetVelvoTiaExKtKt.initDatas(this);
        WidgetVelvoTiaExKtKt.initAds(this);
        WidgetVelvoTiaExKtKt.playLottieWhenAttached(this);
        WidgetVelvoTiaExKtKt.registerListeners(this);
        WidgetVelvoTiaExKtKt.observeTrendingThemes(this);
        WidgetVelvoTiaExKtKt.loadThemesDemo(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_widget_theme_success;
    }
}
