/*
 * Wraps one page of widgets from JSON together with its page number and page size.
 */
package com.obrinex.iconchanger.theme.widget.data.model.widget

import com.google.gson.annotations.SerializedName

data class WidgetData(
    @SerializedName("data")
    val data: List<Widget>,
    @SerializedName("page")
    val page: Long,
    @SerializedName("per_page")
    val per_page: Long
)
