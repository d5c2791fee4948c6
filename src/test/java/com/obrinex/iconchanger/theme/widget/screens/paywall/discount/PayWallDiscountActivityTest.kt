/*
 * Checks the discount paywall as it opens from a tapped discount notification, under Robolectric
 * with no billing store. The test posts a notification through NotificationHelper, takes the
 * Intent held in its content PendingIntent and starts PayWallDiscountActivity with it, so the
 * screen receives the same extras a real tap would. It then reads the screen's binding to check
 * the discount label, the preselected plan and the empty product map. Last, it clicks buy and
 * back, and checks that the user stays unpaid and that the main screen opens.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.discount

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.data.model.notification.NotificationDiscount
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import la.NotificationHelper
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

// Job 27: the discount notification opens the discount paywall with its discount; no store is reachable, so
// no plan gets a price, buying stays unpaid, and back goes on to the main screen (no interstitial is ready).
@RunWith(RobolectricTestRunner::class)
class PayWallDiscountActivityTest {

    /**
     * Read on each access, so it always returns the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule()

    @Test
    fun notificationOpensTheUnpaidDiscountPaywallWithoutPlans() {
        NotificationHelper(app).send("Day 2", "Half price", NotificationDiscount(2, "Day 2", "Half price", "50%", 2))
        // single() fails the test unless exactly one notification was posted, so a missing or
        // extra post shows up here.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // savedIntent is the Intent wrapped by the PendingIntent, which is what tapping the
        // notification would start.
        val intent = shadowOf(notification.contentIntent).savedIntent

        val paywall = Robolectric.buildActivity(PayWallDiscountActivity::class.java, intent).setup().get()
        // The condition is always false, so this call only lets time pass within its limits,
        // giving the screen's background work time to post its results.
        waitUntil(20, 20) { false }
        val binding = paywall.getBinding()
        // The "50%" passed to NotificationDiscount must reach this label through the
        // notification's intent.
        assertEquals("50%", binding.tvDiscount.text.toString())
        assertTrue(binding.layoutYear.isSelected)
        assertTrue(paywall.productsByOffer.isEmpty())
        // No plan got a price, so the year plan still shows the plain yearly label.
        assertEquals(app.getString(com.obrinex.iconchanger.theme.widget.R.string.yearly), binding.tvPriceYear.text.toString())

        binding.tvBuyNow.performClick()
        // Runs the main-thread tasks the buy click posted before the pro state is read.
        ShadowLooper.idleMainLooper()
        assertFalse(app.isUserPro)

        binding.ivBack.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }
}
