/*
 * Redraws home-screen widgets in a background WorkManager job. Its input data holds a JSON array
 * of widget ids and a size string, and a missing or unparseable input fails the job. Each id is
 * updated in its own async child. A failure there is logged per widget and never fails the job, so
 * the job reports success even if every update failed. For each widget, updateWidget loads the
 * saved WidgetInfo, applies the requested size, decodes the type-specific JSON data and passes it
 * to the matching helper.
 */
package com.obrinex.iconchanger.theme.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.widget.clock.AnalogClockWidgetHelper as AnalogClockWidgetUpdater
import app.widget.clock.TimeDateWidgetHelper as TimeDateWidgetUpdater
import com.obrinex.iconchanger.theme.widget.database.widget.AnalogClockWidget
import com.obrinex.iconchanger.theme.widget.database.widget.CalendarWidget
import com.obrinex.iconchanger.theme.widget.database.widget.DateWidget
import com.obrinex.iconchanger.theme.widget.database.widget.TimeDateWidget
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.startup.requireApp
import app.widget.calendar.CalendarWidgetHelper as CalendarWidgetUpdater
import app.widget.calendar.DateAppWidgetHelper as DateWidgetUpdater
import app.widget.helper.ImageAppWidgetHelper as ImageWidgetUpdater
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import app.core.Logger as AppLogger

class WidgetUpdateWorker(
    appContext: Context, params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * Created once and shared by all of the concurrent widget updates.
     */
    private val appWidgetManager by lazy { fetchAppWidgetManager() }
    private fun fetchAppWidgetManager(): AppWidgetManager {
        return AppWidgetManager.getInstance(applicationContext)
    }

    override suspend fun doWork(): Result {
        return try {
            // Expects JSON such as "[3,7]", which parses to an IntArray of 3 and 7.
            val widgetIdsJson = inputData.getString("widgetIds")
                ?: throw Exception("WidgetIds is null")
            var widgetIds: IntArray? = null
            // A parse error and a null result both end in the same exception below, which sends
            // the job to the failure branch.
            try {
                widgetIds = Gson().fromJson(widgetIdsJson, object : TypeToken<IntArray>() {}.type)
            } catch (e: Exception) {
                widgetIds = null
            }
            val ids = widgetIds ?: throw Exception("WidgetIds is null")
            val widgetSize = inputData.getString("widgetSize")
                ?: throw Exception("WidgetSize is null")

            // Each child wraps its work in runCatching, so one widget's error cannot cancel its
            // siblings; with ids [3,7] where 7 throws, widget 3 is still redrawn and 7's error is
            // logged. An input of "[]" updates nothing and still succeeds.
            supervisorScope {
                ids.map { widgetId ->
                    async {
                        runCatching {
                            updateWidget(widgetId, widgetSize)
                        }.onFailure {
                            AppLogger.logError("Widget $widgetId update failed: ${it.message}")
                        }
                    }
                }.awaitAll()
            }

            Result.success()
        } catch (e: Exception) {
            AppLogger.logError(e)
            Result.failure()
        }
    }

    private suspend fun updateWidget(widgetId: Int, widgetSize: String) {
        // requireApp gives access to the widget database queries.
        val db = applicationContext.requireApp()
        // When no row exists for the id, a default IMAGE-type info with empty data is used, so an
        // unknown widget is drawn as an image widget.
        val widgetInfo = db.widgetInfoQuery.getWidgetInfoByWidgetId(widgetId) ?: WidgetInfo(
            1L, "", widgetType = WidgetType.IMAGE, widgetSize = widgetSize, data = ""
        )
        // The size from the input replaces the stored size before the info reaches any helper.
        widgetInfo.widgetSize = widgetSize
        when (widgetInfo.widgetType) {
            // Each type decodes data into its own model; malformed JSON becomes null and is passed
            // to the helper as null instead of aborting this widget.
            WidgetType.DATE -> DateWidgetUpdater.updateRemoteViews(
                applicationContext,
                widgetId,
                appWidgetManager,
                widgetInfo,
                try {
                    Gson().fromJson<DateWidget>(widgetInfo.data, object : TypeToken<DateWidget>() {}.type)
                } catch (e: Exception) {
                    null
                }
            )

            WidgetType.CALENDAR -> CalendarWidgetUpdater.updateRemoteViews(
                applicationContext,
                widgetId,
                appWidgetManager,
                widgetInfo,
                try {
                    Gson().fromJson<CalendarWidget>(widgetInfo.data, object : TypeToken<CalendarWidget>() {}.type)
                } catch (e: Exception) {
                    null
                }
            )

            WidgetType.TIME_KEEPER -> {
                AnalogClockWidgetUpdater.updateRemoteViews(
                    applicationContext,
                    widgetId,
                    appWidgetManager,
                    widgetInfo,
                    try {
                        Gson().fromJson<AnalogClockWidget>(widgetInfo.data, object : TypeToken<AnalogClockWidget>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                )
            }

            WidgetType.DATE_TIME -> {
                TimeDateWidgetUpdater.updateRemoteViews(
                    applicationContext,
                    widgetId,
                    appWidgetManager,
                    widgetInfo,
                    try {
                        Gson().fromJson<TimeDateWidget>(widgetInfo.data, object : TypeToken<TimeDateWidget>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                )
            }

            // Image widgets get no decoded model; the helper receives only the WidgetInfo.
            WidgetType.IMAGE -> ImageWidgetUpdater.updateRemoteViews(
                applicationContext,
                widgetId,
                appWidgetManager,
                widgetInfo
            )
        }
    }

    companion object

}
