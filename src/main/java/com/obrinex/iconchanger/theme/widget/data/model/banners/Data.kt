package com.obrinex.iconchanger.theme.widget.data.model.banners

import ap.c_2

/**
 * A null topTrending alone is enough for isReady to return false.
 */
data class Data(
    @c_2("top_trending")
    val topTrending: BannerTopTrending? = null
)
