package com.obrinex.iconchanger.theme.widget.feature.appwidget.provider

import android.appwidget.AppWidgetManager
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

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val received = java.util.Collections.synchronizedList(mutableListOf<WidgetPinnedEvent>())

    @After
    fun tearDown() {
        WidgetEvents.cancelCollection()
        scope.cancel()
        stopKoin()
    }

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

    private fun viewAfterUpdate(manager: AppWidgetManager, widgetId: Int): View {
        val shadow = shadowOf(manager)
        val deadline = System.currentTimeMillis() + 10_000
        var view: View? = shadow.getViewFor(widgetId)
        while (view == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            view = shadow.getViewFor(widgetId)
        }
        assertNotNull("the provider never updated widget $widgetId", view)
        return view!!
    }

    @Test
    fun placedDateWidgetWithoutBackgroundShowsItsPreview() {
        val app = RuntimeEnvironment.getApplication() as IconChangerApplication
        startDatabase(app)
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = 41
        shadowOf(manager).bindAppWidgetId(widgetId, ComponentName(app, Widget2x2Provider::class.java))
        val infoId = app.widgetInfoQuery.insertOrUpdateWidget(
            WidgetInfo(widgetType = WidgetType.DATE, widgetSize = "widget_4_x_4")
        )
        app.widgetIdQuery.insert(WidgetId(widgetId, infoId))

        Widget2x2Provider().onUpdate(app, manager, intArrayOf(widgetId))

        val view = viewAfterUpdate(manager, widgetId)
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds.llPreview).visibility)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.llContent).visibility)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.ivBackground).visibility)
    }

    @Test
    fun placedCalendarWidgetIsDrawnWithTheCalendarLayout() {
        val app = RuntimeEnvironment.getApplication() as IconChangerApplication
        startDatabase(app)
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = 43
        shadowOf(manager).bindAppWidgetId(widgetId, ComponentName(app, Widget4x4Provider::class.java))
        val infoId = app.widgetInfoQuery.insertOrUpdateWidget(
            WidgetInfo(widgetType = WidgetType.CALENDAR, widgetSize = "widget_4_x_4")
        )
        app.widgetIdQuery.insert(WidgetId(widgetId, infoId))

        Widget4x4Provider().onUpdate(app, manager, intArrayOf(widgetId))

        // RemoteViews tags the view it inflates with its layout id.
        assertEquals(LayoutRes.widget_calendar_4x4, viewAfterUpdate(manager, widgetId).getTag(android.R.id.widget_frame))
    }

    @Test
    fun widgetWithNoStoredChoiceShowsTheImagePreviewAndIsReported() {
        val app = RuntimeEnvironment.getApplication() as IconChangerApplication
        startDatabase(app)
        WidgetEvents.collectExclusive(scope) { received.add(it) }
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = 42
        shadowOf(manager).bindAppWidgetId(widgetId, ComponentName(app, Widget4x2Provider::class.java))

        Widget4x2Provider().onUpdate(app, manager, intArrayOf(widgetId))

        val view = viewAfterUpdate(manager, widgetId)
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds.llPreview).visibility)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.ivBackground).visibility)
        val deadline = System.currentTimeMillis() + 5_000
        while (received.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(WidgetPinnedEvent(widgetId, "widget_4_x_2", -1L, true)), received.toList())
    }
}
