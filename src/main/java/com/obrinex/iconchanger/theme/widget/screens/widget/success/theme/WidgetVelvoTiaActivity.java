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

/**
 * All four dependencies below are lazy, so none is resolved until its getter is first called.
 */
public final class WidgetVelvoTiaActivity extends BaseActivity<TrendingScreenBinding> {

    public final Lazy successViewModel$delegate;
    public final Lazy themeRepository$delegate;
    public final Lazy widgetRepository$delegate;
    public final Lazy navController$delegate;
    public Theme selectedTheme;

    public WidgetVelvoTiaActivity() {
        ScopeProvider scopeProvider = new ScopeProvider(this);

        // NONE skips locking, so the first getSuccessViewModel call must not race with another
        // thread.
        this.successViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelProvider(this, null, scopeProvider, null));

        // The two repositories use SYNCHRONIZED, so concurrent first reads still create a single
        // instance each.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.themeRepository$delegate = LazyKt.lazy(lazyMode,
                new PrimaryDependencyProvider(this, null, null));

        this.widgetRepository$delegate = LazyKt.lazy(lazyMode,
                new SecondaryDependencyProvider(this, null, null));

        this.navController$delegate = LazyKt.lazy(() -> WidgetVelvoTiaActivity.findNavController(this));
    }

    /**
     * Returns the AdsManager held by ConfigProvider for this activity; getNavController exposes
     * this value.
     */
    public static final AdsManager findNavController(WidgetVelvoTiaActivity widgetVelvoTiaActivity) {
        return ConfigProvider.getInstance(widgetVelvoTiaActivity).getAdsManager();
    }

    public final InterstitialAdManager getThemeRepository() {
        return (InterstitialAdManager) this.themeRepository$delegate.getValue();
    }

    public final Theme getSelectedTheme() {
        return this.selectedTheme;
    }

    public final AdsManager getNavController() {
        return (AdsManager) this.navController$delegate.getValue();
    }

    public final BannerAdManager getWidgetRepository() {
        return (BannerAdManager) this.widgetRepository$delegate.getValue();
    }

    public final NetworkViewModel getSuccessViewModel() {
        return (NetworkViewModel) this.successViewModel$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy; if the loader was never read, this first resolves it only
        // to destroy it.
        getWidgetRepository().destroyAds();
        super.onDestroy();
    }

    public final void setSelectedTheme(Theme theme) {
        this.selectedTheme = theme;
    }

    @Override
    public void onResume() {
        // The screen hook runs before super.onResume.
        WidgetVelvoTiaExKtKt.updateBannerVisibility(this);
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Insets are configured again each time the window gains focus, never on focus loss.
        if (z) {
            configureInsets();
        }
    }

    @Override
    public void onStartAfterResume() {
        // The show event is logged before any view setup, so it is sent even if a later init call
        // throws.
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
