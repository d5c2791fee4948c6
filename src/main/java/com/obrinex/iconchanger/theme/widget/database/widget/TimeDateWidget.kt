/*
 * Gson model of a time-and-date widget's colours; the fields are var, so they can change after
 * parsing.
 */
package com.obrinex.iconchanger.theme.widget.database.widget

import com.google.gson.annotations.SerializedName

data class TimeDateWidget(
    @SerializedName("color_all")
    var colorAll: String? = "",

    @SerializedName("color_date")
    var colorDate: String = "",

    @SerializedName("color_time")
    var colorTime: String = ""
)
