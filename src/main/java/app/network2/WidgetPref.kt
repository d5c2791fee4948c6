package app.network2

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.google.gson.Gson
import cr.e1_2
import dq.i_2
import app.util.JsonUtils

/**
 * Widget Preference function extensions
 */


suspend fun Context.getWidget(): i_2<Int, Widget>? = cr.i_2.g(e1_2.b()) {
    // Only one widget entry is kept; each save overwrites it.
    val json = this@getWidget.getString("widget_last")
    try {
        Gson().fromJson(json, WidgetTypeToken().type)
    } catch (_: Exception) {
        null
    }
}

suspend fun Context.saveWidget(widgetId: Int, value: Widget) = cr.i_2.g(e1_2.b()) {
    // Stores the widget id paired with the widget, the shape WidgetTypeToken reads back.
    this@saveWidget.putString("widget_last", JsonUtils.toJson(i_2(widgetId, value)))
}
