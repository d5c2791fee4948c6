package com.obrinex.iconchanger.theme.widget.screens.onboarding

import app.network2.putBoolean
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.basic.PaywallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.forgetAppStartup

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @get:Rule val start = AppRule()

    /** Each test is a new process: Koin stops (the rule) and App Startup forgets what it ran. */
    @After
    fun tearDown() {
        forgetAppStartup()
    }

    private fun finishOnboarding(): Pair<OnBoardingActivity, String?> {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // The layout's done view: its click reaches the activity through the binding's model.
        activity.getBinding().statusBar.performClick()
        return activity to shadowOf(activity).nextStartedActivity?.component?.className
    }

    /** A first open on an unpaid install ends onboarding on the paywall. */
    @Test
    fun doneOpensThePaywallForAnUnpaidUser() {
        val (activity, next) = finishOnboarding()
        assertEquals(PaywallActivity::class.java.name, next)
        assertTrue(activity.isFinishing)
    }

    /** A pro user skips the paywall. */
    @Test
    fun doneOpensMainForAProUser() {
        RuntimeEnvironment.getApplication().putBoolean("is_user_pro", true)
        val (activity, next) = finishOnboarding()
        assertEquals(MainActivity::class.java.name, next)
        assertTrue(activity.isFinishing)
    }
}
