/*
 * Start screen that counts each launch made as the task root, requests the app-open ad, then runs
 * the start-up sequence and moves on as progress callbacks arrive. Dependencies come lazily from
 * Koin through the provider classes, and three values (two paywall configs and the onboarding UI
 * string) are read from remote config on first access. onStartAfterResume drives most of the
 * start-up work through SplashActivityExKt, in a fixed order. readyToNavigate decides whether
 * pause and resume reach the SplashNavigator, and onPageSelected advances only while the screen is
 * resumed and the navigator allows it.
 */
package com.obrinex.iconchanger.theme.widget.screens.start;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.base.BaseActivity;
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallSplash;
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallSplashFirstOpen;
import com.google.gson.Gson;

import analytics.AnalyticsHelper;

import app.network2.AppPrefs;
import app.startup.AppStartup;

import appopenad.AppOpenAdManager;

import billing.BillingManager;

import com.obrinex.iconchanger.theme.widget.data.repository.PrefLocalRepository;

import config.ConfigProvider;

import databinding.CardProgressBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import offline.AssetOfflineManager;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import remoteconfig.RemoteConfigManager;
import remoteconfig.RemoteConfigReader;
import remoteconfig.SplashHelper;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<CardProgressBinding> implements SplashNavigator.Listener {
    public final Lazy prefsRepository;
    public final Lazy splashNavigator;
    public final Lazy remoteConfig;
    public final Lazy adManager;
    public final Lazy splashHelper;
    public final Lazy firstOpenPaywall;
    public final Lazy secondOpenPaywall;
    public final Lazy onboardingUi;
    public final Lazy billingManager;
    public final Lazy assetRepository;
    /**
     * This flag gates the forwarding of pause and resume to the navigator. It stays false until
     * setReadyToNavigate(true) is called, so lifecycle changes during start-up do not reach the
     * navigator.
     */
    public boolean readyToNavigate;

    /**
     * Only the lazies are created here; nothing is resolved or parsed until a getter first reads
     * it. The Koin-backed ones use SYNCHRONIZED, so a lookup runs once even if two threads race on
     * first access.
     */
    public SplashActivity() {
        this.prefsRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashActivity$PrefsRepositoryProvider(this, null, null));
        this.splashNavigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashActivity$SplashNavigatorProvider(this, null, null));
        this.remoteConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashActivity$RemoteConfigProvider(this, null, null));
        this.adManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashActivity$AdManagerProvider(this, null, null));
        this.splashHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashActivity$SplashHelperProvider(this, null, null));
        // The single-argument lazy also defaults to SYNCHRONIZED. Each remote-config read and
        // parse therefore runs once per activity instance, so a config value that changes later is
        // not seen by this instance.
        this.firstOpenPaywall = LazyKt.lazy(SplashActivity::loadFirstOpenPaywall);
        this.secondOpenPaywall = LazyKt.lazy(SplashActivity::loadSecondOpenPaywall);
        this.onboardingUi = LazyKt.lazy(SplashActivity::loadOnboardingUi);
        this.billingManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null));
        this.assetRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AssetOfflineManager.class), null, null));
    }

    public static final String loadOnboardingUi() {
        return RemoteConfigReader.INSTANCE.getString("onboarding_ui", "");
    }

    /**
     * Any parse that returns null or throws falls back to a default-constructed PaywallSplash, so
     * getSecondOpenPaywallData never returns null.
     */
    public static final PaywallSplash loadSecondOpenPaywall() {
        String json = RemoteConfigReader.INSTANCE.getString("paywall_second_open_1_0_85", "");
        PaywallSplash result = new PaywallSplash();

        try {
            // The type token hands Gson the target Type. Gson reports bad JSON with a
            // RuntimeException, which the catch below absorbs.
            PaywallSplash parsed = (PaywallSplash) (new Gson()).fromJson(json, (new SplashActivity$PaywallSplashTypeToken()).getType());
            if (parsed != null) {
                result = parsed;
            }
        } catch (Exception e) {
            // malformed config keeps the defaults
        }

        return result;
    }

    /**
     * Uses the same fallback as loadSecondOpenPaywall, here for the first-open key and type. A
     * null result or a thrown parse error leaves a fresh PaywallSplashFirstOpen.
     */
    public static final PaywallSplashFirstOpen loadFirstOpenPaywall() {
        String json = RemoteConfigReader.INSTANCE.getString("paywall_first_open_1_0_85", "");
        PaywallSplashFirstOpen result = new PaywallSplashFirstOpen();

        try {
            PaywallSplashFirstOpen parsed = (PaywallSplashFirstOpen) (new Gson()).fromJson(json, (new SplashActivity$PaywallSplashFirstOpenTypeToken()).getType());
            if (parsed != null) {
                result = parsed;
            }
        } catch (Exception e) {
            // malformed config keeps the defaults
        }

        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    public final AppOpenAdManager getAdManager() {
        return (AppOpenAdManager) this.adManager.getValue();
    }

    public final RemoteConfigManager getRemoteConfig() {
        return (RemoteConfigManager) this.remoteConfig.getValue();
    }

    public final PrefLocalRepository getPrefsRepository() {
        return (PrefLocalRepository) this.prefsRepository.getValue();
    }

    public final BillingManager billingManager() {
        return (BillingManager) this.billingManager.getValue();
    }

    /**
     * The identity under which the splash waits for the user's purchases.
     */
    public final String billingObserver() {
        return "SplashActivity";
    }

    public final AssetOfflineManager assetRepository() {
        return (AssetOfflineManager) this.assetRepository.getValue();
    }

    public final AppStartup startupTracker() {
        return AppStartup.INSTANCE;
    }

    /**
     * A pro user goes straight on: no splash wait, ad or paywall.
     */
    public final boolean shouldSkipSplash() {
        return AppPrefs.isUserPro(this);
    }

    public final boolean shouldSkipPaywall() {
        return AppPrefs.isUserPro(this);
    }

    /**
     * The opens of the app before this one.
     */
    public final int launchCount() {
        // Example: a count of 3 gives 2. A count of 0 would give -1, because nothing here clamps
        // the result.
        return this.getOpenAppCount() - 1;
    }

    /**
     * The splash progress runs only while the splash is in front; onResume starts it otherwise.
     */
    public final boolean shouldStartLoading() {
        return this.isScreenResumed();
    }

    public final String getOnboardingUiValue() {
        return (String) this.onboardingUi.getValue();
    }

    public final PaywallSplash getSecondOpenPaywallData() {
        return (PaywallSplash) this.secondOpenPaywall.getValue();
    }

    public final PaywallSplashFirstOpen getFirstOpenPaywallData() {
        return (PaywallSplashFirstOpen) this.firstOpenPaywall.getValue();
    }

    public final SplashHelper getSplashHelper() {
        return (SplashHelper) this.splashHelper.getValue();
    }

    public final SplashNavigator getSplashNavigator() {
        return (SplashNavigator) this.splashNavigator.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a splash launched on top of an existing task just closes
        if (!this.isTaskRoot()) {
            this.finish();
        } else {
            // The open counter is written to ConfigProvider and to the count_open_app_pref
            // preference. Each write computes getOpenAppCount() + 1 at the moment of its own call.
            ConfigProvider configProvider = ConfigProvider.getInstance(this);
            configProvider.setOpenAppCount(this.getOpenAppCount() + 1);
            AppPrefs.putInt(this, "count_open_app_pref", this.getOpenAppCount() + 1);
            // The count_open_paywalls_get_theme preference restarts at 0 on every root launch.
            AppPrefs.putInt(this, "count_open_paywalls_get_theme", 0);
            // The app-open ad is requested here in onCreate, and only for the instance that is the
            // task root.
            this.getAppOpenApplication().showAppOpenAd(this);
        }
    }

    @Override
    public void onDestroy() {
        // This also runs for a non-root instance finished in onCreate. In that case both
        // dependencies are resolved from Koin only so they can be cleared and released, and this
        // happens before super.onDestroy.
        this.getSplashHelper().clear();
        this.getSplashNavigator().release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.readyToNavigate) {
            this.getSplashNavigator().pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // The fullscreen window is reapplied on every resume, before the base class's onResume
        // runs.
        this.setFullscreenWindow();
        if (this.readyToNavigate) {
            this.getSplashNavigator().resume(this);
        }

        super.onResume();
    }

    @Override
    public void onStartAfterResume() {
        AnalyticsHelper.INSTANCE.logEvent("SplashScr_Show");
        SplashActivityExKt.runInitializers(this);
        SplashActivityExKt.waitForRemoteAndBilling(this);
        ConfigProvider.getInstance(this).setLastAdTime(0L);
        SplashActivityExKt.getAssetsOffline(this);
        SplashActivityExKt.registerBackHandler(this);
        // This is the same AppStartup singleton that startupTracker returns.
        AppStartup.INSTANCE.start();
        SplashActivityExKt.loadImages(this);
    }

    @Override
    public void onPageSelected(int position) {
        // Progress and navigation are ignored while the screen is not resumed; shouldStartLoading
        // relies on the same check.
        if (this.isScreenResumed()) {
            // The page position is used directly as the progress value, with animation on.
            this.getBinding().progress.setProgress(position, true);
            // Navigation first happens on the earliest callback for which the navigator reports it
            // can proceed. Any later callback calls navigateNext again for as long as canNavigate
            // stays true.
            if (this.getSplashNavigator().canNavigate()) {
                SplashActivityExKt.navigateNext(this);
            }

        }
    }

    public final void setReadyToNavigate(boolean ready) {
        this.readyToNavigate = ready;
    }
}
