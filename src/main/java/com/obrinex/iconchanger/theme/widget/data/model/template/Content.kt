/*
 * Models a widget element's content as either an image, with an optional mask and background
 * settings, or styled text.
 */
package com.obrinex.iconchanger.theme.widget.data.model.template

import app.util.parseColor as toColor

sealed class Content {
    data class ImageContent(
        var background: String,
        val mask: String? = null,
        val backgroundType: String,
        val replace: Boolean = false
    ) : Content() {
        var isColor = false
        /**
         * Starts as black parsed from a hex string, while the end and center colors start at zero.
         */
        var startColor = "#000000".toColor()
        var endColor: Int = 0
        var centerColor: Int = 0
        var isTransparent = false
    }

    data class TextContent(
        val text: String,
        val color: String,
        val fontSize: Int
    ) : Content()
}
