/*
 * Holds an analog clock's type and an optional front image URL, parsed by Gson from snake_case
 * keys.
 */
package com.obrinex.iconchanger.theme.widget.database.widget

import com.google.gson.annotations.SerializedName

data class AnalogClockWidget(
    @SerializedName("clock_type")
    val clockType: String,
    @SerializedName("front_file_url")
    val frontFileUrl: String? = null
)
