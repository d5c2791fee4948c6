/*
 * Runs the home-screen widget providers through onUpdate under Robolectric and inspects the
 * RemoteViews each draws for a bound id. Each test starts Koin with an in-memory database's two
 * widget DAOs and binds an id to a provider in the shadow AppWidgetManager. It may store a
 * WidgetInfo and its WidgetId link, then calls onUpdate and polls until the shadow holds a view
 * for that id. One test also collects WidgetEvents to catch the pinned event a provider emits when
 * no choice is stored. tearDown stops the collection, then the scope, then Koin, so the next test
 * can start Koin afresh.
 */
package com.obrinex.iconchanger.theme.widget.feature.appwidget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.room.Room
import app.resources.LayoutRes
import app.resources.ViewIds
import app.widget.pin.WidgetPinTracker.WidgetPinnedEvent
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetId
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Widget2x2ProviderTest {

    /**
     * Unconfined runs the collector on whichever thread emits, which need not be the test thread.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Synchronized because the collector may add events from another thread while the test polls
     * the list.
     */
    private val received = java.util.Collections.synchronizedList(mutableListOf<WidgetPinnedEvent>())

    @After
    fun tearDown() {
        WidgetEvents.cancelCollection()
        scope.cancel()
        // startKoin throws if a Koin context is already running, so every test has to stop it.
        stopKoin()
    }

    /**
     * Registers only the two widget DAOs of a new in-memory database. The application's
     * widgetInfoQuery and widgetIdQuery are read only after this call.
     */
    private fun startDatabase(app: IconChangerApplication) {
        // The database definitions of app/di/AppModule.kt (provideDatabase/provideWidgetInfoQuery/
        // provideWidgetIdQuery), on an in-memory database.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        startKoin {
            modules(module {
                single { db.widgetInfoQuery() }
                single { db.widgetIdQuery() }
            })
        }
    }

    /**
     * The update may finish off the main thread, so this idles the main looper and sleeps in 50 ms
     * steps for up to 10 seconds until the shadow manager has a view for widgetId. The assertion
     * fails the test with a message on timeout.
     */
    private fun viewAfterUpdate(manager: AppWidgetManager, widgetId: Int): View {
        val shadow = shadowOf(manager)
        val deadline = System.currentTimeMillis() + 10_000
        var view: View? = shadow.getViewFor(widgetId)
        while (view == null && System.currentTimeMillis() < deadline) {
            // Under Robolectric's paused looper, work posted to the main thread runs only when the
            // looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            view = shadow.getViewFor(widgetId)
        }
        assertNotNull("the provider never updated widget $widgetId", view)
        return view!!
    }

    /** [provider]'s widget [widgetId], placed with a stored [type] widget (its size 4x4), as drawn by its update. */
    private fun placedView(provider: AppWidgetProvider, widgetId: Int, type: WidgetType): View {
        val app = RuntimeEnvironment.getApplication() as IconChangerApplication
        startDatabase(app)
        val manager = AppWidgetManager.getInstance(app)
        // Binding ties widgetId to this provider's class so the shadow manager accepts updates for
        // it.
        shadowOf(manager).bindAppWidgetId(widgetId, ComponentName(app, provider.javaClass))
        // The returned row id is what the WidgetId row below links to the widget id. The stored
        // size is widget_4_x_4 whatever provider is passed.
        val infoId = app.widgetInfoQuery.insertOrUpdateWidget(
            WidgetInfo(widgetType = type, widgetSize = "widget_4_x_4")
        )
        app.widgetIdQuery.insert(WidgetId(widgetId, infoId))

        // Called directly rather than through a broadcast, so only this provider's update runs,
        // for this one id.
        provider.onUpdate(app, manager, intArrayOf(widgetId))

        return viewAfterUpdate(manager, widgetId)
    }

    @Test
    fun placedDateWidgetWithoutBackgroundShowsItsPreview() {
        // The stored DATE WidgetInfo has no background set, so the drawn widget shows the preview
        // block and hides both the content and the background image.
        val view = placedView(Widget2x2Provider(), 41, WidgetType.DATE)
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds.llPreview).visibility)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.llContent).visibility)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.ivBackground).visibility)
    }

    /**
     * Checks the inflated layout through the tag on the root view, since the RemoteViews result
     * does not otherwise reveal which layout was used.
     */
    @Test
    fun placedCalendarWidgetIsDrawnWithTheCalendarLayout() {
        // RemoteViews tags the view it inflates with its layout id.
        assertEquals(LayoutRes.widget_calendar_4x4, placedView(Widget4x4Provider(), 43, WidgetType.CALENDAR).getTag(android.R.id.widget_frame))
    }

    @Test
    fun widgetWithNoStoredChoiceShowsTheImagePreviewAndIsReported() {
        val app = RuntimeEnvironment.getApplication() as IconChangerApplication
        startDatabase(app)
        // Collection starts before onUpdate so the event emitted during the update is not missed.
        WidgetEvents.collectExclusive(scope) { received.add(it) }
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = 42
        // Nothing is stored for 42, neither a WidgetInfo nor a WidgetId, so the provider has no
        // stored choice to draw.
        shadowOf(manager).bindAppWidgetId(widgetId, ComponentName(app, Widget4x2Provider::class.java))

        Widget4x2Provider().onUpdate(app, manager, intArrayOf(widgetId))

        val view = viewAfterUpdate(manager, widgetId)
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds.llPreview).visibility)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.ivBackground).visibility)
        // The event may come after the view is drawn, so the test waits up to 5 seconds for it in
        // 20 ms steps.
        val deadline = System.currentTimeMillis() + 5_000
        while (received.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The event carries id 42, this provider's size widget_4_x_2 and -1 for the info id, since
        // no WidgetInfo exists.
        assertEquals(listOf(WidgetPinnedEvent(widgetId, "widget_4_x_2", -1L, true)), received.toList())
    }
}
