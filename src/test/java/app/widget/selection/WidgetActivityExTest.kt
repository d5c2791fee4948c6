package app.widget.selection

import android.content.Intent
import app.network2.getThemePack
import app.widget.AppWidgetConfig
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity
import com.obrinex.iconchanger.theme.widget.screens.widget.selection.WidgetActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.waitUntil
import widgetlist.adapter.SpacerViewHolder

/** "Your widgets" preview list (remote flag enable_widget_preview_v2): its tiles open what the screen's set-up joins them to. */
@RunWith(RobolectricTestRunner::class)
class WidgetActivityExTest {

    @get:Rule val start = AppRule(remoteConfig = mapOf("enable_widget_preview_v2" to "true"))

    /** Shows [item] as the list's only row (the list's own loads may land after it) and taps it; gives the started intent. */
    private fun tap(screen: WidgetActivity, item: MultiContentItem): Intent? {
        val recycler = screen.getBinding().recyclerView
        var started: Intent? = null
        var tapped = false
        waitUntil(sleepMillis = 25) {
            if (!tapped && screen.multiContentAdapter.currentList != listOf(item)) screen.multiContentAdapter.submitList(listOf(item))
            val row = recycler.findViewHolderForAdapterPosition(0)?.itemView
            if (!tapped && screen.multiContentAdapter.currentList == listOf(item) && row?.isAttachedToWindow == true) {
                row.performClick()
                tapped = true
            }
            started = shadowOf(screen).nextStartedActivity
            started != null
        }
        return started
    }

    @Test
    fun customWidgetTileAndThemeTileOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        // As a placed widget's tap opens it (AppWidgetConfig's pending intent).
        val intent = shadowOf(AppWidgetConfig.createActivityPendingIntent(app, 12, "widget_2_x_2")).savedIntent
        val screen = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup().get()
        waitUntil(sleepMillis = 25) { screen.multiContentAdapter.currentList.isNotEmpty() }

        assertEquals(CustomWidgetActivity::class.java.name, tap(screen, MultiContentItem.ThemeCustomWidget())!!.component!!.className)

        // A theme tile saves the theme for the detail screen, opens the main screen and the theme detail over it, and closes.
        val first = tap(screen, MultiContentItem.ThemePreview(Theme(id = 7, name = "Seven")))
        waitUntil(sleepMillis = 25) { screen.isFinishing }
        val started = listOf(first!!, shadowOf(screen).nextStartedActivity).map { it.component!!.className }
        assertEquals(setOf(MainActivity::class.java.name, GetThemeV2Activity::class.java.name), started.toSet())
        assertTrue(screen.isFinishing)
        assertEquals(7L, runBlocking { app.getThemePack() }!!.id)
    }

    // A widget preview of a size the list has no tile for (not 2x2, 4x2 or 4x4) gets an empty row; the list goes on.
    @Test
    fun widgetPreviewOfAnotherSizeGetsAnEmptyRow() {
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(AppWidgetConfig.createActivityPendingIntent(app, 12, "widget_2_x_2")).savedIntent
        val screen = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup().get()
        val recycler = screen.getBinding().recyclerView
        val item = MultiContentItem.WidgetPreview(WidgetInfo(id = 5, widgetSize = "widget_2_x_1"), "widget_2_x_1")
        waitUntil(sleepMillis = 25) {
            if (screen.multiContentAdapter.currentList != listOf(item)) screen.multiContentAdapter.submitList(listOf(item))
            screen.multiContentAdapter.currentList == listOf(item) && recycler.findViewHolderForAdapterPosition(0)?.itemView?.isAttachedToWindow == true
        }
        assertTrue(recycler.findViewHolderForAdapterPosition(0) is SpacerViewHolder)
    }
}
