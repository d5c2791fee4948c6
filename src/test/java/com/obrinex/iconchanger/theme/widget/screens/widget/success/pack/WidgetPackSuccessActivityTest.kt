package com.obrinex.iconchanger.theme.widget.screens.widget.success.pack

import android.app.Application
import android.content.Intent
import app.network2.getWidget
import app.network2.saveWidget
import com.google.gson.Gson
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppRule
import testing.serverContent
import testing.waitUntil

/** Job 23: the widget pack success screen (host-started: nothing built opens it), over the last added widget. */
@RunWith(RobolectricTestRunner::class)
class WidgetPackSuccessActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun addedWidgetShowsSuggestionsAndASuggestionOpensTheSizeDialog() {
        val content = serverContent()
        val widget = Gson().fromJson(content.getAsJsonArray("widgets")[0], Widget::class.java)
        // The last added widget, as a rectangle (2).
        runBlocking { app.saveWidget(2, widget) }

        val activity = Robolectric.buildActivity(WidgetPackSuccessActivity::class.java, Intent(app, WidgetPackSuccessActivity::class.java)).setup().get()
        val binding = activity.getBinding()
        fun suggested() = binding.trendingWidgetsView.adapter?.getItems().orEmpty()
        // Six blank placeholders first, then the server's trending widgets.
        waitUntil { suggested().isNotEmpty() && suggested().all { it.id > 0L } }

        assertTrue(!activity.isFinishing)
        assertTrue(suggested().size in 1..6)
        // A tap on a square suggestion (what its cell's click reports): saved as the last widget, size dialog opened on it.
        val chosen = suggested()[0]
        binding.trendingWidgetsView.onItemWidgetShapeClicked!!.invoke(3, chosen)
        waitUntil { activity.getAdManager().isShowing }
        assertTrue(activity.getAdManager().isShowing)
        assertEquals(chosen.id, activity.getAdManager().binding.widget!!.id)
        waitUntil { runBlocking { app.getWidget() }?.second?.id == chosen.id }
        assertEquals(3 to chosen.id, runBlocking { app.getWidget() }!!.let { it.first to it.second.id })
    }
}
