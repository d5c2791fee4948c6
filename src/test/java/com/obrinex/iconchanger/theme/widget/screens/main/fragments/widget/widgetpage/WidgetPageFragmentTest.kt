package com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.paging.LoadState
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import com.obrinex.iconchanger.theme.widget.preferences.getWidgetImagePathById
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.addFirstWidget
import testing.allowPinning
import testing.forgetWorkManager
import testing.installHomeApp
import testing.startWorkManager
import testing.waitUntil

// Job 19: a widget of the widgets tab, added from its size dialog, is pinned through the app's service; the
// launcher's answer reaches core WidgetPinnedReceiver, which keeps the widget's saved image, and the widget is drawn
// with that image.
@RunWith(RobolectricTestRunner::class)
class WidgetPageFragmentTest {

    @get:Rule val start = AppRule(server = true, freshBus = true)

    @After
    fun tearDown() = forgetWorkManager()

    @Test
    fun addedWidgetIsPinnedAndDrawnWithItsImage() {
        allowPinning()
        installHomeApp()
        // The start-up's WorkManager (the service plans the discount check through it); the service that the main
        // screen keeps running asks the launcher for the pin.
        startWorkManager(RuntimeEnvironment.getApplication(), oneThread = false)
        val service = Robolectric.buildService(IconChangerService::class.java).create()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.getBinding().bottomView.selectTab(2, true)
        ShadowLooper.idleMainLooper()
        val tab = activity.widgetFragment
        waitUntil(clockMillis = 100) { tab.mapFragment[0]?.isAdded == true }
        val page = tab.mapFragment[0] as WidgetPageFragment
        val list = page.binding.recyclerWidget
        waitUntil(clockMillis = 100) { page.widgetPageAdapter.itemCount > 0 && list.visibility == View.VISIBLE }

        // The size dialog opens on 4x2; its "Add widget" button pins that size.
        addFirstWidget(list)
        val manager = AppWidgetManager.getInstance(activity)
        val provider = ComponentName(activity, Widget4x2Provider::class.java)
        // The launcher places the widget, then answers the pin callback (WidgetPinnedReceiver saves the image path).
        waitUntil(clockMillis = 100) {
            manager.getAppWidgetIds(provider).let { it.isNotEmpty() && activity.getWidgetImagePathById(it.single())!!.isNotEmpty() }
        }
        val widgetId = manager.getAppWidgetIds(provider).single()
        assertTrue(activity.getWidgetImagePathById(widgetId)!!.isNotEmpty())

        var photo: ImageView? = null
        waitUntil(clockMillis = 100) {
            photo = shadowOf(manager).getViewFor(widgetId)?.findViewById(R.id.ivPhoto)
            photo?.visibility == View.VISIBLE && photo?.drawable is BitmapDrawable
        }
        assertNotNull(photo)
        assertEquals(View.VISIBLE, photo!!.visibility)
        assertTrue(photo!!.drawable is BitmapDrawable)
        service.destroy()
    }

    // A recreated main screen keeps its shared view model; the old widgets page's list stops taking its pages.
    @Test
    fun theOldPageOfARecreatedMainScreenTakesNoMorePages() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().getBinding().bottomView.selectTab(2, true)
        val tab = controller.get().widgetFragment
        waitUntil(clockMillis = 100) { tab.mapFragment[0]?.isAdded == true }
        val old = (tab.mapFragment[0] as WidgetPageFragment).widgetPageAdapter
        waitUntil(clockMillis = 100) { old.itemCount > 0 }
        controller.recreate()

        var loads = 0
        old.addLoadStateListener { if (it.refresh is LoadState.Loading) loads++ }
        old.refresh()
        waitUntil(times = 20, clockMillis = 100) { loads > 0 }
        assertEquals(0, loads)
    }
}
