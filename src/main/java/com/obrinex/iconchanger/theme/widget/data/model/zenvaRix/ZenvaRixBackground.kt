/*
 * Describes a background by id with up to three colors, a path and flags. isSelected and
 * strokeColor sit outside the constructor, so equals and copy ignore them.
 */
package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix

import android.graphics.Color

data class ZenvaRixBackground(
    val id: Int,
    var startColor: Int = Color.parseColor("#000000"),
    var centerColor: Int = 0,
    var endColor: Int = 0,
    var path: String = "",
    var isColor: Boolean = true,
    var isPremium: Boolean = false
) {
    var isSelected: Boolean = false
    var strokeColor: Int = 0
}
