package com.obrinex.iconchanger.theme.widget.data.model.theme

/**
 * The size ("widget_2_x_2", "widget_4_x_2") of the widget slot at [index] of the theme's success
 * layout, as ThemeExKt.getWidgetsForGroup pairs the theme's widgets with its group's slots; a slot
 * past the theme's widgets is a 2x2 one, as the default group's.
 */
fun Theme.getWidgetSizeAt(index: Int): String =
    ThemeExKt.getWidgetsForGroup(this).getOrNull(index)?.first ?: "widget_2_x_2"

/** The number of widget slots the theme fills in its group's success layout. */
fun Theme.getWidgetCount(): Int = ThemeExKt.getWidgetsForGroup(this).size
