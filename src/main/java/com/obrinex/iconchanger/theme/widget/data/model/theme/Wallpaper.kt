/*
 * Maps a wallpaper's id and file URL from JSON; unlocked is transient, so Gson skips it and it
 * starts false.
 */
package com.obrinex.iconchanger.theme.widget.data.model.theme

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class Wallpaper(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("file_url")
    val url: String = "",
    val priority: Long = -1,
) {
    @Transient
    var unlocked: Boolean = false
}
