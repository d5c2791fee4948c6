/*
 * Refreshes one widget by creating the provider that matches its size string and calling its
 * onUpdate with an array holding only that widget's id.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import appwidget.BaseAppWidgetProvider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget2x2Provider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x4Provider

object WidgetUpdater {

    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetId: Int,
        widgetSize: String
    ) {
        // Unknown size strings fall back to the 2x2 provider, as in
        // AppWidgetConfig.getProviderClass.
        val widgetProvider: BaseAppWidgetProvider = when (widgetSize) {
            "widget_2_x_2" -> Widget2x2Provider()
            "widget_4_x_2" -> Widget4x2Provider()
            "widget_4_x_4" -> Widget4x4Provider()
            else -> Widget2x2Provider()
        }

        widgetProvider.onUpdate(context, appWidgetManager, intArrayOf(widgetId))
    }
}
