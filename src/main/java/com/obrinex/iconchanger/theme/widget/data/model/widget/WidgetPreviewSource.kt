/*
 * Three kinds of widget preview origin: an Android resource ID, a URL, or a file path.
 */
package com.obrinex.iconchanger.theme.widget.data.model.widget

sealed class WidgetPreviewSource {

    data class Resource(val resId: Int) : WidgetPreviewSource()

    data class Url(val url: String) : WidgetPreviewSource()

    data class FilePath(val path: String) : WidgetPreviewSource()
}
