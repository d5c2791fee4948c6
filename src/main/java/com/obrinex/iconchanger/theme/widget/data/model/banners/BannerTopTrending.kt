/*
 * Gson model for the top-trending banner; each field is nullable, defaulting to null, and order is
 * a list of strings.
 */
package com.obrinex.iconchanger.theme.widget.data.model.banners

import com.google.gson.annotations.SerializedName

data class BannerTopTrending(
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("order")
    val order: List<String>? = null
)
