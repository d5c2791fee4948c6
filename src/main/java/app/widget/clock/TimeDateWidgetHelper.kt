/*
 * Pushes a digital time-and-date widget's RemoteViews using the same preview-or-background flow as
 * the analog helper, but the layout depends on size alone. Once the background bitmap arrives, the
 * callback shows the content block, sets locale-dependent date patterns and applies the text
 * colors, then hands the views to AppWidgetConfig.updateOrException.
 */
package app.widget.clock

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.view.View
import app.resources.DrawableIds
import app.resources.ViewIds
import app.widget.AppWidgetConfig
import com.obrinex.iconchanger.theme.widget.database.widget.TimeDateWidget
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import java.util.Locale

object TimeDateWidgetHelper {

    suspend fun updateRemoteViews(
        context: Context,
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
        widgetInfo: WidgetInfo,
        data: TimeDateWidget?
    ) {
        val widgetSize = widgetInfo.widgetSize
        val layoutInfo = AppWidgetConfig.getClockLayout(widgetSize)
        
        // With no background path or no saved data, only the preview container is shown.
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
                rv.setInt(ViewIds.root_widget, "setBackgroundResource", DrawableIds.bg_widget_transparent)
                rv.setImageViewBitmap(ViewIds.ivBackground, bitmap)
                rv.setViewVisibility(ViewIds.ivBackground, View.VISIBLE)
                rv.setViewVisibility(ViewIds.llContent, View.VISIBLE)
                rv.setViewVisibility(ViewIds.llPreview, View.GONE)
                
                // The locale is read when the callback runs, so a language change shows up on the
                // next update.
                val locale = Locale.getDefault()
                // Vietnamese puts the day number before the month, and all other languages put the
                // month first. Both the 12-hour and 24-hour formats get the same pattern, so the
                // date text doesn't depend on the device's clock setting.
                if (locale.language == "vi") {
                    rv.setCharSequence(ViewIds.tvTextDate, "setFormat24Hour", "EE, dd MMM")
                    rv.setCharSequence(ViewIds.tvTextDate, "setFormat12Hour", "EE, dd MMM")
                } else {
                    rv.setCharSequence(ViewIds.tvTextDate, "setFormat24Hour", "EE, MMM dd")
                    rv.setCharSequence(ViewIds.tvTextDate, "setFormat12Hour", "EE, MMM dd")
                }
                
                // A non-empty colorAll overrides the separate colors; for example, colorAll
                // "#FFFFFF" makes both the time and the date white. Otherwise colorTime and
                // colorDate are parsed one by one. Color.parseColor throws
                // IllegalArgumentException on a string it can't parse.
                if (data.colorAll.isNullOrEmpty()){
                    rv.setTextColor(ViewIds.tvTextTime, Color.parseColor(data.colorTime))
                    rv.setTextColor(ViewIds.tvTextDate, Color.parseColor(data.colorDate))
                } else {
                    rv.setTextColor(ViewIds.tvTextTime, Color.parseColor(data.colorAll))
                    rv.setTextColor(ViewIds.tvTextDate, Color.parseColor(data.colorAll))
                }

                AppWidgetConfig.updateOrException(appWidgetManager, appWidgetId, rv)
            }
        }
    }
}
