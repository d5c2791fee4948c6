/*
 * Models one widget from the API for Gson, adding UI state flags and two derived strings for its
 * type and its custom data.
 */
package com.obrinex.iconchanger.theme.widget.data.model.widget

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class Widget(
    var id: Long = -1,
    val priority: Long = -1,
    val download: Long = -1,
    @SerializedName("coin")
    val coin: Int = 0,
    @SerializedName("square_file_url")
    val squareFileUrl: String = "",
    @SerializedName("square_preview_file_url")
    val squarePreviewFileUrl: String? = null,
    @SerializedName("sub_id")
    val subId: String = "",
    @SerializedName("rectangle_file_url")
    val rectangleFileUrl: String = "",
    @SerializedName("rectangle_preview_file_url")
    val rectanglePreviewFileUrl: String? = null,
    @SerializedName("categories")
    val categories: List<WidgetCategory> = mutableListOf(),
    @SerializedName("content_type")
    val contentType: String? = "IMAGE",
    @SerializedName("custom_data")
    val customData: JsonElement? = null
) {
    /**
     * Gson leaves transient fields alone; their initial values still apply because every
     * constructor parameter has a default, which gives a no-arg constructor.
     */
    @Transient
    var isLoadingType = false

    @Transient
    var isErrorType = false

    @Transient
    var isAdType = false

    @Transient
    var isBannerCustomType = false

    @Transient
    var unlocked = false

    @Transient
    var viewCountConverter = ""

    @Transient
    var isSelected = true

    /** Index among the theme's widgets in the v2 install icons list (set there, read back when pinned). */
    @Transient
    var position = -1

    /**
     * Not transient, so Gson may read and write these; Expose matters only when Gson is built to
     * require it.
     */
    @Expose
    var adapterType = 2

    @Expose
    var isOffline = false

    val widgetType: String
        get() = WidgetType.get(contentType).name

    /**
     * A null customData yields the text "null", since toString on a nullable receiver does not
     * throw.
     */
    val data: String
        get() = customData.toString()
}
