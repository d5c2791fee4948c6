/*
 * Gson model of one theme, holding its coin prices, wallpaper, full-screen file, categories, icons
 * and widgets, plus runtime state flags declared in the class body.
 */
package com.obrinex.iconchanger.theme.widget.data.model.theme

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor, and keys missing from the
 * JSON keep these defaults.
 */
data class Theme(
    @SerializedName("id") var id: Long = (-1).toLong(),
    @SerializedName("name") var name: String = "",
    @SerializedName("priority") val priority: Long = (-1).toLong(),
    @SerializedName("group") val group: Long = (-1).toLong(),
    @SerializedName("download") var download: Long = (-1).toLong(),
    @SerializedName("categories") val categories: List<ThemeCategory> = mutableListOf(),
    @SerializedName("wallpaper") val wallpaper: Wallpaper? = null,
    @SerializedName("coin") val coin: Int = 0,
    @SerializedName("full_screen") val fullScreen: FullScreen? = null,
    @SerializedName("wallpaper_coin") val wallpaperCoin: Int = 0,
    @SerializedName("widget_coin") val widgetCoin: Int = 0,
    @SerializedName("icon_coin") val iconCoin: Int = 0,
    @SerializedName("icons") val icons: List<IconImage> = ArrayList(),
    @SerializedName("widgets") val widgets: List<Widget> = ArrayList()
) {

    var isOffline: Boolean = false
    var offlineLocked: Boolean = false

    /**
     * Gson skips transient fields, so these flags stay out of the JSON.
     */
    @Transient var isLoadingType: Boolean = false

    @Transient var isError: Boolean = false

    /**
     * Nullable, so null is a third state besides true and false.
     */
    @Transient var adType: Boolean? = null

    @Transient var unlockAllForRemote: Boolean = false

    @Transient var iconUnlock: Boolean = false

    @Transient var widgetUnlock: Boolean = false

    @Transient var wallpaperUnlock: Boolean = false

    @Transient var viewCountConverter: String = ""
}
