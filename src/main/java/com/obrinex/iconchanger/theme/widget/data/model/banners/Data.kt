/*
 * Gson model nesting the optional top-trending banner under "top_trending".
 */
package com.obrinex.iconchanger.theme.widget.data.model.banners

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("top_trending")
    val topTrending: BannerTopTrending? = null
)
