package com.obrinex.iconchanger.theme.widget.screens.onboarding.haha

import android.content.Intent
import android.os.Looper
import java.time.Duration
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.screens.paywall.backtoschool.PaywallBackToSchoolActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.basic.PaywallActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.halloween.PaywallSplashHalloweenActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.lottie.PaywallSplashComVActivity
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
import org.robolectric.shadows.ShadowChoreographer
import testing.settle

@RunWith(RobolectricTestRunner::class)
class OnboardingHahaActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Frames only as the test lets time pass: the pages' float loops never end by themselves.
        ShadowChoreographer.setPaused(true)
        KoinInitializer().create(app)
    }

    @After
    fun tearDown() {
        Firebase.remoteConfig.reset().settle()
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    /**
     * Host-started (a plain intent): the four pages turn by themselves every 2 s and stop on the
     * last; next, for an unpaid user with no sale switch and no remote paywall type ("image"),
     * opens the basic paywall and ends the onboarding.
     */
    @Test
    fun pagesAdvanceAndNextOpensPaywall() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            OnboardingHahaActivity::class.java, Intent(app, OnboardingHahaActivity::class.java)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(4, activity.binding.viewPager.adapter!!.itemCount)
        assertEquals(0, activity.binding.viewPager.currentItem)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, activity.binding.viewPager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(3, activity.binding.viewPager.currentItem)

        activity.binding.buttonNext.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(PaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * The paywall after the onboarding: New Year sale first, then back-to-school, then Halloween,
     * then the remote paywall type (an unknown type opens the basic paywall).
     */
    @Test
    fun salePaywallPrecedence() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            OnboardingHahaActivity::class.java, Intent(app, OnboardingHahaActivity::class.java)
        ).setup().get()
        // The screen's remote config manager puts the app's (empty) defaults in place when first used.
        activity.remoteConfig.remoteConfig
        val cases = listOf(
            mapOf("enable_event_new_year" to true, "enable_sale_for_back_to_school" to true) to PaywallSplashNewYearActivity::class.java,
            mapOf("enable_sale_for_back_to_school" to true, "enable_event_halloween" to true) to PaywallBackToSchoolActivity::class.java,
            mapOf("enable_event_halloween" to true, "onboarding_paywall_type_v2" to "CompareV") to PaywallSplashHalloweenActivity::class.java,
            mapOf("onboarding_paywall_type_v2" to "CompareV") to PaywallSplashComVActivity::class.java,
            mapOf("onboarding_paywall_type_v2" to "other") to PaywallActivity::class.java
        )
        for ((remote, paywall) in cases) {
            Firebase.remoteConfig.setDefaultsAsync(remote).settle()
            activity.navigateToNextScreen()
            assertEquals(paywall.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }
}
