/*
 * Keeps one image path per widget id in preferences, under keys like widget_pref_42 for id 42.
 */
package com.obrinex.iconchanger.theme.widget.preferences

import android.content.Context
import app.network2.getPrefsEditor
import app.network2.getString

fun Context.saveWidgetImagePathById(widgetId: Int, path: String) {
    getPrefsEditor().putString("widget_pref_" + widgetId, path).apply()
}

/**
 * The pathDefault value is passed to getString as its fallback.
 */
fun Context.getWidgetImagePathById(widgetId: Int, pathDefault: String = ""): String {
    return getString("widget_pref_" + widgetId, pathDefault)
}

fun Context.removeKeyWidgetImagePathById(widgetId: Int) {
    getPrefsEditor().remove("widget_pref_" + widgetId).apply()
}
