/*
 * Maps a widget size key to a span: 2 for widget_4_x_2, and 3 for any other key.
 */
package app.wallpaper3

object WidgetSpanMapper {
    fun spanForSize(widgetSize: String): Int =
        when (widgetSize) {
            "widget_4_x_2" -> 2
            else -> 3
        }
}
