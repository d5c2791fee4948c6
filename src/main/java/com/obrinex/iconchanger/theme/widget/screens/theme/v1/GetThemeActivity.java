/*
 * Theme detail screen from which the user gets a theme. It loads interstitial, rewarded and native
 * ads and a bottom banner, and it sends a get-theme tap to PurchaseHelper and ThemeNavigation.
 * Every collaborator is lazy: Koin supplies the loading dialog, one AdsManager and the
 * ViewModel-backed PurchaseHelper. The banner loader, a second AdsManager, the paywall config and
 * two intent flags are built on first use. The activity subscribes to InternetEvent on the
 * EventBus from onStartAfterResume until onDestroy. It shows the loading dialog while offline and
 * retries navigation when the connection returns.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme.v1;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.base.BaseActivity;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallGetTheme;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.google.gson.Gson;

import admanager.AdsManager;
import ads.BannerAdManager;

import analytics.AnalyticsHelper;

import config.ConfigProvider;

import databinding.ThemeDetailBinding5;

import app.dialog2.LoadingDialog;
import dialog.LoadingDialogListener;

import events.InternetEvent;

import app.util.ViewUtils2;
import extensions.PermissionsKt;

import admanager.AdsManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import navigation.ThemeNavigation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network2.AppPrefs;

import purchase.PurchaseHelper;
import purchase.ThemeListener;

import remoteconfig.RemoteConfigReader;

import com.obrinex.iconchanger.theme.widget.screens.install.InstallType;

public final class GetThemeActivity extends BaseActivity<ThemeDetailBinding5> implements ThemeListener, LoadingDialogListener {
    public final Lazy loadingDialog6;
    public final Lazy purchaseHelper;
    public final Lazy adsFacade;
    public final Lazy adsManager;
    public final Lazy bannerAdManager;
    public final Lazy getThemePaywall;
    public final Lazy showPaywallFlag;
    public final Lazy showInterFlag;
    public int retryCount;
    public boolean timerFinished;

    public GetThemeActivity() {
        this.loadingDialog6 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetThemeActivity$LoadingDialogProvider(this, null, null));
        // The owner supplier wraps this activity and is invoked only when purchaseHelper is first
        // read.
        final GetThemeActivity$ThemeViewModelProvider ownerProvider = new GetThemeActivity$ThemeViewModelProvider(this);
        // NONE skips locking, so this lazy must be read from one thread only, such as the main
        // thread where activity callbacks run.
        this.purchaseHelper = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GetThemeActivity$PurchaseHelperProvider(this, null, ownerProvider, null));
        this.adsFacade = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetThemeActivity$AdsFacadeProvider(this, null, null));
        GetThemeActivity activity = this;
        // These lazies use the default SYNCHRONIZED mode and capture the activity. Each one reads
        // the intent or remote config once, at first use.
        this.bannerAdManager = LazyKt.lazy(() -> createBannerAdManager(activity));
        this.getThemePaywall = LazyKt.lazy(() -> createGetThemePaywall());
        this.showPaywallFlag = LazyKt.lazy(() -> readShowPaywallFlag(activity));
        this.showInterFlag = LazyKt.lazy(() -> readShowInterFlag(activity));
        this.adsManager = LazyKt.lazy(() -> createAdsManager(activity));
    }

    private final LoadingDialog getLoadingDialog6() {
        return (LoadingDialog) this.loadingDialog6.getValue();
    }

    /**
     * Takes the AdsManager from the ConfigProvider singleton, a different source from the Koin
     * lookup behind getAdsFacade.
     */
    public static final AdsManager createAdsManager(GetThemeActivity activity) {
        return ConfigProvider.getInstance(activity).getAdsManager();
    }

    /**
     * Both intent flags read false when the launching intent lacks the extra.
     */
    public static final boolean readShowInterFlag(GetThemeActivity activity) {
        return activity.getIntent().getBooleanExtra("extras_show_inter", false);
    }

    public static final boolean readShowPaywallFlag(GetThemeActivity activity) {
        return activity.getIntent().getBooleanExtra("extras_show_paywall", false);
    }

    public static final BannerAdManager createBannerAdManager(GetThemeActivity activity) {
        BannerAdManager loader = new BannerAdManager(activity);
        loader.setAdUnitIds("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_MAX_BANNER_UNIT_ID", "YOUR_BANNER_PLACEMENT_ID", "406");
        // The banner settings are tied to the get_theme_ad_bottom_config remote-config key, passed
        // together with a fresh ConfigBannerAd.
        loader.setRemoteConfigKey("get_theme_ad_bottom_config", new ConfigBannerAd());
        return loader;
    }

    /**
     * On grant it closes the loading dialog and retries navigation; on denial it opens settings
     * through PermissionsKt.openSettings. It returns Unit because it backs a Kotlin lambda.
     */
    public static final Unit onStoragePermissionResult(GetThemeActivity activity, boolean isAccept) {
        if (isAccept) {
            activity.getLoadingDialog6().dismiss();
            ThemeNavigation.navigateNext(activity);
        } else {
            PermissionsKt.openSettings(activity);
        }
        return Unit.INSTANCE;
    }

    /**
     * Parses paywall_get_theme_1_0_85 the way the splash paywalls are parsed. A null parse or any
     * exception returns a default PaywallGetTheme, so getGetThemePaywall never yields null.
     */
    public static final PaywallGetTheme createGetThemePaywall() {
        String json = RemoteConfigReader.INSTANCE.getString("paywall_get_theme_1_0_85", "");
        PaywallGetTheme result = new PaywallGetTheme();

        try {
            PaywallGetTheme parsed = (PaywallGetTheme) (new Gson()).fromJson(json, (new GetThemeActivity$PaywallGetThemeTypeToken()).getType());
            if (parsed != null) {
                result = parsed;
            }
        } catch (Exception e) {
            // malformed config keeps the defaults
        }

        return result;
    }

    public final AdsManager getAdsManager() {
        return (AdsManager) this.adsManager.getValue();
    }

    public final BannerAdManager getBannerAdManager() {
        return (BannerAdManager) this.bannerAdManager.getValue();
    }

    public final PaywallGetTheme getGetThemePaywall() {
        return (PaywallGetTheme) this.getThemePaywall.getValue();
    }

    public final AdsManager getAdsFacade() {
        return (AdsManager) this.adsFacade.getValue();
    }

    public final PurchaseHelper getPurchaseHelper() {
        return (PurchaseHelper) this.purchaseHelper.getValue();
    }

    public final boolean getShowInterFlag() {
        return ((Boolean) this.showInterFlag.getValue()).booleanValue();
    }

    public final boolean getShowPaywallFlag() {
        return ((Boolean) this.showPaywallFlag.getValue()).booleanValue();
    }

    @Override
    public void onBackClicked() {
        // Logs before finishing, whereas the system back press in onBackPressed finishes without
        // logging.
        AnalyticsHelper.INSTANCE.logEvent("ThemeScr_Back_Clicked");
        this.finish();
    }

    public final void setTimerFinished(boolean finished) {
        this.timerFinished = finished;
    }

    public final void setRetryCount(int count) {
        this.retryCount = count;
    }

    @Override
    public void requestStoragePermission() {
        GetThemeActivity activity = this;
        // The lambda receives the result boxed, and the cast unboxes it before
        // onStoragePermissionResult chooses between navigation and settings.
        PermissionsKt.requestMediaPermission(this, z -> onStoragePermissionResult(activity, (boolean) z));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_theme;
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onDestroy() {
        // Banner ads are destroyed and the EventBus subscription is dropped before
        // super.onDestroy. Unregistering here pairs with the registration in onStartAfterResume.
        this.getBannerAdManager().destroyAds();
        this.unregisterEventBus();
        super.onDestroy();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onMessageInternetEvent(InternetEvent event) {
        // Events that arrive after the activity stops being alive are dropped.
        if (this.isActivityAlive()) {
            // A reconnect dismisses the dialog and retries navigation. A disconnect shows the
            // dialog and leaves navigation alone.
            if (event.isConnected()) {
                this.getLoadingDialog6().dismiss();
                ThemeNavigation.navigateNext(this);
            } else {
                this.getLoadingDialog6().show();
            }
        }

    }

    @Override
    public void onResume() {
        this.getAppOpenApplication().prepare();
        // When markUserAsPro returns true, the banner view is hidden on every resume, before
        // super.onResume runs.
        if (this.markUserAsPro()) {
            CustomBannersView bannerView = ((ThemeDetailBinding5) this.getBinding()).bannerView;
            ViewUtils2.INSTANCE.setVisible(bannerView, false);
        }

        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Insets are reconfigured each time the window regains focus, after the base class has
        // handled the change.
        if (hasFocus) {
            this.configureInsets();
        }

    }

    @Override
    public void onStartAfterResume() {
        // Subscribing first means every InternetEvent posted from this point on reaches
        // onMessageInternetEvent, including any posted during the ad loads below.
        this.registerEventBus();
        AnalyticsHelper.INSTANCE.logEvent("ThemeScr_Show");
        ThemeNavigation.loadInterstitial(this);
        ThemeNavigation.loadRewarded(this);
        // navigateNext is attempted here on start, and again from the connectivity and permission
        // callbacks.
        ThemeNavigation.navigateNext(this);
        ThemeNavigation.loadNative(this);
    }

    @Override
    public void onGetThemeClicked() {
        Theme theme = ((ThemeDetailBinding5) this.getBinding()).getTheme();
        // A tap with no theme bound to the layout does nothing: no analytics, purchase or
        // navigation.
        if (theme != null) {
            AnalyticsHelper.INSTANCE.logEvent("ThemeScr_GetTheme_Clicked");
            // The purchase starts first, then the install type is stored as THEME_PACK, then the
            // theme screen is shown.
            this.getPurchaseHelper().purchase(theme);
            AppPrefs.saveInstallType(this, InstallType.THEME_PACK);
            ThemeNavigation.showThemeScreen(this);
        }
    }
}
