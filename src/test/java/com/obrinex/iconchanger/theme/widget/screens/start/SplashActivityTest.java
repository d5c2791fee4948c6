package com.obrinex.iconchanger.theme.widget.screens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.network2.AppPrefs;

import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity;
import com.obrinex.iconchanger.theme.widget.screens.onboarding.OnBoardingActivity;
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import androidx.startup.AppInitializer;

import com.google.firebase.FirebaseApp;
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

    /** Each test is a new process: Koin stops and App Startup forgets what it ran. */
    @After
    public void tearDown() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        Field instance = AppInitializer.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Opens the splash and lets it run until it starts its next screen. */
    private static String nextScreenAfterSplash() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        long deadline = System.currentTimeMillis() + 15_000;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotNull("the splash opened no screen", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void firstOpenGoesToOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        assertEquals(OnBoardingActivity.class.getName(), nextScreenAfterSplash());
        assertEquals(1, AppPrefs.getInt(app, "count_open_app_pref", 0));
        assertTrue(AppPrefs.getBooleanPref(app, "onboarding_showed_pref", false));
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
