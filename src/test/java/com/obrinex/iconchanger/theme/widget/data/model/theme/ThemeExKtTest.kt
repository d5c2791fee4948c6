package com.obrinex.iconchanger.theme.widget.data.model.theme

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import org.junit.Assert.assertEquals
import org.junit.Test

class ThemeExKtTest {

    private fun layouts(group: Long, vararg ids: Long): List<Pair<String, Long>> =
        ThemeExKt.getWidgetsForGroup(Theme(group = group, widgets = ids.map { Widget(id = it) }))
            .map { it.first to it.second.id }

    @Test
    fun widgetSlotsFollowTheThemeGroup() {
        // Group 1 puts the wide widget first; a third widget has no slot only in group 4.
        assertEquals(
            listOf("widget_4_x_2" to 1L, "widget_2_x_2" to 2L, "widget_2_x_2" to 3L),
            layouts(1, 1, 2, 3)
        )
        assertEquals(listOf("widget_2_x_2" to 1L, "widget_4_x_2" to 2L), layouts(4, 1, 2, 3))
        // Widgets with negative ids are dropped before slots are counted.
        assertEquals(
            listOf("widget_2_x_2" to 1L, "widget_2_x_2" to 3L, "widget_4_x_2" to 4L),
            layouts(7, -5, 1, 3, 4)
        )
        // An unknown group gets at most one square widget; fewer widgets leave slots empty.
        assertEquals(listOf("widget_2_x_2" to 1L), layouts(0, 1, 2))
        assertEquals(emptyList<Pair<String, Long>>(), layouts(3))
    }
}
