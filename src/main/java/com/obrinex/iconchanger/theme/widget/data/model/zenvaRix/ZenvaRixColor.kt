/*
 * Holds a color by id, white by default, with a stroke color kept as a string.
 */
package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix

import android.graphics.Color

data class ZenvaRixColor(
    val id: Int,
    var color: Int = Color.parseColor("#FFFFFF"),
    val strokeColor: String = "",
    var isSelected: Boolean = false
)
