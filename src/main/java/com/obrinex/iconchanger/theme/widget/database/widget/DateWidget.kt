/*
 * Gson model of a date widget's colours, each keyed by its snake_case JSON name.
 */
package com.obrinex.iconchanger.theme.widget.database.widget

import com.google.gson.annotations.SerializedName

data class DateWidget(

    @SerializedName("color_all")
    val colorAll: String? = "",

    @SerializedName("color_day")
    val colorDay: String = "",

    @SerializedName("color_month")
    val colorMonth: String = "",

    @SerializedName("color_date")
    val colorDate: String = ""

)
