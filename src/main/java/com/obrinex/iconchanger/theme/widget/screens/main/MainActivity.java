package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.AppCompatImageView;

import ap.e_2;
import ap.f_2;
import ap.g_2;

import com.obrinex.ads.listapp.ListAppAds;
import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.ads.appopen.AppOpenManager;
import com.obrinex.iconchanger.theme.widget.ads.interstitial.InterstitialUtil;
import com.obrinex.iconchanger.theme.widget.ads.nativesmall.SmallNativeAdLoader;
import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity;
import com.obrinex.iconchanger.theme.widget.base.PagerAdapter;
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.IconFragment;
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.ThemeFragment;
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.WidgetFragment;
import settings.ui.SettingFragment;
import app.wallpaper3.ConsentManager;
import org.koin.java.KoinJavaComponent;
import com.obrinex.iconchanger.theme.widget.data.model.ad.AdBottom;
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallBannerMain;
import com.obrinex.iconchanger.theme.widget.screens.aisearch.AiSearchActivity;
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity;
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity;
import com.obrinex.iconchanger.theme.widget.views.IxreRioView;
import com.google.android.play.core.install.InstallState;
import com.google.gson.Gson;

import cr.l_2;

import adconfig.AdConfig;
import adconfig.AdConfigManager;

import helper.ActivityHelper;
import helper.AdsHelper;
import helper.MainListener;

import f.i_2;
import f.k_2;

import com.obrinex.iconchanger.theme.widget.databinding.ActivityMainBinding;

import app.seeall.SeeAllHolder;

import utils.ActivityNavigator;
import utils.BannerViewKt;
import app.util.PaywallSource;

import java.lang.reflect.Type;

import catalog.CatalogRepository;
import collection.CollectionRepository;
import widgets.WidgetRepository;
import theme.ThemeRepository;
import feature.FeatureRepository;
import remote.RemoteDataRepository;
import search.SearchRepository;
import search.FilterRepository;
import banner.BannerRepository;
import shared.SharedFeature;
import analytics.Analytics;
import store.PreferenceStore;
import org.greenrobot.eventbus.ThreadMode;
import ads.AdsManager;
import ads.BannerAdLoader;
import session.SessionManager;
import session.TimeProvider;
import provider.ConfigProvider;
import app.network2.AppPrefs;
import remoteconfig.RemoteConfig;

/**
 * Main screen with three tabs at positions 0 (themes), 1 (icons) and 2 (widgets). onMessageSeeAll
 * and onProClick both rely on this order, so moving a tab means updating both switches.
 */
public final class MainActivity extends BaseServiceActivity<ActivityMainBinding> implements MainListener {

    /**
     * Set and read only through the accessors below. Nothing in this class reads these flags.
     */
    public boolean ixreRioShown;
    public boolean paywallShown;

    /* ---------------- ACTIVITY RESULTS ---------------- */
    public final e.b_2<String> permissionLauncher = registerForActivityResult(new i_2(), val -> onPermissionResult(this, val));

    public final e.b_2<IntentSenderRequest> intentSenderLauncher = registerForActivityResult(new k_2(), val -> onIntentSenderResult(val));

    /* ---------------- IN-APP UPDATE ---------------- */
    public final ol.a_2 installStateListener = state -> onInstallStateChanged(this, state);

    /* ---------------- DI ---------------- */
    public final e_2 sharedFeatureLazy = f_2.a(g_2.NONE, new SearchViewModelProvider(this, null, new ViewModelOwnerProvider(this), null));

    /**
     * Each field holds the object its injector resolves. The getter casts it to a fixed type, so
     * the class an injector requests must match the cast in its getter, or the first access throws
     * ClassCastException.
     */
    public final e_2 adManagerLazy = f_2.a(g_2.SYNCHRONIZED, new AdConfigInjector(this, null, null));
    public final e_2 catalogRepoLazy = f_2.a(g_2.SYNCHRONIZED, new ThemeRepoInjector(this, null, null));
    public final e_2 themeRepoLazy = f_2.a(g_2.SYNCHRONIZED, new IconRepoInjector(this, null, null));
    public final e_2 widgetRepoLazy = f_2.a(g_2.SYNCHRONIZED, new WidgetRepoInjector(this, null, null));
    public final e_2 collectionRepoLazy = f_2.a(g_2.SYNCHRONIZED, new ThemeListInjector(this, null, null));
    public final e_2 featureRepoLazy = f_2.a(g_2.SYNCHRONIZED, new FeatureRepoInjector(this, null, null));
    public final e_2 remoteDataRepoLazy = f_2.a(g_2.SYNCHRONIZED, new RemoteConfigInjector(this, null, null));
    public final e_2 searchRepoLazy = f_2.a(g_2.SYNCHRONIZED, new PreviewRepoInjector(this, null, null));
    public final e_2 filterRepoLazy = f_2.a(g_2.SYNCHRONIZED, new WallpaperRepoInjector(this, null, null));
    public final e_2 preferenceStoreLazy = f_2.a(g_2.SYNCHRONIZED, new ObjectBoxInjector(this, null, null));
    public final e_2 bannerRepoLazy = f_2.a(g_2.SYNCHRONIZED, new SessionBoxInjector(this, null, null));
    /**
     * The D/E/F suffixes do not match the getters. paRepoLazyD backs getPaywallRepository,
     * paRepoLazyE backs getPaywallRepositoryD, and paRepoLazyF backs getPaywallRepositoryF. All
     * three request AdsManager with a null qualifier.
     */
    public final e_2 paRepoLazyD = f_2.a(g_2.SYNCHRONIZED, new PaywallRepoInjectorF(this, null, null));
    public final e_2 paRepoLazyE = f_2.a(g_2.SYNCHRONIZED, new PaywallRepoInjectorG(this, null, null));
    public final e_2 paRepoLazyF = f_2.a(g_2.SYNCHRONIZED, new PaywallRepoInjectorH(this, null, null));
    public final e_2 paywallRepoLazy = f_2.a(g_2.SYNCHRONIZED, new PaywallBannerInjector(this, null, null));
    public final e_2 sessionManagerLazy = f_2.a(g_2.SYNCHRONIZED, new CoinsRepoInjector(this, null, null));

    /**
     * These values come from the static factories and remote-config loaders below.
     */
    public final e_2 appUpdateLazy = f_2.b(() -> createInstallManager(this));
    public final e_2 adsManagerLazy = f_2.b(() -> createAdsManager(this));
    public final e_2 firstClickAdLazy = f_2.b(() -> loadFirstClickAdFlag());
    public final e_2 interWidgetLazy = f_2.b(() -> isInterWidgetEnabled());
    public final e_2 paywallBannerLazy = f_2.b(() -> loadPaywallBannerMain());
    public final e_2 adBottomLazy = f_2.b(() -> loadAdBottomConfig());

    /* ---------------- main: tab pager (read by MainActivityExKt) ---------------- */
    public final ThemeFragment themeFragment = new ThemeFragment();
    public final IconFragment iconFragment = new IconFragment();
    public final WidgetFragment widgetFragment = new WidgetFragment();
    public final SettingFragment settingFragment = new SettingFragment();
    public final PagerAdapter pagerAdapter = new PagerAdapter(this);
    public final InterstitialUtil interThemeFragment = new InterstitialUtil();
    public final InterstitialUtil interIconFragment = new InterstitialUtil();
    public final SmallNativeAdLoader smallNativeAdLoader = new SmallNativeAdLoader();
    public AppOpenManager appOpenManager;
    public ActivityResultLauncher<Intent> installLauncher;
    public ActivityResultLauncher<Intent> themePreviewLauncher;
    public ActivityResultLauncher<Intent> appWidgetLauncher;

    /** The consent forms that the settings tab opens. */
    public final ConsentManager getConsentManager() {
        return KoinJavaComponent.get(ConsentManager.class);
    }

    /**
     * Every install status other than 11 is ignored.
     */
    public static final void onInstallStateChanged(MainActivity activity, InstallState state) {
        // install status 11: the update has been downloaded
        if (state.c() == 11) activity.getAppUpdateManager().b();
    }

    public final boolean isFirstClickAdEnabled() {
        return (Boolean) firstClickAdLazy.getValue();
    }

    /**
     * ensureServiceRunning runs whether the permission was granted or denied.
     */
    public static final void onPermissionResult(MainActivity activity, boolean isGranted) {
        activity.ensureServiceRunning();
    }

    public static final boolean loadFirstClickAdFlag() {
        return RemoteConfig.INSTANCE.getBoolean("enabled_first_click_ad_main");
    }

    public static final void onIntentSenderResult(ActivityResult result) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public static final ml.b_2 createInstallManager(MainActivity activity) {
        return ml.c_2.a(activity);
    }

    public static final ListAppAds createAdsManager(MainActivity activity) {
        return AdsHelper.create(activity);
    }

    public static final boolean isInterWidgetEnabled() {
        return RemoteConfig.INSTANCE.getBoolean("enable_inter_widget_main");
    }

    /**
     * Never returns null. A missing key or empty JSON makes Gson return null, and malformed JSON
     * throws. Both cases fall back to a default-constructed PaywallBannerMain.
     */
    public static final PaywallBannerMain loadPaywallBannerMain() {
        String json = RemoteConfig.getString(RemoteConfig.INSTANCE, "paywall_banner_main_1_0_85", null, 2, null);
        try {
            Type type = new mo.a_2<PaywallBannerMain>() {}.getType();
            PaywallBannerMain config = new Gson().fromJson(json, type);
            return config != null ? config : new PaywallBannerMain();
        } catch (Exception e) {
            return new PaywallBannerMain();
        }
    }

    /**
     * Never returns null. The same fallback AdBottom is built on the null path and the exception
     * path, so the two literals must be kept identical.
     */
    public static final AdBottom loadAdBottomConfig() {
        String json = RemoteConfig.getString(RemoteConfig.INSTANCE, "main_ad_bottom_config", null, 2, null);
        try {
            Type type = new mo.a_2<AdBottom>() {}.getType();
            AdBottom config = new Gson().fromJson(json, type);
            return config != null ? config : new AdBottom(true, "ca-app-pub-0000000000000000/0000000000", null, "BANNER", 4, null);
        } catch (Exception e) {
            return new AdBottom(true, "ca-app-pub-0000000000000000/0000000000", null, "BANNER", 4, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Toast.makeText(this, new String(Base64.decode("ICBhcGtob21lLm5ldCAg", Base64.DEFAULT)), Toast.LENGTH_LONG).show();
        jr.a_2.b(this, null, 1, null);
        super.onCreate(savedInstanceState);
        appOpenManager = new AppOpenManager(getApplication());
        MainActivityExKt.registerLaunchers(this);
        MainActivityExKt.initPages(this);
        MainActivityExKt.registerCallbacks(this);
        MainActivityExKt.loadAd(this);
    }

    /**
     * The event bus is unregistered first so no SeeAllEvent reaches the activity while it is being
     * torn down. super.onDestroy runs last, after every injected object has been released.
     */
    @Override
    public void onDestroy() {
        unregisterEventBus();
        ConfigProvider.get(this).setCacheExpiration(0L);
        getAppOpenApplication().release();
        // All three AdsManager instances and the banner loader are released here. Any new ad
        // repository added above needs a matching release call.
        getPaywallRepositoryD().destroy();
        getPaywallRepositoryF().destroy();
        getPaywallRepository().destroy();
        getPaywallBannerRepository().release();
        // Clears the callback so the session manager no longer references this activity through
        // it.
        getSessionManager().setCallback(null);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. The alive check drops events that arrive after the activity is
     * finishing. Event types other than these three leave the tab unchanged.
     */
    @l_2(threadMode = ThreadMode.MAIN)
    public final void onMessageSeeAll(SeeAllHolder event) {
        if (!isActivityAlive()) return;
        switch (event.getSeeAllType()) {
            case THEMES:
                getBinding().bottomView.selectTab(0, true);
                break;
            case ICONS:
                getBinding().bottomView.selectTab(1, true);
                break;
            case WIDGETS:
                getBinding().bottomView.selectTab(2, true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.resumeAds(this);
        ActivityHelper.onResumeSetup(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) configureInsets();
    }

    /**
     * The event bus is registered here and unregistered only in onDestroy.
     */
    @Override
    public void onStartAfterResume() {
        Analytics.INSTANCE.logEvent("MainScr_Show");
        registerEventBus();
        AdsHelper.loadInterstitialAds(this);
        AdsHelper.loadRewardedAds(this);
        AdsHelper.loadAppOpenAds(this);
        AdsHelper.loadNativeAds(this);
        AdsHelper.loadBannerAds(this);
        AdsHelper.loadSplashAds(this);
        ActivityHelper.onStartSetup(this);
        AdsHelper.loadOfferAds(this);
        AdsHelper.loadPromoAds(this);
        AdsHelper.loadBottomAds(this);
        AdsHelper.loadFirstClickAds(this);
    }

    /**
     * Opens the same screen with the same extra as onCoinClick. The tooltip flag defaults to true
     * when the preference has never been written.
     */
    @Override
    public void onIxreRioClick() {
        Analytics.INSTANCE.logEvent("MainScr_IxreRio_Clicked");
        Intent intent = new Intent(this, CoinsActivity.class);
        intent.putExtra("show_tooltip_coins_pref", AppPrefs.getBooleanPref(this, "show_tooltip_coins_pref", true));
        startActivity(intent);
    }

    /**
     * Hides both the close button and the gift view. The last-shown time is stored only when a
     * config exists; with no config, nothing is recorded.
     */
    @Override
    public void onIxreRioCancel() {
        Analytics.INSTANCE.logEvent("MainScr_IxreRio_Cancel_Clicked");
        AppCompatImageView ivClose = getBinding().ivCloseIxreRio;
        BannerViewKt.hide(ivClose, false, 1, null);
        IxreRioView ixreRio = getBinding().ixreRioView;
        BannerViewKt.hide(ixreRio, false, 1, null);
        AdConfig config = getAdConfigManager().getConfig();
        if (config != null) {
            config.setLastShownTime(TimeProvider.now());
            getAdConfigManager().saveConfig(config);
        }
    }

    @Override
    public void onSearchClick() {
        Analytics.INSTANCE.logEvent("MainScr_Search_Clicked");
        ActivityNavigator.navigate(this, AiSearchActivity.class, null, 2, null);
    }

    /**
     * Only pager positions 0–2 log a screen-specific event. Any other position logs nothing. The
     * paywall always opens with the same source.
     */
    @Override
    public void onProClick() {
        int position = getBinding().viewPager.getCurrentItem();
        switch (position) {
            case 0:
                Analytics.INSTANCE.logEvent("MainScr_ButtonPro_Clicked");
                break;
            case 1:
                Analytics.INSTANCE.logEvent("ICScr_ButtonPro_Clicked");
                break;
            case 2:
                Analytics.INSTANCE.logEvent("WidScr_ButtonPro_Clicked");
                break;
        }
        PaywallsActivity.Companion.start(this, PaywallSource.MainActivityButtonPremium);
    }

    @Override
    public void onCoinClick() {
        Analytics.INSTANCE.logEvent("MainScr_Coin_Clicked");
        Intent intent = new Intent(this, CoinsActivity.class);
        intent.putExtra("show_tooltip_coins_pref", AppPrefs.getBooleanPref(this, "show_tooltip_coins_pref", true));
        startActivity(intent);
    }

    /* ---------------- GETTERS ---------------- */

    public final ml.b_2 getAppUpdateManager() {
        return (ml.b_2) appUpdateLazy.getValue();
    }

    public final AdConfigManager getAdConfigManager() {
        return (AdConfigManager) adManagerLazy.getValue();
    }

    public final CatalogRepository getCatalogRepository() {
        return (CatalogRepository) catalogRepoLazy.getValue();
    }

    public final ThemeRepository getThemeRepository() {
        return (ThemeRepository) themeRepoLazy.getValue();
    }

    public final WidgetRepository getWidgetRepository() {
        return (WidgetRepository) widgetRepoLazy.getValue();
    }

    public final CollectionRepository getCollectionRepository() {
        return (CollectionRepository) collectionRepoLazy.getValue();
    }

    public final SearchRepository getSearchRepository() {
        return (SearchRepository) searchRepoLazy.getValue();
    }

    public final FeatureRepository getFeatureRepository() {
        return (FeatureRepository) featureRepoLazy.getValue();
    }

    public final RemoteDataRepository getRemoteDataRepository() {
        return (RemoteDataRepository) remoteDataRepoLazy.getValue();
    }

    public final FilterRepository getFilterRepository() {
        return (FilterRepository) filterRepoLazy.getValue();
    }

    public final PreferenceStore getBottomBarRepository() {
        return (PreferenceStore) preferenceStoreLazy.getValue();
    }

    public final SessionManager getSessionManager() {
        return (SessionManager) sessionManagerLazy.getValue();
    }

    public final BannerRepository getBannerRepository() {
        return (BannerRepository) bannerRepoLazy.getValue();
    }

    public final AdsManager getPaywallRepository() {
        return (AdsManager) paRepoLazyD.getValue();
    }

    public final AdsManager getPaywallRepositoryD() {
        return (AdsManager) paRepoLazyE.getValue();
    }

    public final AdsManager getPaywallRepositoryF() {
        return (AdsManager) paRepoLazyF.getValue();
    }

    public final BannerAdLoader getPaywallBannerRepository() {
        return (BannerAdLoader) paywallRepoLazy.getValue();
    }

    public final ListAppAds getAdsManager() {
        return (ListAppAds) adsManagerLazy.getValue();
    }

    public final boolean isInterWidgetEnabledValue() {
        return (Boolean) interWidgetLazy.getValue();
    }

    public final void setIxreRioShown(boolean ixreRioShown) {
        this.ixreRioShown = ixreRioShown;
    }

    public final void setPaywallShown(boolean paywallShown) {
        this.paywallShown = paywallShown;
    }

    public final boolean isIxreRioShown() {
        return this.ixreRioShown;
    }

    public final boolean isPaywallShown() {
        return this.paywallShown;
    }

    public final e.b_2<String> getPermissionLauncher() {
        return this.permissionLauncher;
    }

    public final e.b_2<IntentSenderRequest> getIntentSenderLauncher() {
        return this.intentSenderLauncher;
    }

    public final ol.a_2 getInstallStateListener() {
        return this.installStateListener;
    }

    public final SharedFeature getSharedFeature() {
        return (SharedFeature) this.sharedFeatureLazy.getValue();
    }

    public final PaywallBannerMain getPaywallBannerMain() {
        return (PaywallBannerMain) this.paywallBannerLazy.getValue();
    }
}
