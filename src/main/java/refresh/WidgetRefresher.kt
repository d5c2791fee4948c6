package refresh

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.widget.AppWidgetConfig
import app.widget.WidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Redraws the app's widgets placed on the home screen (each size's provider, through WidgetUpdater)
 * while a screen that makes widgets is open; stop() ends a redraw still running.
 */
class WidgetRefresher(private val context: Context) {

    @Volatile
    private var stopped = false

    suspend fun start() = withContext(Dispatchers.IO) {
        stopped = false
        val manager = AppWidgetManager.getInstance(context)
        for (size in listOf("widget_2_x_2", "widget_4_x_2", "widget_4_x_4")) {
            val ids = manager.getAppWidgetIds(ComponentName(context, AppWidgetConfig.getProviderClass(size)))
            for (id in ids) {
                coroutineContext.ensureActive()
                if (stopped) return@withContext
                WidgetUpdater.updateWidget(context, manager, id, size)
            }
        }
    }

    fun stop() {
        stopped = true
    }
}
