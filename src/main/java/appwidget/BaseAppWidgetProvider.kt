/*
 * Renders home-screen widgets from stored WidgetInfo records, and removes those records when
 * widgets are deleted; subclasses supply only getPrefKey. onUpdate looks up each widget id, falls
 * back to an IMAGE record when none exists, writes the size key into the record and passes it to
 * updateWidget. updateWidget decodes the record's JSON data into a type-specific model and calls
 * the matching helper. Both onUpdate and onDeleted run their work on an IO coroutine. Except on
 * the vendor VendorDetector checks for, they keep the broadcast open with goAsync(), apply an 8000
 * ms timeout and call finish() in finally.
 */
package appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.core.Logger
import app.network2.getString
import app.startup.requireApp
import app.util.coroutineScopeIO
import app.widget.calendar.CalendarWidgetHelper
import app.widget.calendar.DateAppWidgetHelper
import app.widget.clock.AnalogClockWidgetHelper
import app.widget.clock.TimeDateWidgetHelper
import app.widget.helper.ImageAppWidgetHelper
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.database.widget.AnalogClockWidget
import com.obrinex.iconchanger.theme.widget.database.widget.CalendarWidget
import com.obrinex.iconchanger.theme.widget.database.widget.DateWidget
import com.obrinex.iconchanger.theme.widget.database.widget.TimeDateWidget
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import device.vendor.VendorDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

abstract class BaseAppWidgetProvider : AppWidgetProvider() {

    /** Gestion générique de la mise à jour */
    private suspend fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        widgetInfo: WidgetInfo
    ) {
        // Each branch except IMAGE decodes widgetInfo.data through a TypeToken subclass. If Gson
        // throws on malformed JSON, the model becomes null and the helper is still called with
        // null rather than skipped.
        when (widgetInfo.widgetType) {
            WidgetType.DATE -> {
                val dateWidge: DateWidget? = try {
                    Gson().fromJson(widgetInfo.data, DateWidgetType().type)
                } catch (ignore: java.lang.Exception) {
                    null
                }
                DateAppWidgetHelper.updateRemoteViews(
                    context,
                    appWidgetId,
                    appWidgetManager, widgetInfo, dateWidge
                )
            }
            WidgetType.CALENDAR -> {
                val dateWidget: CalendarWidget? = try {
                    Gson().fromJson(widgetInfo.data, CalendarWidgetType().type)
                } catch (ignore: java.lang.Exception) {
                    null
                }

                CalendarWidgetHelper.updateRemoteViews(
                    context,
                    appWidgetId,
                    appWidgetManager, widgetInfo, dateWidget
                )
            }
            WidgetType.TIME_KEEPER -> {
                val analogClockWidget: AnalogClockWidget? = try {
                    Gson().fromJson(widgetInfo.data, AnalogClockWidgetType().type)
                } catch (ignore: java.lang.Exception) {
                    null
                }
                AnalogClockWidgetHelper.updateRemoteViews(
                    context,
                    appWidgetId,
                    appWidgetManager, widgetInfo, analogClockWidget
                )

            }
            WidgetType.DATE_TIME -> {
                val timeDateWidget: TimeDateWidget? = try {
                    Gson().fromJson(widgetInfo.data, TimeDateWidgetType().type)
                } catch (ignore: java.lang.Exception) {
                    null
                }

                TimeDateWidgetHelper.updateRemoteViews(
                    context,
                    appWidgetId,
                    appWidgetManager,
                    widgetInfo,
                    timeDateWidget
                )

            }
            // The IMAGE helper gets only the WidgetInfo, which is also the type of record onUpdate
            // builds for widgets that have none.
            WidgetType.IMAGE -> {
                ImageAppWidgetHelper.updateRemoteViews(context, appWidgetId, appWidgetManager, widgetInfo)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The body is a suspend lambda so that the same code runs in both branches below, with or
        // without the timeout.
        val update: suspend CoroutineScope.() -> Unit = {
            val widgetInfoQuery = context.requireApp().widgetInfoQuery
            val pendingPrefKey = "widget_ids_${getPrefKey()}"
            val pendingIdsJson = context.getString(pendingPrefKey)
            val pendingIds: List<Int> = try {
                // An absent string or a parse failure both give an empty list, and then every id
                // without a record is reported.
                Gson().fromJson(pendingIdsJson, WidgetIdListType().type) ?: emptyList()
            } catch (_: Exception) { emptyList() }
            appWidgetIds.forEach { appWidgetId ->
                var widgetInfo = widgetInfoQuery.getWidgetInfoByWidgetId(appWidgetId)
                if (widgetInfo == null) {
                    // Reporting runs in a child coroutine so the loop goes on at once. Under
                    // withTimeout it still counts toward the 8000 ms limit, because the timeout
                    // block waits for its children.
                    launch {
                        if (appWidgetId !in pendingIds) {
                            Logger.logError("$appWidgetId - ${getPrefKey()}")
                            WidgetEvents.emitWidgetEvent(
                                widgetId = appWidgetId,
                                widgetSize = getPrefKey(),
                                customDataId = -1,
                                isLockScreen = true
                            )
                        }
                    }
                }
                // A widget with no record is still drawn, as IMAGE type, by updateWidget.
                if (widgetInfo == null) {
                    widgetInfo = WidgetInfo(
                        -1,
                        widgetType = WidgetType.IMAGE, widgetSize = getPrefKey())
                }
                // Any stored size is overwritten with this provider's key, so the record always
                // matches the provider that received the update.
                widgetInfo.widgetSize = getPrefKey()
                updateWidget(context, appWidgetManager, appWidgetId, widgetInfo)
            }
        }
        // On this vendor the work runs without goAsync() and without a timeout
        if (VendorDetector.isVivo()) {
            coroutineScopeIO {
                try { update() } catch (e: Exception) {
                    Logger.logError(e.message)
                }
            }
            return
        }
        (try { goAsync() } catch (ignored: Throwable) { null }).also {
            coroutineScopeIO {
                // A timeout throws TimeoutCancellationException, which is an Exception subclass,
                // so it lands in the catch below and is logged.
                try { withTimeout(8000) {
                    update()
                } } catch (e: Exception) {
                    Logger.logError(e.message)
                } finally {
                    // Calling finish() in finally releases the broadcast whether the work
                    // completed, failed or timed out. An IllegalStateException from finish() is
                    // logged, not rethrown.
                    try { if (it != null) it.finish() } catch (e: IllegalStateException) { Logger.logError(e.message) }
                }
            }
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // With either argument null, nothing is deleted.
        if (context == null || appWidgetIds == null) return
        // Deletes each id with one call to widgetIdQuery, wrapped in the same goAsync and timeout
        // handling as onUpdate.
        val delete: suspend CoroutineScope.() -> Unit = {
            val widgetInfoQuery = context.requireApp().widgetIdQuery
            appWidgetIds.forEach { widgetInfoQuery.delete(it) }
        }
        // On this vendor the work runs without goAsync() and without a timeout
        if (VendorDetector.isVivo()) {
            coroutineScopeIO {
                try { delete() } catch (e: Exception) {
                    Logger.logError(e.message)
                }
            }
            return
        }
        (try { goAsync() } catch (ingnored: Throwable) { null }).also {
            coroutineScopeIO { try {
                withTimeout(8000) {
                    delete()
                } } catch (e: Exception) {
                Logger.logError(e.message)
            } finally {
                try { if (it != null) it.finish() } catch (e: IllegalStateException) { Logger.logError(e.message) }
            }
            }
        }
    }

    /**
     * Supplies both the suffix of the pending-ids preference key and the widgetSize that onUpdate
     * writes into every WidgetInfo.
     */
    abstract fun getPrefKey() : String



    /**
     * Subclassing TypeToken keeps the generic type at runtime for Gson; WidgetIdListType needs it
     * because List<Int> would otherwise be erased.
     */
    class DateWidgetType : TypeToken<DateWidget>()
    class CalendarWidgetType : TypeToken<CalendarWidget>()
    class AnalogClockWidgetType : TypeToken<AnalogClockWidget>()
    class TimeDateWidgetType : TypeToken<TimeDateWidget>()
    class WidgetIdListType : TypeToken<List<Int>>()
}
