package com.obrinex.iconchanger.theme.widget.screens.onboarding.ob1

import android.os.Looper
import java.time.Duration
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule

@RunWith(RobolectricTestRunner::class)
class Onboarding1ActivityTest {

    // Frames only as the test lets time pass: the pages' float loops never end by themselves.
    @get:Rule val start = AppRule(pauseFrames = true)

    /**
     * Remote "onboarding_ui" = "onboarding_ui_1": the splash opens this onboarding (a plain intent);
     * its four pages come from its Koin scope, and skip ends the onboarding (finishOnboarding: no ad
     * loads, the user is marked non-pro) on the main screen.
     */
    @Test
    fun pagesShowAndSkipOpensMain() {
        val activity = Robolectric.buildActivity(Onboarding1Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(4, activity.binding.viewPager.adapter!!.itemCount)

        activity.binding.buttonSkip.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
