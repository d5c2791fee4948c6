/*
 * Drives OnboardingHuHuActivity started from a plain intent. It checks that the screen hides its
 * logo and pro views and shows the onboarding view. It then checks that skip, with the remote
 * paywall type "NEW_YEAR", opens the New Year paywall and finishes, and that destroying the screen
 * brings the demo views back. Firebase and Koin are set up before each test and torn down after
 * it. The remote defaults are reset so a type set here does not carry into the next test.
 */
package com.obrinex.iconchanger.theme.widget.screens.onboarding.huhu

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.screens.paywall.newyear.PaywallSplashNewYearActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.settle

@RunWith(RobolectricTestRunner::class)
class OnboardingHuHuActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp throws when a default app already exists, so it is called only
        // when none is there.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
    }

    @After
    fun tearDown() {
        // Waits for the reset to finish before Koin stops, so no defaults from this test remain.
        Firebase.remoteConfig.reset().settle()
        stopKoin()
    }

    /**
     * Host-started (a plain intent): the screen takes its demo views away and shows the onboarding;
     * skip, for an unpaid user with no sale switch and the remote paywall type "NEW_YEAR", opens the
     * New Year paywall and ends the onboarding, which puts the demo views back.
     */
    @Test
    fun showsOnboardingAndSkipOpensRemotePaywall() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(
            OnboardingHuHuActivity::class.java, Intent(app, OnboardingHuHuActivity::class.java)
        ).setup()
        val activity = controller.get()
        // One second of looper time lets the posted start-up work change the visibilities before
        // they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.logo).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pro).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view).visibility)

        // Reading the manager's config first puts the app's defaults in place, so the
        // setDefaultsAsync call after it wins for the paywall type.
        activity.remoteConfig.remoteConfig
        Firebase.remoteConfig.setDefaultsAsync(mapOf<String, Any>("onboarding_paywall_type_v2" to "NEW_YEAR")).settle()
        activity.getBinding().appCompatTextView14.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PaywallSplashNewYearActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
        // The demo views come back only when the screen is destroyed, so the last two checks must
        // follow this call.
        controller.destroy()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.logo).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view).visibility)
    }
}
