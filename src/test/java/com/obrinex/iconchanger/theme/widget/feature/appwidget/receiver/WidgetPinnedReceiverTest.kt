/*
 * Feeds pin-callback intents straight into WidgetPinnedReceiver.onReceive and records what
 * WidgetEvents emits. Collection starts before each test and is cancelled after it, together with
 * its scope, so one test's events never reach another's list. The pinned helper builds an intent
 * with widget_size and widget_info_id, and adds appWidgetId only when the id is not null.
 */
package com.obrinex.iconchanger.theme.widget.feature.appwidget.receiver

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.widget.pin.WidgetPinTracker.WidgetPinnedEvent
import app.widget4.WidgetEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetPinnedReceiverTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val received = mutableListOf<WidgetPinnedEvent>()

    @Before
    fun collect() {
        WidgetEvents.collectExclusive(scope) { received.add(it) }
    }

    @After
    fun stop() {
        WidgetEvents.cancelCollection()
        scope.cancel()
    }

    private fun pinned(appWidgetId: Int?): Intent = Intent().apply {
        if (appWidgetId != null) putExtra("appWidgetId", appWidgetId)
        putExtra("widget_size", "widget_4_x_2")
        putExtra("widget_info_id", 12L)
    }

    @Test
    fun pinCallbackEmitsTheWidgetOnce() {
        val receiver = WidgetPinnedReceiver()
        // The second delivery repeats the same widget id, yet the list below holds one event, so a
        // repeated pin callback is reported once.
        receiver.onReceive(RuntimeEnvironment.getApplication(), pinned(7))
        receiver.onReceive(RuntimeEnvironment.getApplication(), pinned(7))

        assertEquals(listOf(WidgetPinnedEvent(7, "widget_4_x_2", 12L, true)), received)
    }

    @Test
    fun callbackWithoutWidgetIdEmitsNothing() {
        // Size and info id are present but appWidgetId is missing, and that alone is enough for
        // the receiver to emit nothing.
        WidgetPinnedReceiver().onReceive(RuntimeEnvironment.getApplication(), pinned(null))

        assertEquals(emptyList<WidgetPinnedEvent>(), received)
    }
}
