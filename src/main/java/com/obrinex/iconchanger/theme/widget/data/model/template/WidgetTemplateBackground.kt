/*
 * Holds one widget background choice, either colors or a path with flags, and builds a
 * top-to-bottom GradientDrawable from its start, center and end colors.
 */
package com.obrinex.iconchanger.theme.widget.data.model.template

import android.graphics.drawable.GradientDrawable
import app.util.parseColor

data class WidgetTemplateBackground(
    val name: String,
    var startColor: Int = "#000000".parseColor(),
    var centerColor: Int = 0,
    var endColor: Int = 0,
    var path: String = "",
    var isColor: Boolean = true,
    var isDefault: Boolean = false,
    val isTransparent: Boolean = false,
    var isPremium: Boolean = false
) {
    /**
     * These are declared outside the constructor, so equals, hashCode, toString and copy ignore
     * them.
     */
    var strokeColor: Int = 0
    var isSelected: Boolean = false

    /**
     * Zero counts as an unused stop. For example, start red, center 0 and end blue gives a
     * red-to-blue gradient. Both zero repeats start for a solid fill.
     */
    fun gradientDrawable(): GradientDrawable {
        return when {
            centerColor == 0 && endColor == 0 ->
                GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, startColor)
                )

            centerColor == 0 && endColor != 0 ->
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )

            endColor == 0 ->
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, centerColor)
                )

            else ->
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, centerColor, endColor)
                )
        }
    }
}
