/*
 * Builds a top-to-bottom GradientDrawable from a background's colors, treating a center or end
 * color of 0 as absent.
 */
@file:JvmName("ZenvaRixBackgroundKt")

package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix

import android.graphics.drawable.GradientDrawable

fun ZenvaRixBackground.gradientDrawable(): GradientDrawable {
    // With both extra colors zero, startColor is repeated, giving a solid fill.
    return if (this.centerColor == 0 && this.endColor == 0) {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(this.startColor, this.startColor))
    } else if (this.centerColor == 0 && this.endColor != 0) {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(this.startColor, this.endColor))
    } else if (this.endColor == 0) {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(this.startColor, this.centerColor))
    } else {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(this.startColor, this.centerColor, this.endColor))
    }
}
