/*
 * Starts PaywallsActivity with the purchase_ui and purchase_location extras and checks that the
 * named paywall fragment is shown. With no store, its product map stays empty and the user stays
 * unpaid. Clicking the fragment's close button then starts MainActivity, because the location is
 * the splash. Between steps, idle() gives background billing work real time and then runs what it
 * posted.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywalls

import android.content.Intent
import android.os.Looper
import app.network2.isUserPro
import app.resources.ViewIds
import app.util.PaywallSource
import app.util.PurchaseDialogType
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
import paywall.PaywallFragment
import testing.AppRule

// The paywall that purchase_ui names is shown; with no store the billing finds no plan and no purchase, so the user
// stays unpaid, and closing a paywall opened from the splash goes on to the main screen.
@RunWith(RobolectricTestRunner::class)
class PaywallsActivityTest {

    @get:Rule val start = AppRule()

    /**
     * Ten rounds of a 50 ms real sleep followed by draining the main looper give worker threads
     * about half a second to post results, and run those posts on the main thread.
     */
    private fun idle() {
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun showsThePaywallOfPurchaseUiStaysUnpaidAndCloseOpensMain() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PaywallsActivity::class.java)
            .putExtra("purchase_ui", PurchaseDialogType.Multiplan_01.name)
            .putExtra("purchase_location", PaywallSource.Splash.name)
        val activity = Robolectric.buildActivity(PaywallsActivity::class.java, intent).setup().get()
        idle()

        // The paywall fragment is looked up in the activity's frame layout container.
        val fragment = activity.supportFragmentManager.findFragmentById(ViewIds.frameLayout)
        assertTrue(fragment is PaywallFragment)
        // assertTrue does not smart-cast, so an explicit cast is needed to reach productsById.
        fragment as PaywallFragment
        assertTrue(fragment.productsById.isEmpty())
        assertFalse(app.isUserPro)

        // The close view is found by id in the fragment's own root, because the fragment's layout
        // holds it.
        fragment.requireBinding().root.findViewById<android.view.View>(ViewIds.ivClose).performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Closing must not change the pro state.
        assertFalse(app.isUserPro)
    }
}
