/*
 * Gson model of a calendar widget's colours, each held as a string under its own snake_case JSON
 * key.
 */
package com.obrinex.iconchanger.theme.widget.database.widget

import com.google.gson.annotations.SerializedName

data class CalendarWidget(

    @SerializedName("color_sunday")
    val colorSunday: String = "",

    @SerializedName("color_month")
    val colorMonth: String = "",

    @SerializedName("color_today")
    val colorToday: String = "",

    @SerializedName("color_future")
    val colorFuture: String = "",

    @SerializedName("color_pass")
    val colorPass: String = "",

    @SerializedName("color_background_today")
    val colorBackgroundToday: String = "",

    )
