package com.obrinex.iconchanger.theme.widget.screens.onboarding.ob2

import android.os.Looper
import java.time.Duration
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class Onboarding2ActivityTest {

    // Frames only as the test lets time pass: the animation does not run through by itself.
    @get:Rule val start = AppRule(pauseFrames = true)

    /**
     * Remote "onboarding_ui" = "onboarding_ui_2": the splash opens this onboarding (a plain intent);
     * its animation (asset onboarding_2.lottie) loads, and get start, with no remote apply order,
     * ends the onboarding on the main screen.
     */
    @Test
    fun animationLoadsAndGetStartOpensMain() {
        val activity = Robolectric.buildActivity(Onboarding2Activity::class.java).setup().get()
        waitUntil(100, 20, 16) { activity.binding().animationView.composition != null }
        assertNotNull(activity.binding().animationView.composition)

        activity.binding().tvSubtitle.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
