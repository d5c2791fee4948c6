/*
 * Renders one home-screen image widget by picking the layout for the stored widget size, then
 * either showing the preview placeholder when no background is saved, or loading the background
 * bitmap and showing it in place of the preview. Each path builds a fresh RemoteViews and pushes
 * it to the AppWidgetManager for the given widget id.
 */
package app.widget.helper

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import app.resources.DrawableIds
import app.resources.ViewIds
import app.widget.AppWidgetConfig
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo

object ImageAppWidgetHelper {
    suspend fun updateRemoteViews(
        context: Context,
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
        widgetItem: WidgetInfo
    ) {
        val widgetSize = widgetItem.widgetSize
        val layout = AppWidgetConfig.getWidgetLayout(widgetSize)
        val backgroundPath = widgetItem.backgroundPath

        // An empty path means no image was chosen, so the background view is hidden and the
        // preview shown, and the early return skips the bitmap load.
        if (backgroundPath.isEmpty()) {
            val views = AppWidgetConfig.buildRemoteViews(context, layout.layoutId, appWidgetId, widgetSize)
            views.setViewVisibility(ViewIds.ivBackground, View.GONE)
            views.setViewVisibility(ViewIds.llPreview, View.VISIBLE)
            appWidgetManager.updateAppWidget(appWidgetId, views)
            return
        }

        AppWidgetConfig.loadBackgroundSync(context, backgroundPath, layout.width, 1) { bitmap ->
            val views = AppWidgetConfig.buildRemoteViews(context, layout.layoutId, appWidgetId, widgetSize)
            views.setImageViewBitmap(ViewIds.ivBackground, bitmap)
            views.apply {
                setViewVisibility(ViewIds.ivBackground, View.VISIBLE)
                setViewVisibility(ViewIds.llPreview, View.GONE)
                // The root's own background is swapped for a transparent drawable so it does not
                // show around the loaded image.
                setInt(ViewIds.root_widget, "setBackgroundResource", DrawableIds.bg_widget_transparent)
            }
            AppWidgetConfig.updateOrException(appWidgetManager, appWidgetId, views)
        }
    }
}
