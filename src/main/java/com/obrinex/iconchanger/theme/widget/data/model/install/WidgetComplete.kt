/*
 * Preview file urls for a finished widget; either size may be null.
 */
package com.obrinex.iconchanger.theme.widget.data.model.install

data class WidgetComplete(
    val squarePreviewFileUrl: String? = null,
    val rectanglePreviewFileUrl: String? = null
)
