/*
 * Checks that one WidgetUpdateWorker run draws each placed widget from the WidgetInfo row that its
 * WidgetId links to. The worker's input is a list of widget ids written as a string, plus a size
 * string. The test builds an in-memory Room database and serves its two query objects through
 * Koin, so that app.widgetInfoQuery and app.widgetIdQuery resolve to them. It binds id 51 to the
 * 2x2 provider in the shadow AppWidgetManager, enqueues the work, and polls until a drawn view
 * appears and the work reaches SUCCEEDED.
 */
package com.obrinex.iconchanger.theme.widget.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.room.Room
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.resources.ViewIds
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetId
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget2x2Provider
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
import testing.forgetWorkManager
import testing.startWorkManager

/** WorkManager runs WidgetUpdateWorker for placed widgets: each one is drawn from its saved widget. */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdateWorkerTest {

    @After
    fun tearDown() {
        // Koin started in the test is global, so it must be stopped or the next test's startKoin
        // finds a context already running.
        stopKoin()
        forgetWorkManager()
    }

    @Test
    fun workRedrawsEachPlacedWidgetFromItsSavedWidget() {
        val app = RuntimeEnvironment.getApplication() as IconChangerApplication
        // Room rejects queries on the main thread unless they are allowed, and the test inserts
        // its rows directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        startKoin { modules(module { single { db.widgetInfoQuery() }; single { db.widgetIdQuery() } }) }
        startWorkManager(app)
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = 51
        shadowOf(manager).bindAppWidgetId(widgetId, ComponentName(app, Widget2x2Provider::class.java))
        // insertOrUpdateWidget returns the saved row's id, which the next line stores as the
        // target of widget 51.
        val infoId = app.widgetInfoQuery.insertOrUpdateWidget(WidgetInfo(widgetType = WidgetType.DATE, widgetSize = "widget_2_x_2"))
        app.widgetIdQuery.insert(WidgetId(widgetId, infoId))

        // The ids go in as the text "[51]", and the size key carries the same "widget_2_x_2"
        // string that the saved row holds.
        val request = OneTimeWorkRequestBuilder<WidgetUpdateWorker>()
            .setInputData(workDataOf("widgetIds" to "[$widgetId]", "widgetSize" to "widget_2_x_2"))
            .build()
        WorkManager.getInstance(app).enqueue(request)

        // One 15-second deadline covers both polling loops. Each pass idles the main looper so
        // posted work runs, then sleeps 50 ms so WorkManager's threads can progress.
        val deadline = System.currentTimeMillis() + 15_000
        var view: View? = null
        while (view == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            view = shadowOf(manager).getViewFor(widgetId)
        }
        assertNotNull("the worker never drew widget $widgetId", view)
        // A date widget with no background shows its preview panel.
        assertEquals(View.VISIBLE, view!!.findViewById<View>(ViewIds.llPreview).visibility)
        // The widget can be drawn before the worker returns, so a second loop waits, within the
        // same deadline, for the work to report SUCCEEDED.
        while (WorkManager.getInstance(app).getWorkInfoById(request.id).get().state != WorkInfo.State.SUCCEEDED &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(request.id).get().state)
    }
}
