/*
 * Checks that a registered CalendarReceiver calls its callback for a time-tick broadcast, but not
 * for a screen-on intent handed straight to onReceive.
 */
package app.widget4

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalendarReceiverTest {

    @Test
    fun registeredReceiverCallsBackOnTimeTickOnly() {
        val context = RuntimeEnvironment.getApplication()
        val actions = mutableListOf<String?>()
        val latch = CountDownLatch(1)
        val receiver = CalendarReceiver { _, intent ->
            synchronized(actions) { actions.add(intent?.action) }
            latch.countDown()
        }
        receiver.register(context)

        // Called directly with another action, the receiver must not invoke the callback.
        receiver.onReceive(context, Intent(Intent.ACTION_SCREEN_ON))
        context.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        ShadowLooper.idleMainLooper()

        // The latch releases on the first callback, which must be the tick.
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        // The extra 200 ms gives any unwanted second callback time to land before the list is
        // checked.
        Thread.sleep(200)
        assertEquals(listOf<String?>(Intent.ACTION_TIME_TICK), synchronized(actions) { actions.toList() })
    }
}
