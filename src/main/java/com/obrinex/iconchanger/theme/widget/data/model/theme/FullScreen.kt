/*
 * Gson model of a theme's full-screen file URL, read from file_url, and its priority.
 */
package com.obrinex.iconchanger.theme.widget.data.model.theme

import com.google.gson.annotations.SerializedName

data class FullScreen(
    @SerializedName("file_url") val url: String = "",
    val priority: Long = -1
)
