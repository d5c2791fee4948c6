/*
 * Mutable widget record whose defaults give id 0, type IMAGE and size widget_2_x_2.
 */
package com.obrinex.iconchanger.theme.widget.database.widget

data class WidgetInfo(
    val id: Long = 0,
    var backgroundPath: String = "",
    var previewUrl: String = "",
    var widgetType: WidgetType = WidgetType.IMAGE,
    var widgetSize: String = "widget_2_x_2",
    var data: String = ""
)
