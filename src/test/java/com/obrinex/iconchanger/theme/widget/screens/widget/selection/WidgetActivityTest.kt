/*
 * Inserts three saved widgets: two of size 2x2 and one of size 4x2. It then opens the selection
 * screen for placed widget 12 at size 2x2 and polls the main looper until two rows load. Clicking
 * the first row's preview must link widget 12 to that row's WidgetInfo in the widget-id table,
 * start a home intent and finish the screen.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.selection

import android.content.Intent
import android.os.Looper
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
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
import widgetlist.adapter.WidgetItemViewHolder

/** "Your widgets" for a placed widget: the screen lists the saved widgets of the placed widget's size. */
@RunWith(RobolectricTestRunner::class)
class WidgetActivityTest {

    @get:Rule val start = AppRule()

    @Test
    fun listsTheSavedWidgetsOfThePlacedWidgetsSize() {
        val app = RuntimeEnvironment.getApplication() as IconChangerApplication
        app.widgetInfoQuery.insertOrUpdateWidget(WidgetInfo(backgroundPath = "a.png", widgetType = WidgetType.DATE, widgetSize = "widget_2_x_2"))
        app.widgetInfoQuery.insertOrUpdateWidget(WidgetInfo(backgroundPath = "b.png", widgetSize = "widget_2_x_2"))
        // The 4x2 widget must be left out, so the expected count of 2 shows that rows are filtered
        // by size.
        app.widgetInfoQuery.insertOrUpdateWidget(WidgetInfo(backgroundPath = "c.png", widgetSize = "widget_4_x_2"))
        val intent = Intent(app, WidgetActivity::class.java)
            .putExtra("widget_id", 12)
            .putExtra("widget_size", "widget_2_x_2")

        val activity = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup().get()
        val list = activity.getBinding().recyclerView
        // Rows load asynchronously, so the main looper is idled and the thread sleeps until two
        // items arrive or 10 seconds pass; on timeout the asserts below fail.
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals("Widgets 2 x 2", activity.getBinding().titleText.text.toString())
        assertEquals(2, list.adapter?.itemCount)
        // One more idle lets layout create the child views that childCount and
        // findViewHolderForAdapterPosition depend on.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.childCount)

        // Choosing a row links the placed widget (id 12) to that saved widget, then goes home.
        val row = list.findViewHolderForAdapterPosition(0) as WidgetItemViewHolder
        // The row's WidgetInfo is read before the click, so the expected id comes from the row
        // that was tapped.
        val chosen = row.binding.mWidgetInfo
        row.binding.ivPreview.performClick()
        val linkDeadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < linkDeadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // single fails if widget 12 has no link or more than one.
        assertEquals(chosen.id, app.widgetIdQuery.getAll().single { it.widgetId == 12 }.widgetInfoId)
        assertEquals(Intent.CATEGORY_HOME, shadowOf(activity).nextStartedActivity.categories.single())
        assertTrue(activity.isFinishing)
    }
}
