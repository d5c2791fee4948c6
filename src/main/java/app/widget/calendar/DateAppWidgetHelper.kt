/*
 * Renders a date home-screen widget into RemoteViews and pushes them to AppWidgetManager.
 * updateRemoteViews picks a layout from the widget size. Without a background path or DateWidget
 * record, it shows the preview panel at once. Otherwise it loads the background bitmap, passing
 * the layout width, and in the callback builds the views, colours the texts through setTextColors,
 * and switches to the content panel before pushing.
 */
package app.widget.calendar

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import app.core.Logger
import app.resources.DrawableIds
import app.resources.ViewIds
import app.widget.AppWidgetConfig
import com.obrinex.iconchanger.theme.widget.database.widget.DateWidget
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo

object DateAppWidgetHelper {
    fun setTextColors(
        views: RemoteViews,
        weekdayColor: String,
        dayColor: String,
        monthColor: String
    ) = views.apply {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // colour must be a form such as "#RRGGBB".
        setTextColor(ViewIds.tvWeekDay, Color.parseColor(weekdayColor))
        setTextColor(ViewIds.tvDay, Color.parseColor(dayColor))
        setTextColor(ViewIds.tvMonth, Color.parseColor(monthColor))
    }

    suspend fun updateRemoteViews(
        context: Context,
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
        widgetInfo: WidgetInfo,
        dateWidget: DateWidget?
    ) {
        val size = widgetInfo.widgetSize

        val layout = AppWidgetConfig.getDateLayout(size)

        // Either missing piece leaves the widget in its preview state (background and content
        // hidden) and skips the bitmap load entirely.
        if (widgetInfo.backgroundPath.isEmpty() || dateWidget == null) {
            val views = AppWidgetConfig.buildRemoteViews(
                context, layout.layoutId, appWidgetId, size
            )
            views.setViewVisibility(ViewIds.ivBackground, View.GONE)
            views.setViewVisibility(ViewIds.llPreview, View.VISIBLE)
            views.setViewVisibility(ViewIds.llContent, View.GONE)
            appWidgetManager.updateAppWidget(appWidgetId, views)
            return
        }


        AppWidgetConfig.loadBackgroundSync(
            context,
            widgetInfo.backgroundPath,
            layout.width,
            1
        ) { bitmap ->
            Logger.logThread(Thread.currentThread())

            val views = AppWidgetConfig.buildRemoteViews(context, layout.layoutId, appWidgetId, size)

            with(dateWidget) {
                // A non-empty colorAll overrides all three; null or "" falls back to colorDate,
                // colorDay and colorMonth individually.
                if (colorAll.isNullOrEmpty()) {
                    setTextColors(views, colorDate, colorDay, colorMonth)
                } else {
                    setTextColors(views, colorAll, colorAll, colorAll)
                }
            }

            views.apply {
                // The root is made transparent so the loaded bitmap in ivBackground is what shows
                // behind the text.
                setInt(ViewIds.root_widget, "setBackgroundResource", DrawableIds.bg_widget_transparent)
                setImageViewBitmap(ViewIds.ivBackground, bitmap)
                setViewVisibility(ViewIds.ivBackground, View.VISIBLE)
                setViewVisibility(ViewIds.llContent, View.VISIBLE)
                setViewVisibility(ViewIds.llPreview, View.GONE)
            }

            AppWidgetConfig.updateOrException(appWidgetManager, appWidgetId, views)
        }
    }

}
