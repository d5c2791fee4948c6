/*
 * Describes a widget template and its components; the component list defaults to empty, and so
 * does the id.
 */
package com.obrinex.iconchanger.theme.widget.data.model.template

data class WidgetTemplate(
    val version: Int,
    val sizeType: String,
    val widgetType: String,
    val thumbnail: String,
    val name: String,
    val size: Size,
    val components: List<Component> = emptyList(),
    val id: String = ""
)
