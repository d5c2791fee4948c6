/*
 * Builds a placeholder Widget with -1 ids and empty fields, and formats counts with dot grouping.
 */
package app.wallpaper3

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import java.text.DecimalFormat

fun createDefaultWidget(): Widget {
    return Widget(-1L, -1L, 0, 0, "", null, "", "", null, arrayListOf())
}

/**
 * Where the default locale groups with commas, 1234567 becomes 1,234,567 and is returned as
 * 1.234.567.
 */
fun formatCount(count: Int): String {
    val formatter = DecimalFormat("#,###,###")
    return formatter.format(count).replace(",", ".")
}
