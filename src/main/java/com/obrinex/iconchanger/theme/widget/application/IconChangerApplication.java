/*
 * Process-wide Android Application that configures the SDKs in onCreate and hands shared services
 * out through lazily built properties. Four properties resolve widget queries, ad config and the
 * product store from Koin on first read. Four more each build an AdsManager for one interstitial
 * placement. Every lazy runs its builder at most once, on the first call to its getter, and then
 * returns the same instance. syncProducts and the start-up helpers reuse these values and the
 * AppStartup singleton.
 */
package com.obrinex.iconchanger.theme.widget.application;

import com.obrinex.iconchanger.theme.widget.tracking.Tracking;
import android.app.Application;
import android.content.Context;

import app.core.AdConfig;
import app.core.Logger;
import app.startup.AppStartup;

import admanager.AdsManager;

import ads.MobileAdsSdk;

import analytics.AnalyticsSdk;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import billing.BillingSdk;

import com.obrinex.iconchanger.theme.widget.constants.BillingKeys;
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery;
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery;

import initializers.SettingsInitializer;
import initializers.ThemeInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import products.ProductStore;
import products.ProductSyncer;

public final class IconChangerApplication extends Application {
    /**
     * The four Koin-backed lazies need a started Koin context, such as the one
     * KoinInitializer.create starts, by the time a getter is first called.
     */
    private final Lazy widgetInfoQuery = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetInfoQueryProvider(this, null, null));
    private final Lazy widgetIdQuery = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetIdQueryProvider(this, null, null));
    public final Lazy adConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdConfigProvider(this, null, null));
    public final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesProvider(this, null, null));
    /**
     * lazy without a mode uses the synchronized mode, so concurrent first reads still build a
     * single AdsManager.
     */
    public final Lazy paywallInterAd = LazyKt.lazy(new Function0<AdsManager>() {
        @Override
        public final AdsManager invoke() {
            Context applicationContext = IconChangerApplication.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AdsManager adsManager = new AdsManager(applicationContext);
            // Placement is set before init; the other three builders keep the same order and
            // differ only in placement name and init arguments.
            adsManager.setPlacement("paywall_onboarding_inter_ad_network");
            adsManager.init("YOUR_ADMOB_AD_UNIT_ID_PAYWALL", "YOUR_AD_UNIT_ID_2_PAYWALL", "YOUR_AD_UNIT_ID_3_PAYWALL", "200");
            return adsManager;
        }
    });
    public final Lazy editTemplateInterAd = LazyKt.lazy(new Function0<AdsManager>() {
        @Override
        public final AdsManager invoke() {
            Context applicationContext = IconChangerApplication.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AdsManager adsManager = new AdsManager(applicationContext);
            adsManager.setPlacement("edit_template_widget_inter_ad_network");
            adsManager.init("YOUR_ADMOB_AD_UNIT_ID_EDIT_TEMPLATE", "YOUR_AD_UNIT_ID_2_EDIT_TEMPLATE", "YOUR_AD_UNIT_ID_3_EDIT_TEMPLATE", "396");
            return adsManager;
        }
    });
    public final Lazy themeInterAd = LazyKt.lazy(new Function0<AdsManager>() {
        @Override
        public final AdsManager invoke() {
            Context applicationContext = IconChangerApplication.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AdsManager adsManager = new AdsManager(applicationContext);
            adsManager.setPlacement("get_theme_inter_ad_network");
            adsManager.init("YOUR_ADMOB_AD_UNIT_ID_THEME", "YOUR_AD_UNIT_ID_2_THEME", "YOUR_AD_UNIT_ID_3_THEME", "397");
            return adsManager;
        }
    });
    public final Lazy successInterAd = LazyKt.lazy(new Function0<AdsManager>() {
        @Override
        public final AdsManager invoke() {
            Context applicationContext = IconChangerApplication.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AdsManager adsManager = new AdsManager(applicationContext);
            adsManager.setPlacement("success_inter_config");
            adsManager.init("YOUR_ADMOB_AD_UNIT_ID_SUCCESS", "YOUR_AD_UNIT_ID_2_SUCCESS", "YOUR_AD_UNIT_ID_3_SUCCESS", "412");
            return adsManager;
        }
    });
    /**
     * Only the getter and setter here touch this field; the application does not change it.
     */
    public int retryCount;

    /**
     * Like retryCount, this field is only read and written through its accessors.
     */
    public long lastUpdateTime;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must come after super.attachBaseContext, because MultiDex.install needs the base context
        // that call attaches.
        MultiDex.install(this);
    }

    /**
     * The first call runs the Koin lookup through AdConfigProvider; later calls return the cached
     * instance.
     */
    public final AdConfig getAdConfig() {
        return (AdConfig) this.adConfig.getValue();
    }

    public final ProductStore getPreferences() {
        return (ProductStore) this.preferences.getValue();
    }

    /**
     * The first call builds and initializes the paywall AdsManager on the calling thread.
     */
    public final AdsManager getPaywallInterAd() {
        return (AdsManager) this.paywallInterAd.getValue();
    }

    public final AdsManager getEditTemplateInterAd() {
        return (AdsManager) this.editTemplateInterAd.getValue();
    }

    public final AdsManager getThemeInterAd() {
        return (AdsManager) this.themeInterAd.getValue();
    }

    public final AdsManager getSuccessInterAd() {
        return (AdsManager) this.successInterAd.getValue();
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final void setRetryCount(int i) {
        this.retryCount = i;
    }

    public final long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public final void setLastUpdateTime(long j) {
        this.lastUpdateTime = j;
    }

    public final WidgetIdQuery getWidgetIdQuery() {
        return (WidgetIdQuery) this.widgetIdQuery.getValue();
    }

    public final WidgetInfoQuery getWidgetInfoQuery() {
        return (WidgetInfoQuery) this.widgetInfoQuery.getValue();
    }

    /**
     * Steps run in order: force light mode, turn off Logger debug output, set up the ad, billing
     * and analytics SDKs, start Tracking, then run the settings and theme initializers with the
     * application context.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Sets light mode for the whole process before any activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Logger.Companion.setDebugEnabled(false);
        MobileAdsSdk.INSTANCE.initialize(this, "YOUR_ADMOB_APP_ID");
        BillingSdk.INSTANCE.configure(this, "YOUR_SDK_KEY");
        AnalyticsSdk.INSTANCE.configure(this, "YOUR_APP_ID");
        Tracking.INSTANCE.init(this);
        SettingsInitializer settingsInitializer = SettingsInitializer.INSTANCE;
        Context applicationContext = getApplicationContext();
        // Kotlin null check that throws with this message if the context is null.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        settingsInitializer.initialize(applicationContext);
        ThemeInitializer themeInitializer = ThemeInitializer.INSTANCE;
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        themeInitializer.initialize(applicationContext2);
    }

    public final void syncProducts() {
        // getPreferences triggers the Koin lookup of ProductStore on first use; the product list
        // from BillingKeys is synced under the "global" key, with false and null passed as given.
        ProductSyncer.sync(getPreferences(), "global", false, BillingKeys.INSTANCE.productAllInfoList(), null);
    }

    /**
     * The start-up state that the splash refreshes while it loads the ads.
     */
    public final AppStartup stateManager() {
        // Every caller gets the same singleton, so the splash and finishStartup act on one shared
        // state.
        return AppStartup.INSTANCE;
    }

    /**
     * Ends the start-up run once the splash has its remote config and purchases (or gave up
     * waiting).
     */
    public final void finishStartup() {
        // Acts on the same AppStartup instance that stateManager returns.
        AppStartup.INSTANCE.finish();
    }
}
