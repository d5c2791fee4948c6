/*
 * Drives DialogChoiceWidget inside a real AppLocalActivity and records what its add button
 * reports. The test sets a listener that collects every add callback, and sets it before anything
 * is clicked, because results reach the test only through it. It then shows the dialog for one
 * widget, idles the main looper so the pager and title are filled, finds the add button by its
 * label and clicks it.
 */
package com.obrinex.iconchanger.theme.widget.dialog.widget

import android.view.View
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.PagerAdapter
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.AppRule

@RunWith(RobolectricTestRunner::class)
class DialogChoiceWidgetTest {

    @get:Rule val start = AppRule()

    /** Widgets tab: the choice dialog opens on the 4x2 page and "Add widget" hands that size and the widget back. */
    @Test
    fun addWidgetReturnsTheShownSize() {
        val activity = Robolectric.buildActivity(AppLocalActivity::class.java).setup().get()
        val dialog = DialogChoiceWidget(activity, PagerAdapter(activity))
        val chosen = mutableListOf<Pair<String, Widget>>()
        dialog.listener = object : DialogChoiceWidget.DialogChoiceListener {
            override fun onDialogChoiceCloseClicked() = Unit
            override fun onDialogChoiceAddWidgetClicked(widgetType: String, widget: Widget) {
                chosen += widgetType to widget
            }
        }
        val widget = Widget(id = 7, squareFileUrl = "square.png", rectangleFileUrl = "rect.png")

        // Idling right after showIfReady runs the work it leaves on the main looper before any
        // view is read.
        dialog.showIfReady(widget)
        ShadowLooper.idleMainLooper()

        assertEquals(3, dialog.binding.viewPager.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.widget_meidum_4_2), dialog.binding.tvChoice.text.toString())
        val addText = activity.getString(R.string.add_widget)
        val views = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case, so
        // single() fails if the label is found on no view or on more than one.
        dialog.binding.root.findViewsWithText(views, addText, View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()

        assertEquals(1, chosen.size)
        // The size key comes back as widget_4_x_2, matching the 4x2 title shown. assertSame
        // requires the same Widget instance that was passed to showIfReady, not an equal copy.
        assertEquals("widget_4_x_2", chosen[0].first)
        assertSame(widget, chosen[0].second)
    }
}
