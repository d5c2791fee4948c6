package com.obrinex.iconchanger.theme.widget.screens.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget2x2Provider
import com.obrinex.iconchanger.theme.widget.preferences.getWidgetImagePathById
import com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalViewHolder
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import java.io.File
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 21, photo for a widget: a placed widget's photo is picked from the saved widget images and the widget is drawn with it. */
@RunWith(RobolectricTestRunner::class)
class WidgetActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var service: org.robolectric.android.controller.ServiceController<IconChangerService>? = null

    @Before
    fun setUp() {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
        // IconChangerService schedules its notification work at start.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
    }

    @After
    fun tearDown() {
        // The service stays registered on the process-wide bus until it is destroyed.
        service?.destroy()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        stopKoin()
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun pickedPhotoIsSavedForThePlacedWidgetAndDrawn() {
        val widgets = AppWidgetManager.getInstance(app)
        val widgetId = 7
        shadowOf(widgets).bindAppWidgetId(widgetId, ComponentName(app, Widget2x2Provider::class.java))
        // A 2x2 widget image saved earlier (StorageLocal's folder for that size).
        val photo = File(app.filesDir, "widget_2_x_2/photo.png").apply { parentFile!!.mkdirs() }
        photo.outputStream().use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        service = Robolectric.buildService(IconChangerService::class.java).create()

        // The placed widget's click (AppWidget.createContentIntent) opens the screen for its id and size.
        val intent = Intent(app, WidgetActivity::class.java)
            .putExtra("type_widget", "widget_2_x_2")
            .putExtra("widget_id", widgetId)
        val screen = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup()
        val activity = screen.get()
        val list = activity.getBinding().recyclerView
        waitUntil { list.childCount == 1 }
        assertEquals(app.getString(R.string.widgets) + app.getString(R.string.widget_2_2), activity.getBinding().titleText.text.toString())
        assertEquals(1, list.adapter!!.itemCount)

        (list.findViewHolderForAdapterPosition(0) as WidgetLocalViewHolder).binding.ivPreview.performClick()
        assertEquals(photo.absolutePath, app.getWidgetImagePathById(widgetId))
        assertTrue(activity.isFinishing)

        // The service redraws the widget with the photo.
        waitUntil { shadowOf(widgets).getViewFor(widgetId)?.findViewById<View>(R.id.ivPhoto)?.visibility == View.VISIBLE }
        val drawn = shadowOf(widgets).getViewFor(widgetId)
        assertNotNull(drawn)
        assertEquals(View.VISIBLE, drawn!!.findViewById<View>(R.id.ivPhoto).visibility)
        assertEquals(View.GONE, drawn.findViewById<View>(R.id.tvClick).visibility)
        screen.pause().stop().destroy()
    }
}
