package com.obrinex.iconchanger.theme.widget.screens.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget2x2Provider
import com.obrinex.iconchanger.theme.widget.preferences.getWidgetImagePathById
import com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalViewHolder
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.forgetWorkManager
import testing.startWorkManager
import testing.waitUntil
import testing.writePng

/** Job 21, photo for a widget: a placed widget's photo is picked from the saved widget images and the widget is drawn with it. */
@RunWith(RobolectricTestRunner::class)
class WidgetActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var service: org.robolectric.android.controller.ServiceController<IconChangerService>? = null

    @get:Rule val start = AppRule()

    @Before
    fun setUp() {
        // IconChangerService schedules its notification work at start.
        startWorkManager(app)
    }

    @After
    fun tearDown() {
        // The service stays registered on the process-wide bus until it is destroyed.
        service?.destroy()
        forgetWorkManager()
    }

    @Test
    fun pickedPhotoIsSavedForThePlacedWidgetAndDrawn() {
        val widgets = AppWidgetManager.getInstance(app)
        val widgetId = 7
        shadowOf(widgets).bindAppWidgetId(widgetId, ComponentName(app, Widget2x2Provider::class.java))
        // A 2x2 widget image saved earlier (StorageLocal's folder for that size).
        val photo = writePng(File(app.filesDir, "widget_2_x_2/photo.png"), 40, 40)
        service = Robolectric.buildService(IconChangerService::class.java).create()

        // The placed widget's click (AppWidget.createContentIntent) opens the screen for its id and size.
        val intent = Intent(app, WidgetActivity::class.java)
            .putExtra("type_widget", "widget_2_x_2")
            .putExtra("widget_id", widgetId)
        val screen = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup()
        val activity = screen.get()
        val list = activity.getBinding().recyclerView
        waitUntil(sleepMillis = 25) { list.childCount == 1 }
        assertEquals(app.getString(R.string.widgets) + app.getString(R.string.widget_2_2), activity.getBinding().titleText.text.toString())
        assertEquals(1, list.adapter!!.itemCount)

        (list.findViewHolderForAdapterPosition(0) as WidgetLocalViewHolder).binding.ivPreview.performClick()
        assertEquals(photo.absolutePath, app.getWidgetImagePathById(widgetId))
        assertTrue(activity.isFinishing)

        // The service redraws the widget with the photo.
        waitUntil(sleepMillis = 25) { shadowOf(widgets).getViewFor(widgetId)?.findViewById<View>(R.id.ivPhoto)?.visibility == View.VISIBLE }
        val drawn = shadowOf(widgets).getViewFor(widgetId)
        assertNotNull(drawn)
        assertEquals(View.VISIBLE, drawn!!.findViewById<View>(R.id.ivPhoto).visibility)
        assertEquals(View.GONE, drawn.findViewById<View>(R.id.tvClick).visibility)
        screen.pause().stop().destroy()
    }
}
