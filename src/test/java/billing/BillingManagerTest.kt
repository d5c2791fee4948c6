/*
 * Checks BillingManager when no store billing service can connect. A product query reports only
 * BillingEvent.Idle and leaves ready false. A purchase attempt then reports one
 * BillingState.Error.
 */
package billing

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.obrinex.inappbilling.ProductInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * A plain Application replaces the manifest's application class, so the app's own start-up does
 * not run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingManagerTest {
    /**
     * Five rounds of a 50 ms real sleep plus a main-looper idle let callbacks posted from other
     * threads be delivered.
     */
    private fun idle() {
        repeat(5) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun withoutStoreQueriesEndIdleAndPurchaseFails() {
        val manager = BillingManager(RuntimeEnvironment.getApplication())
        val events = mutableListOf<BillingEvent>()
        manager.queryProducts("paywall", listOf(ProductInfo("subs", "weekly_4.99"))) { events += it }
        idle()
        assertEquals(listOf<BillingEvent>(BillingEvent.Idle), events)
        assertFalse(manager.ready)

        val states = mutableListOf<BillingState>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.launchPurchase(activity, "weekly_4.99") { states += it }
        // The error arrives before launchPurchase returns, with no idling in between.
        assertEquals(1, states.size)
        assertTrue(states[0] is BillingState.Error)
    }
}
