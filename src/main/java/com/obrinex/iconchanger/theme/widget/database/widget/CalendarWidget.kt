package com.obrinex.iconchanger.theme.widget.database.widget

import com.google.gson.annotations.SerializedName as c_2

/**
 * All six colours default to empty strings rather than null, so an unset colour reads as "".
 */
data class CalendarWidget(

    @c_2("color_sunday")
    val colorSunday: String = "",

    @c_2("color_month")
    val colorMonth: String = "",

    @c_2("color_today")
    val colorToday: String = "",

    @c_2("color_future")
    val colorFuture: String = "",

    @c_2("color_pass")
    val colorPass: String = "",

    @c_2("color_background_today")
    val colorBackgroundToday: String = "",

    )
