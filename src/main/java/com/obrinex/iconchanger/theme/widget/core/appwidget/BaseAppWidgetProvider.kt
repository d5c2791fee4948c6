/*
 * Shared provider for the widget sizes. On update it redraws each widget id through
 * AppWidget.updateWidgetUI on an IO scope, tagged with the subclass's type string. On deletion it
 * removes each id's stored image path.
 */
package com.obrinex.iconchanger.theme.widget.core.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.obrinex.iconchanger.theme.widget.preferences.removeKeyWidgetImagePathById
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseAppWidgetProvider : AppWidgetProvider() {
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * A fixed string per subclass, passed to updateWidgetUI for every redraw.
     */
    protected abstract val typeWidget: String

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach { widgetId ->
            AppWidget.updateWidgetUI(context, coroutineScope,
                appWidgetManager, widgetId, typeWidget
            )
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // A null context or id array ends the call with nothing removed.
        if (context == null) return
        if (appWidgetIds == null) return
        appWidgetIds.forEach { widgetId ->
            context.removeKeyWidgetImagePathById(widgetId)
        }
    }
}
