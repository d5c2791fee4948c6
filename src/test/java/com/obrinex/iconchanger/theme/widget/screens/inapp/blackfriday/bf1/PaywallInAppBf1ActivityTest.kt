/*
 * Opens the black-friday paywall with a "Main" caller and checks its state with no store
 * reachable. The year row is selected and shows the plain "yearly" label, because no product, and
 * so no price, ever loads. Tapping the week row selects plan 2. Buying leaves the user unpaid.
 * Close finishes the screen without starting another.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.blackfriday.bf1

import android.app.Application
import android.content.Intent
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

// Job 27: the black-friday in-app paywall (host-started, from another screen): no store is reachable,
// so no plan gets a price, buying stays unpaid, and close finishes it back to the screen that opened it.
@RunWith(RobolectricTestRunner::class)
class PaywallInAppBf1ActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule()

    @Test
    fun opensUnpaidWithoutPlansAndCloseFinishes() {
        // This extra is what fromScreen reports in the check below.
        val intent = Intent(app, PaywallInAppBf1Activity::class.java).putExtra("from_screen", "Main")
        val controller = Robolectric.buildActivity(PaywallInAppBf1Activity::class.java, intent).setup()
        val paywall = controller.get()
        // The condition is never true, so the call serves only as a pause for any store or product
        // callbacks to land before the checks.
        waitUntil(20, 20) { false }
        val binding = paywall.getBinding()
        assertEquals("Main", paywall.fromScreen)
        assertTrue(binding.layoutYear.isSelected)
        assertTrue(paywall.productsByPlan.isEmpty())
        // With no product loaded, the year row keeps the plain string resource instead of a price.
        assertEquals(app.getString(R.string.yearly), binding.tvPriceYear.text.toString())

        binding.layoutWeek.performClick()
        // On this screen the week row is plan 2.
        assertEquals(2, paywall.selectedPlanIndex)
        assertTrue(binding.layoutWeek.isSelected)
        binding.tvBuy.performClick()
        ShadowLooper.idleMainLooper()
        // No purchase can complete without a store, so the Pro flag stays false.
        assertFalse(app.isUserPro)

        binding.ivClose.performClick()
        assertTrue(paywall.isFinishing)
        // Close only finishes the screen; a null next intent means nothing else was started.
        assertNull(shadowOf(paywall).nextStartedActivity)
        controller.destroy()
    }
}
