package com.obrinex.iconchanger.theme.widget.database.widget

import com.google.gson.annotations.SerializedName as c_2

/**
 * clockType is required, while frontFileUrl defaults to null, so a clock may have no front file.
 */
data class AnalogClockWidget(
    @c_2("clock_type")
    val clockType: String,
    @c_2("front_file_url")
    val frontFileUrl: String? = null
)
