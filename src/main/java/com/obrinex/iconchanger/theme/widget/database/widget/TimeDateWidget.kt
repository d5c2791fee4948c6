package com.obrinex.iconchanger.theme.widget.database.widget

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike DateWidget, these fields are var and can change in place. Only colorAll may be null.
 */
data class TimeDateWidget(
    @c_2("color_all")
    var colorAll: String? = "",

    @c_2("color_date")
    var colorDate: String = "",

    @c_2("color_time")
    var colorTime: String = ""
)
