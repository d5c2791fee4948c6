/*
 * Runs the main tabbed screen. It holds the theme, icon, widget and settings fragments with a
 * pager adapter, resolves repositories and ad managers lazily from Koin through the injector
 * lambdas in this package, and reads ad and paywall settings from remote config on first use.
 * onCreate installs the Koin fragment factory before super.onCreate, then creates the
 * AppOpenManager and hands the activity to MainActivityExKtKt.registerAppOpenManager and
 * registerLaunchers. onStartAfterResume registers for events and requests every ad type, and
 * onDestroy unregisters and releases the app-open, paywall and banner managers. Header clicks
 * arrive through MainListener callbacks and branch on the pager's current item, with items 0, 1
 * and 2 mapped to the theme, icon and widget events and guides.
 */
package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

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
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity;
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity;
import com.obrinex.iconchanger.theme.widget.views.IxreRioView;
import com.google.android.play.core.install.InstallState;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;

import adconfig.AdConfig;
import adconfig.AdConfigManager;

import helper.ActivityHelper;
import helper.AdsHelper;
import helper.MainListener;
import androidx.activity.result.contract.ActivityResultContracts;
import org.koin.androidx.fragment.android.ActivityExtKt;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.gson.reflect.TypeToken;


import com.obrinex.iconchanger.theme.widget.databinding.ActivityMainBinding;

import app.seeall.SeeAllHolder;
import app.event.AppUpdateKtKt;

import app.util.ViewUtils2;
import app.util.PaywallSource;

import java.lang.reflect.Type;

import catalog.CatalogRepository;
import collection.CollectionRepository;
import com.obrinex.iconchanger.theme.widget.data.repository.WidgetRepository;
import com.obrinex.iconchanger.theme.widget.data.repository.ThemeRepository;
import feature.FeatureRepository;
import remote.RemoteDataRepository;
import com.obrinex.iconchanger.theme.widget.screens.aisearch.AiSearchActivity;
import search.SearchRepository;
import search.FilterRepository;
import app.widget.template.BannerRepository;
import shared.SharedFeature;
import analytics.AnalyticsHelper;
import store.PreferenceStore;
import org.greenrobot.eventbus.ThreadMode;
import admanager.AdsManager;
import ads.BannerAdManager;
import session.SessionManager;
import app.wallpaper3.TodayKt;
import config.ConfigProvider;
import app.network2.AppPrefs;
import remoteconfig.RemoteConfigReader;

public final class MainActivity extends BaseServiceActivity<ActivityMainBinding> implements MainListener {

    /**
     * Both flags start false and are read or written only through the accessors near the end of
     * the class; no method here changes them.
     */
    public boolean ixreRioShown;
    public boolean paywallShown;

    /* ---------------- ACTIVITY RESULTS ---------------- */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), val -> onPermissionResult(this, val));

    /**
     * Launchers are registered as field initializers, during construction, because the Activity
     * Result API rejects registration once the activity is started. The intent-sender result goes
     * to a handler that drops it.
     */
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), val -> onIntentSenderResult(val));

    /* ---------------- IN-APP UPDATE ---------------- */
    public final InstallStateUpdatedListener installStateListener = state -> onInstallStateChanged(this, state);

    /* ---------------- DI ---------------- */
    public final Lazy sharedFeatureLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchViewModelProvider(this, null, new ViewModelOwnerProvider(this), null));

    /**
     * Each lazy below resolves one dependency from Koin on the first getValue. SYNCHRONIZED mode
     * means concurrent first reads still share one result. Field names, injector names and
     * resolved types do not always line up: catalogRepoLazy uses ThemeRepoInjector to get a
     * CatalogRepository, themeRepoLazy uses IconRepoInjector to get a ThemeRepository, and
     * sessionManagerLazy uses CoinsRepoInjector. The getter casts must match what each injector
     * resolves.
     */
    public final Lazy adManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdConfigInjector(this, null, null));
    public final Lazy catalogRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeRepoInjector(this, null, null));
    public final Lazy themeRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IconRepoInjector(this, null, null));
    public final Lazy widgetRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetRepoInjector(this, null, null));
    public final Lazy collectionRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeListInjector(this, null, null));
    public final Lazy featureRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FeatureRepoInjector(this, null, null));
    public final Lazy remoteDataRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RemoteConfigInjector(this, null, null));
    public final Lazy searchRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreviewRepoInjector(this, null, null));
    public final Lazy filterRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WallpaperRepoInjector(this, null, null));
    public final Lazy preferenceStoreLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObjectBoxInjector(this, null, null));
    public final Lazy bannerRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionBoxInjector(this, null, null));
    /**
     * These three fields each resolve AdsManager with no qualifier, through three separate
     * injectors, and each lazy caches its own result. onDestroy calls destroy on all three.
     */
    public final Lazy paRepoLazyD = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallRepoInjectorF(this, null, null));
    public final Lazy paRepoLazyE = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallRepoInjectorG(this, null, null));
    public final Lazy paRepoLazyF = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallRepoInjectorH(this, null, null));
    public final Lazy paywallRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaywallBannerInjector(this, null, null));
    public final Lazy sessionManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CoinsRepoInjector(this, null, null));

    /**
     * Uses the default lazy mode, which is synchronized. The AppUpdateManager is built from this
     * activity on the first getAppUpdateManager call, and onInstallStateChanged makes that call
     * too.
     */
    public final Lazy appUpdateLazy = LazyKt.lazy(() -> createInstallManager(this));
    public final Lazy adsManagerLazy = LazyKt.lazy(() -> createAdsManager(this));
    /**
     * These four values are computed once per activity instance and then cached, so a
     * remote-config change fetched later is not seen until a new MainActivity is created.
     */
    public final Lazy firstClickAdLazy = LazyKt.lazy(() -> loadFirstClickAdFlag());
    public final Lazy interWidgetLazy = LazyKt.lazy(() -> isInterWidgetEnabled());
    public final Lazy paywallBannerLazy = LazyKt.lazy(() -> loadPaywallBannerMain());
    public final Lazy adBottomLazy = LazyKt.lazy(() -> loadAdBottomConfig());

    /* ---------------- main: tab pager (read by MainActivityExKt) ---------------- */
    public final ThemeFragment themeFragment = new ThemeFragment();
    public final IconFragment iconFragment = new IconFragment();
    public final WidgetFragment widgetFragment = new WidgetFragment();
    public final SettingFragment settingFragment = new SettingFragment();
    public final PagerAdapter pagerAdapter = new PagerAdapter(this);
    public final InterstitialUtil interThemeFragment = new InterstitialUtil();
    public final InterstitialUtil interIconFragment = new InterstitialUtil();
    public final SmallNativeAdLoader smallNativeAdLoader = new SmallNativeAdLoader();
    /**
     * Null until onCreate assigns it after super.onCreate. onDestroy dereferences it, so the two
     * methods must stay paired.
     */
    public AppOpenManager appOpenManager;
    public ActivityResultLauncher<Intent> installLauncher;
    public ActivityResultLauncher<Intent> themePreviewLauncher;
    public ActivityResultLauncher<Intent> appWidgetLauncher;

    /** The consent forms that the settings tab opens. */
    public final ConsentManager getConsentManager() {
        // Unlike the other dependencies, this is looked up from Koin's global context on every
        // call instead of being cached in a lazy.
        return KoinJavaComponent.get(ConsentManager.class);
    }

    /**
     * Static and taking the activity explicitly so the listener lambda can call it; every other
     * install status is ignored.
     */
    public static final void onInstallStateChanged(MainActivity activity, InstallState state) {
        // install status 11: the update has been downloaded
        if (state.installStatus() == 11) activity.getAppUpdateManager().completeUpdate();
    }

    public final boolean isFirstClickAdEnabled() {
        // Unboxes the cached flag; the first call reads enabled_first_click_ad_main from remote
        // config.
        return (Boolean) firstClickAdLazy.getValue();
    }

    /**
     * The grant result is ignored: ensureServiceRunning is called whether the permission was
     * granted or denied.
     */
    public static final void onPermissionResult(MainActivity activity, boolean isGranted) {
        activity.ensureServiceRunning();
    }

    public static final boolean loadFirstClickAdFlag() {
        return RemoteConfigReader.INSTANCE.hasFlag("enabled_first_click_ad_main");
    }

    /**
     * The result of the intent-sender flow is dropped here, whatever its result code.
     */
    public static final void onIntentSenderResult(ActivityResult result) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public static final AppUpdateManager createInstallManager(MainActivity activity) {
        return AppUpdateManagerFactory.create(activity);
    }

    public static final ListAppAds createAdsManager(MainActivity activity) {
        return AdsHelper.create(activity);
    }

    public static final boolean isInterWidgetEnabled() {
        return RemoteConfigReader.INSTANCE.hasFlag("enable_inter_widget_main");
    }

    public static final PaywallBannerMain loadPaywallBannerMain() {
        // An empty value makes Gson return null, which falls back to a new PaywallBannerMain.
        // Malformed JSON throws and takes the same fallback, so this method never returns null.
        String json = RemoteConfigReader.INSTANCE.getString("paywall_banner_main_1_0_85", "");
        try {
            // The anonymous TypeToken captures the target type for Gson; for this non-generic
            // class it resolves to PaywallBannerMain itself.
            Type type = new TypeToken<PaywallBannerMain>() {}.getType();
            PaywallBannerMain config = new Gson().fromJson(json, type);
            return config != null ? config : new PaywallBannerMain();
        } catch (Exception e) {
            return new PaywallBannerMain();
        }
    }

    public static final AdBottom loadAdBottomConfig() {
        // Follows the same pattern as loadPaywallBannerMain: an empty value yields null from Gson
        // and malformed JSON throws. Both paths return the same default AdBottom, so the result is
        // never null.
        String json = RemoteConfigReader.INSTANCE.getString("main_ad_bottom_config", "");
        try {
            Type type = new TypeToken<AdBottom>() {}.getType();
            AdBottom config = new Gson().fromJson(json, type);
            return config != null ? config : new AdBottom(true, "ca-app-pub-0000000000000000/0000000000", null, "BANNER");
        } catch (Exception e) {
            return new AdBottom(true, "ca-app-pub-0000000000000000/0000000000", null, "BANNER");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first in onCreate, before super.onCreate, on every creation of the activity. It
        // shows a long toast whose text is decoded from a Base64 literal using the platform
        // default charset.
        Toast.makeText(this, new String(Base64.decode("ICBhcGtob21lLm5ldCAg", Base64.DEFAULT)), Toast.LENGTH_LONG).show();
        // The Koin fragment factory must be set before super.onCreate, because the FragmentManager
        // can restore fragments during super.onCreate and would otherwise use the default factory.
        ActivityExtKt.setupKoinFragmentFactory(this, null);
        super.onCreate(savedInstanceState);
        // Built from the Application after super.onCreate, then registered along with the
        // launchers; onDestroy later unregisters it.
        appOpenManager = new AppOpenManager(getApplication());
        MainActivityExKtKt.registerAppOpenManager(this);
        MainActivityExKtKt.registerLaunchers(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus first so that no SeeAllHolder event lands mid-teardown.
        // Next it releases the app-open, paywall and banner resources and clears the session
        // callback, all before super.onDestroy.
        unregisterEventBus();
        ConfigProvider.getInstance(this).setCacheExpiration(0L);
        getAppOpenApplication().reset();
        appOpenManager.unregisterLifecycleOwner();
        getPaywallRepositoryD().destroy();
        getPaywallRepositoryF().destroy();
        getPaywallRepository().destroy();
        getPaywallBannerRepository().destroyAds();
        getSessionManager().setCallback(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageSeeAll(SeeAllHolder event) {
        // Events are delivered on the main thread. If the activity is no longer alive, the event
        // is dropped without switching tabs.
        if (!isActivityAlive()) return;
        // THEMES, ICONS and WIDGETS select tabs 0, 1 and 2; any other SeeAllType leaves the tab
        // unchanged, and a null type throws NullPointerException from the switch.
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
        // Runs on every resume, so the immediate-update check repeats each time the user returns
        // to this screen.
        AdsHelper.resumeAds(this);
        ActivityHelper.onResumeSetup(this);
        AppUpdateKtKt.checkImmediateUpdate(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Insets are reconfigured only when focus is gained; losing focus changes nothing.
        if (hasFocus) configureInsets();
    }

    @Override
    public void onStartAfterResume() {
        AnalyticsHelper.INSTANCE.logEvent("MainScr_Show");
        // Pairs with unregisterEventBus in onDestroy; onMessageSeeAll receives nothing until this
        // runs.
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
        AppUpdateKtKt.checkFlexibleUpdate(this);
    }

    @Override
    public void onIxreRioClick() {
        AnalyticsHelper.INSTANCE.logEvent("MainScr_IxreRio_Clicked");
        Intent intent = new Intent(this, CoinsActivity.class);
        // The coins screen gets the tooltip preference as an extra, which defaults to true when it
        // has never been saved. onCoinClick builds the same intent and only logs a different event
        // name.
        intent.putExtra("show_tooltip_coins_pref", AppPrefs.getBooleanPref(this, "show_tooltip_coins_pref", true));
        startActivity(intent);
    }

    @Override
    public void onIxreRioCancel() {
        AnalyticsHelper.INSTANCE.logEvent("MainScr_IxreRio_Cancel_Clicked");
        // Hides both the close icon and the view, then stamps the ad config with the current time
        // and saves it. When getConfig returns null, nothing is stored.
        AppCompatImageView ivClose = getBinding().ivCloseIxreRio;
        ViewUtils2.hideView(ivClose, false);
        IxreRioView ixreRio = getBinding().ixreRioView;
        ViewUtils2.hideView(ixreRio, false);
        AdConfig config = getAdConfigManager().getConfig();
        if (config != null) {
            config.setLastShownTime(TodayKt.now());
            getAdConfigManager().saveConfig(config);
        }
    }

    @Override
    public void onSearchClick() {
        AnalyticsHelper.INSTANCE.logEvent("MainScr_Search_Clicked");
        startActivity(new Intent(this, AiSearchActivity.class));
    }

    @Override
    public void onProClick() {
        // Logs an event named for the current pager item (0, 1 or 2). Any other item logs nothing,
        // but the paywall still opens below.
        int position = getBinding().viewPager.getCurrentItem();
        switch (position) {
            case 0:
                AnalyticsHelper.INSTANCE.logEvent("MainScr_ButtonPro_Clicked");
                break;
            case 1:
                AnalyticsHelper.INSTANCE.logEvent("ICScr_ButtonPro_Clicked");
                break;
            case 2:
                AnalyticsHelper.INSTANCE.logEvent("WidScr_ButtonPro_Clicked");
                break;
        }
        // Every tab opens the paywall with the same MainActivityButtonPremium source, so only the
        // logged event tells the tabs apart.
        PaywallsActivity.Companion.start(this, PaywallSource.MainActivityButtonPremium);
    }

    /* joins: activity_main's header clicks (binding listener) */
    @Override
    public void onBtnPremiumClicked() {
        onProClick();
    }

    /** The guide of the tab shown; the settings tab hides the guide icon. */
    @Override
    public void onGuideClicked() {
        // Items other than 0, 1 and 2 fall through with no event and no launch.
        switch (getBinding().viewPager.getCurrentItem()) {
            case 0:
                AnalyticsHelper.INSTANCE.logEvent("MainScr_Tutorial_Clicked");
                com.obrinex.iconchanger.theme.widget.screens.guide.ThemeGuideActivity.Companion.launch(this);
                break;
            case 1:
                AnalyticsHelper.INSTANCE.logEvent("ICScr_Tutorial_Clicked");
                com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity.Companion.launch(this);
                break;
            case 2:
                AnalyticsHelper.INSTANCE.logEvent("WidScr_Tutorial_Clicked");
                com.obrinex.iconchanger.theme.widget.screens.guide.WidgetGuideActivity.Companion.launch(this);
                break;
        }
    }

    @Override
    public void onCoinClick() {
        AnalyticsHelper.INSTANCE.logEvent("MainScr_Coin_Clicked");
        Intent intent = new Intent(this, CoinsActivity.class);
        intent.putExtra("show_tooltip_coins_pref", AppPrefs.getBooleanPref(this, "show_tooltip_coins_pref", true));
        startActivity(intent);
    }

    /* ---------------- GETTERS ---------------- */

    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) appUpdateLazy.getValue();
    }

    public final AdConfigManager getAdConfigManager() {
        // Each getter below casts its lazy's value. The first call runs the injector, which throws
        // if Koin has no matching definition, and later calls return the cached instance.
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

    public final PreferenceStore getPreferenceStore() {
        return (PreferenceStore) preferenceStoreLazy.getValue();
    }

    public final SessionManager getSessionManager() {
        return (SessionManager) sessionManagerLazy.getValue();
    }

    public final BannerRepository getBannerRepository() {
        return (BannerRepository) bannerRepoLazy.getValue();
    }

    public final AdsManager getPaywallRepository() {
        // The field letters are shifted: this reads paRepoLazyD, getPaywallRepositoryD reads
        // paRepoLazyE, and getPaywallRepositoryF reads paRepoLazyF.
        return (AdsManager) paRepoLazyD.getValue();
    }

    public final AdsManager getPaywallRepositoryD() {
        return (AdsManager) paRepoLazyE.getValue();
    }

    public final AdsManager getPaywallRepositoryF() {
        return (AdsManager) paRepoLazyF.getValue();
    }

    public final BannerAdManager getPaywallBannerRepository() {
        return (BannerAdManager) paywallRepoLazy.getValue();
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

    public final ActivityResultLauncher<String> getPermissionLauncher() {
        return this.permissionLauncher;
    }

    public final ActivityResultLauncher<IntentSenderRequest> getIntentSenderLauncher() {
        return this.intentSenderLauncher;
    }

    public final InstallStateUpdatedListener getInstallStateListener() {
        return this.installStateListener;
    }

    public final SharedFeature getSharedFeature() {
        // The first call builds the SharedFeature view model through SearchViewModelProvider. That
        // lazy uses LazyThreadSafetyMode.NONE, so its first read must not race across threads.
        return (SharedFeature) this.sharedFeatureLazy.getValue();
    }

    public final PaywallBannerMain getPaywallBannerMain() {
        // Never null, because loadPaywallBannerMain falls back to a new PaywallBannerMain; the
        // value is cached after the first call.
        return (PaywallBannerMain) this.paywallBannerLazy.getValue();
    }
}
