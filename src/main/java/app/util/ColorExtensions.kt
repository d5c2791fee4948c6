/*
 * Parses a color string into an ARGB int via Color.parseColor.
 */
package app.util

import android.graphics.Color

fun String.parseColor(): Int {
	return Color.parseColor(this)
}
