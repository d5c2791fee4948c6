/*
 * Holds one trending section from JSON as a type string plus its raw, still unparsed payload, with
 * transient typed lists kept beside it.
 */
package com.obrinex.iconchanger.theme.widget.data.model.toptrending

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class Trending(
    @SerializedName("trending_type")
    val trendingType: String? = null,
    @SerializedName("data")
    val data: JsonElement? = null
) {
    /**
     * Gson skips these transient lists, so each starts empty after parsing and stays empty until
     * something assigns it.
     */
    @Transient
    var themes: List<Theme> = mutableListOf()

    @Transient
    var icons: List<IconPack> = mutableListOf()

    @Transient
    var widgets: List<Widget> = mutableListOf()

    @Transient
    var newThemes: List<Theme> = mutableListOf()
}
