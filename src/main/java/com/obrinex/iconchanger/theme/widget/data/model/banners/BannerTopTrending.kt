package com.obrinex.iconchanger.theme.widget.data.model.banners

import ap.c_2

/**
 * Every field defaults to null, so an empty instance can be built.
 */
data class BannerTopTrending(
    @c_2("country_code")
    val countryCode: String? = null,
    @c_2("image")
    val image: String? = null,
    @c_2("order")
    val order: List<String>? = null
)
