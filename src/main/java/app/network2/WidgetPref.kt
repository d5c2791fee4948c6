/*
 * Remembers one widget id together with its Widget as a JSON-encoded Pair under "widget_last".
 * Reads and writes run on IO.
 */
package app.network2

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Widget Preference function extensions
 */


suspend fun Context.getWidget(): Pair<Int, Widget>? = withContext(Dispatchers.IO) {
    val json = this@getWidget.getString("widget_last")
    try {
        // WidgetTypeToken supplies Pair<Int, Widget> so both fields keep their types.
        Gson().fromJson(json, WidgetTypeToken().type)
    } catch (_: Exception) {
        null
    }
}

suspend fun Context.saveWidget(widgetId: Int, value: Widget) = withContext(Dispatchers.IO) {
    // Each save overwrites the previous pair.
    this@saveWidget.putString("widget_last", Gson().toJson(Pair(widgetId, value)))
}
