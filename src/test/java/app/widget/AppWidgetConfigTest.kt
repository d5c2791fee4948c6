/*
 * Checks that WidgetPinHelper.requestPinWidget returns true when the launcher supports pinning,
 * and that the pinned callback reaches WidgetEvents as one WidgetPinnedEvent. The event must carry
 * the placed widget id, the size key and the given info id. A second check covers the case where
 * pinning is unsupported: the call returns false and no event arrives. tearDown cancels the
 * collection and the scope, so the next test can call collectExclusive again.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import app.widget.pin.WidgetPinHelper
import app.widget.pin.WidgetPinTracker.WidgetPinnedEvent
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pinning a widget: requestPinAppWidget with AppWidgetConfig's provider and pinned-receiver intent. */
@RunWith(RobolectricTestRunner::class)
class AppWidgetConfigTest {

    /**
     * Unconfined runs the collector on whichever thread emits, so events arrive without a
     * dispatcher to drive.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val received = java.util.Collections.synchronizedList(mutableListOf<WidgetPinnedEvent>())

    @After
    fun tearDown() {
        WidgetEvents.cancelCollection()
        scope.cancel()
    }

    @Test
    fun pinnedWidgetReachesWidgetPinnedReceiverWithItsSizeAndInfoId() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        // The shadow reports pinning as supported only after this call.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        WidgetEvents.collectExclusive(scope) { received.add(it) }

        assertTrue(WidgetPinHelper(app).requestPinWidget(7L, "widget_4_x_2"))
        // Idling the main looper delivers the pinned-widget broadcast that the shadow posts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received.size)
        val event = received[0]
        // The widget id is taken from the event itself because the shadow assigns it; the size
        // key, info id 7 and true are compared exactly.
        assertEquals(WidgetPinnedEvent(event.widgetId, "widget_4_x_2", 7L, true), event)
        val placed = manager.getAppWidgetIds(ComponentName(app, Widget4x2Provider::class.java))
        // Exactly one widget is placed under Widget4x2Provider, and it is the one named in the
        // event.
        assertEquals(listOf(event.widgetId), placed.toList())
    }

    @Test
    fun launcherWithoutPinningGetsNoRequest() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(false)
        WidgetEvents.collectExclusive(scope) { received.add(it) }

        assertFalse(WidgetPinHelper(app).requestPinWidget(7L, "widget_2_x_2"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(received.isEmpty())
    }
}
