/*
 * Checks the halloween paywall, which numbers its plans with week as 0 and year as 2. Opened with
 * no caller extra, it reports "Unknown" and starts with the week row selected. Tapping the year
 * row selects plan 2. Buy and restore, with no store, leave the user unpaid and the screen open.
 * Close finishes the screen.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.halloween

import android.app.Application
import android.content.Intent
import app.network2.isUserPro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.waitUntil

// Job 27: the halloween in-app paywall numbers its plans the other way round (0 week, 1 month, 2 year):
// plan 0 is the week row; with no store, buy and restore leave the user unpaid; close finishes.
@RunWith(RobolectricTestRunner::class)
class PaywallInAppHalloweenActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule()

    @Test
    fun weekIsPlanZeroAndStaysUnpaid() {
        val intent = Intent(app, PaywallInAppHalloweenActivity::class.java)
        val controller = Robolectric.buildActivity(PaywallInAppHalloweenActivity::class.java, intent).setup()
        val paywall = controller.get()
        // The condition is never true, so this only pauses for store callbacks before the checks.
        waitUntil(20, 20) { false }
        val binding = paywall.getBinding()
        // No "from_screen" extra was put, so fromScreen falls back to "Unknown".
        assertEquals("Unknown", paywall.fromScreen)
        assertTrue(binding.layoutWeek.isSelected)
        assertFalse(binding.layoutYear.isSelected)

        binding.layoutYear.performClick()
        assertEquals(2, paywall.selectedPlanIndex)
        assertTrue(binding.layoutYear.isSelected)
        binding.tvBuy.performClick()
        // Restore is called directly on the activity, not through a view.
        paywall.onRestoreClick()
        ShadowLooper.idleMainLooper()
        assertFalse(app.isUserPro)
        // Neither buy nor restore closes the screen; only the close tap below does.
        assertFalse(paywall.isFinishing)

        binding.ivClose.performClick()
        assertTrue(paywall.isFinishing)
        controller.destroy()
    }
}
