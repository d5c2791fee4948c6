package com.obrinex.iconchanger.theme.widget.database.widget

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only colorAll is nullable. The other colours fall back to empty strings.
 */
data class DateWidget(

    @c_2("color_all")
    val colorAll: String? = "",

    @c_2("color_day")
    val colorDay: String = "",

    @c_2("color_month")
    val colorMonth: String = "",

    @c_2("color_date")
    val colorDate: String = ""

)
