/*
 * Holds one page of icon packs from JSON: the "data" list, the page number and per_page.
 */
package com.obrinex.iconchanger.theme.widget.data.model.icon

import com.google.gson.annotations.SerializedName

data class IconData(
    @SerializedName("data")
    val data: List<IconPack>,
    val page: Long,
    @SerializedName("per_page")
    val per_page: Long
)
