/*
 * Pushes an analog clock widget's RemoteViews to the AppWidgetManager, showing either a
 * placeholder preview or the configured background. The layout comes from the widget size and the
 * stored clock type. When there is both a background path and saved data, the background is loaded
 * at the layout's width, and the views are built inside the callback that receives the bitmap.
 */
package app.widget.clock

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import app.resources.DrawableIds
import app.resources.ViewIds
import app.widget.AppWidgetConfig
import com.obrinex.iconchanger.theme.widget.database.widget.AnalogClockWidget
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo

object AnalogClockWidgetHelper {
    suspend fun updateRemoteViews(
        context: Context,
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
        widgetInfo: WidgetInfo,
        data: AnalogClockWidget?,
    ) {
        val widgetSize = widgetInfo.widgetSize
        // data may be null here, so a null clock type is passed on; the same layoutInfo serves
        // both branches below.
        val layoutInfo = AppWidgetConfig.getAnalogLayout(widgetSize, data?.clockType)
        
        // Either missing piece falls back to the preview, with the content block and the
        // background image hidden.
        if (widgetInfo.backgroundPath.isEmpty() || data == null) {
            val rv = AppWidgetConfig.buildRemoteViews(context, layoutInfo.layoutId, appWidgetId, widgetSize)
            rv.setViewVisibility(ViewIds.ivBackground, View.GONE)
            rv.setViewVisibility(ViewIds.llPreview, View.VISIBLE)
            rv.setViewVisibility(ViewIds.llContent, View.GONE)
            appWidgetManager.updateAppWidget(appWidgetId, rv)
        } else {
            AppWidgetConfig.loadBackgroundSync(
                context,
                widgetInfo.backgroundPath,
                layoutInfo.width,
                1
            ) { bitmap ->
                val rv = AppWidgetConfig.buildRemoteViews(context, layoutInfo.layoutId, appWidgetId, widgetSize)
                // A transparent root background lets the loaded bitmap show as the widget's
                // backdrop.
                rv.setInt(ViewIds.root_widget, "setBackgroundResource", DrawableIds.bg_widget_transparent)
                rv.setViewVisibility(ViewIds.ivBackground, View.VISIBLE)
                rv.setViewVisibility(ViewIds.llPreview, View.GONE)
                rv.setViewVisibility(ViewIds.llContent, View.VISIBLE)
                rv.setImageViewBitmap(ViewIds.ivBackground, bitmap)
                AppWidgetConfig.updateOrException(appWidgetManager, appWidgetId, rv)
            }
        }
    }
}
