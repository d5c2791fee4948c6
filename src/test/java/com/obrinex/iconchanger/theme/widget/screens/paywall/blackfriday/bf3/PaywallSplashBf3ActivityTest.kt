/*
 * Opens the third black-friday splash paywall from a plain intent with no reachable store. The
 * yearly plan must start selected with no product details and only the "yearly" label as its
 * price. A week tap sets the period to 2, buying keeps the user unpaid, and close moves on to
 * MainActivity and finishes the paywall.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.blackfriday.bf3

import android.app.Application
import android.content.Intent
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.waitUntil

// Job 27: the third black-friday splash paywall (host-started): no store is reachable, so no plan gets a price,
// buying stays unpaid, and close goes on to the main screen (no interstitial is ready).
@RunWith(RobolectricTestRunner::class)
class PaywallSplashBf3ActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule()

    @Test
    fun opensUnpaidWithoutPlansAndCloseGoesToMain() {
        val paywall = Robolectric.buildActivity(PaywallSplashBf3Activity::class.java, Intent(app, PaywallSplashBf3Activity::class.java)).setup().get()
        // The condition is always false, so this only waits; the paywall's start-up and billing
        // attempts finish before the checks.
        waitUntil(20, 20) { false }
        val binding = paywall.getBinding()
        assertTrue(binding.layoutYear.isSelected)
        assertTrue(paywall.productDetailsMap.isEmpty())
        // Without product details the yearly price text remains the yearly string resource.
        assertEquals(app.getString(R.string.yearly), binding.tvPriceYear.text.toString())

        binding.layoutWeek.performClick()
        assertEquals(2, paywall.selectedPeriod)
        binding.tvBuy.performClick()
        // Lets any work posted by the buy tap run before checking that the user is still not pro.
        ShadowLooper.idleMainLooper()
        assertFalse(app.isUserPro)

        binding.ivClose.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }
}
