/*
 * Pairs an Int widgetId with a Long widgetInfoId; both are required.
 */
package com.obrinex.iconchanger.theme.widget.database.widget

data class WidgetId(
    val widgetId: Int,
    val widgetInfoId: Long,
)
