/*
 * Gson root of the banners reply, wrapping an optional data object.
 */
package com.obrinex.iconchanger.theme.widget.data.model.banners

import com.google.gson.annotations.SerializedName

data class Banners(
    @SerializedName("data")
    val data: Data? = null
)
