/*
 * Describes one widget element: its content, rotation angle, offset and size.
 */
package com.obrinex.iconchanger.theme.widget.data.model.template

data class Component(
    val type: String,
    val content: Content,
    val angle: Float,
    val offset: Offset,
    val size: Size
)
