package com.obrinex.iconchanger.theme.widget.screens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;

import app.network2.AppPrefs;

import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity;
import com.obrinex.iconchanger.theme.widget.screens.onboarding.OnBoardingActivity;
import com.obrinex.iconchanger.theme.widget.screens.onboarding.ob1.Onboarding1Activity;
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity;

import testing.DeviceKt;
import testing.WorkManagersKt;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.startup.AppInitializer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start: SplashActivity counts the open, waits for remote config and billing (at most 3 s, on
 * IO threads), runs its progress and then opens the screen that its rule picks.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashActivityTest {

    /** Firebase and Koin, as the manifest's providers start them when the process starts. */
    @Before
    public void startProviders() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(KoinInitializer.class);
    }

    /** Each test is a new process: Koin stops, App Startup forgets what it ran, the server's remote values go, frames run. */
    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setServerValuesAsync(Collections.emptyMap());
        FirebaseRemoteConfig.getInstance().reset();
        ShadowChoreographer.setPaused(false);
        GlobalContext.INSTANCE.stopKoin();
        WorkManagersKt.forgetAppStartup();
    }

    private static String nextScreenAfterSplash() throws InterruptedException {
        return nextStartAfterSplash().getComponent().getClassName();
    }

    /** Opens the splash and lets it run until it starts its next screen. */
    private static Intent nextStartAfterSplash() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        long deadline = System.currentTimeMillis() + 15_000;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotNull("the splash opened no screen", next);
        return next;
    }

    @Test
    public void firstOpenGoesToOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        assertEquals(OnBoardingActivity.class.getName(), nextScreenAfterSplash());
        assertEquals(1, AppPrefs.getInt(app, "count_open_app_pref", 0));
        assertTrue(AppPrefs.getBooleanPref(app, "onboarding_showed_pref", false));
    }

    /**
     * Remote values given before the start (the server's) outlast the splash's remote-config reset: the first open's
     * onboarding is onboarding_ui_1, whose get-start offers the live wallpaper; the next open's paywall is Oneplan_02.
     */
    @Test
    public void remoteValuesGivenBeforeTheStartReachTheOnboardingAndThePaywall() throws Exception {
        Map<String, Object> remote = new HashMap<>();
        remote.put("onboarding_ui", "onboarding_ui_1");
        remote.put("onboarding_continue_order", "[\"APPLY_LIVE_WALLPAPERS\"]");
        remote.put("paywall_second_open_1_0_85", "{\"purchaseUI\":\"Oneplan_02\"}");
        FirebaseRemoteConfig.getInstance().setServerValuesAsync(remote);
        DeviceKt.installLiveWallpaperPicker();

        Intent onboarding = nextStartAfterSplash();
        assertEquals(Onboarding1Activity.class.getName(), onboarding.getComponent().getClassName());
        // Frames only as the test lets time pass: the onboarding's float loops never end by themselves.
        ShadowChoreographer.setPaused(true);
        Onboarding1Activity activity = Robolectric.buildActivity(Onboarding1Activity.class, onboarding).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        activity.getBinding().buttonNext.performClick();
        Intent offered;
        for (int i = 0; (offered = shadowOf(activity).getNextStartedActivity()) == null && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, offered.getAction());

        Intent paywall = nextStartAfterSplash();
        assertEquals(PaywallsActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("Oneplan_02", paywall.getStringExtra("purchase_ui"));
    }

    @Test
    public void earlyLaterOpenShowsTheSplashPaywall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.putBoolean(app, "onboarding_showed_pref", true);
        AppPrefs.putInt(app, "count_open_app_pref", 2);

        assertEquals(PaywallsActivity.class.getName(), nextScreenAfterSplash());
    }

    @Test
    public void laterOpenReachesMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.putBoolean(app, "onboarding_showed_pref", true);
        // past the 100 sessions in which the splash paywall shows by default
        AppPrefs.putInt(app, "count_open_app_pref", 100);

        assertEquals(MainActivity.class.getName(), nextScreenAfterSplash());
    }

    @Test
    public void proUserGoesStraightToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.putBoolean(app, "is_user_pro", true);

        assertEquals(MainActivity.class.getName(), nextScreenAfterSplash());
    }
}
