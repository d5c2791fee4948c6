/*
 * Pairs a layout id with a width as plain Ints, with no JSON mapping.
 */
package com.obrinex.iconchanger.theme.widget.data.model.widget

data class WidgetLayout(
    val layoutId: Int,
    val width: Int,
)
