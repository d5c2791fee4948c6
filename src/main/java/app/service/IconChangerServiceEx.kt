/*
 * Adds foreground and work helpers to IconChangerService: building its ongoing notification,
 * entering foreground mode, creating shortcuts in sequence, requesting widget pins and refreshing
 * calendar widgets. startForegroundSafely posts foregroundNotification and records success in
 * isForegroundStarted. handleShortcutCreate chains shortcutCreator callbacks and reports progress
 * through IconEvents, keyed by the event identity. Database reads and state publishing run in
 * serviceScope on Dispatchers.IO.
 */
package app.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.core.Logger
import app.crash.ErrorReporter
import app.resources.R
import app.util.pendingIntentFlags
import app.widget.WidgetUpdater
import app.widget.pin.WidgetPinTracker.RequestWidget
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.obrinex.iconchanger.theme.widget.noscreens.directional.LocalDirectionalActivity
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import database.appDatabase
import events.IconEvents
import events.IconEvents.IconListUpdateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.getPrefInt
import prefs.savePrefInt
import shortcut.ShortcutResult
import shortcut.ShortcutResultListener
import state.DataState

internal fun IconChangerService.createNotification(): Notification {
    val builder = NotificationCompat.Builder(this, "IconChanger")
        .setSmallIcon(R.drawable.ic_notification)
        .setColor(Color.parseColor("#AF8961"))
        .setOngoing(true)
        .setContentText(getString(R.string.msg_notification_basic))

    // From Android 12 the system may delay showing a foreground-service notification.
    // FOREGROUND_SERVICE_IMMEDIATE asks for it to appear at once, and older versions skip the
    // call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
    }

    return builder
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(createLaunchPendingIntent())
        .setOnlyAlertOnce(true)
        .setShowWhen(false)
        .setAutoCancel(false)
        .build()
}

private fun IconChangerService.createLaunchPendingIntent(): PendingIntent {
    return Intent(this, LocalDirectionalActivity::class.java).apply {
        // CLEAR_TOP with SINGLE_TOP brings an existing LocalDirectionalActivity forward and hands
        // it the intent, instead of stacking a second copy.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }.let { intent ->
        PendingIntent.getActivity(this, 0, intent, pendingIntentFlags())
    }
}

/**
 * Needs a non-empty event.list, because index 0 is started without a check. With three icons,
 * finishing 0 starts 1 and finishing 1 starts 2. Position 2, the last index, increments
 * count_open_app_pref, publishes completion before publishing its own icon-created event, and
 * finishes creation.
 */
internal fun IconChangerService.handleShortcutCreate(event: IconListUpdateEvent) {
    val listSuccess = event.list.toMutableList()
    // Shortcuts are created one after another; each finished one triggers the next.
    shortcutCreator.setOnShortcutCreated { position ->
        Logger.log("$position - ${listSuccess.size - 1}")
        when (position) {
            listSuccess.lastIndex -> {
                savePrefInt("count_open_app_pref", getPrefInt("count_open_app_pref") + 1)
                IconEvents.publishCompleted(event.identity, event.list)
                shortcutCreator.finishCreation()
            }

            else -> {
                val next = position + 1
                if (next < listSuccess.size) {
                    shortcutCreator.createShortcut(serviceScope, listSuccess[next], next)
                }
            }
        }
        // Skips positions outside the list, such as negative ones, so an unexpected callback does
        // not throw.
        if (position in event.list.indices) {
            val icon = event.list[position]
            IconEvents.publishIconCreated(event.identity, icon)
        }
    }
    shortcutCreator.setShortcutResultListener(object : ShortcutResultListener {
        override fun onShortcutState(dataState: DataState<out ShortcutResult>) {
            // Each state is published from its own IO coroutine, so the listener returns at once.
            // This code does not fix the order in which the launches publish.
            serviceScope.launch(Dispatchers.IO) {
                IconEvents.publishShortcutState(
                    event.identity, dataState
                )
            }
        }
    })
    shortcutCreator.createShortcut(serviceScope, listSuccess[0], 0)
}

internal fun IconChangerService.applyWidgetRequest(request: RequestWidget) {
    widgetPinHelper.requestPinWidget(request.widgetInfoId, request.widgetSize)
}

@SuppressLint("WrongConstant")
internal fun IconChangerService.startForegroundSafely(): Result<Unit> {
    // Chooses the startForeground overload by SDK level. Level 34 and later declare the
    // special-use type, levels 29 to 33 pass type 0, and older versions use the two-argument form.
    // Every branch uses id 323.
    val result = runCatching {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> startForeground(
                323,
                foregroundNotification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> startForeground(
                323,
                foregroundNotification,
                0
            )

            else -> startForeground(323, foregroundNotification)
        }
    }
    if (result.isSuccess) {
        isForegroundStarted = true
    }
    // On failure the error is reported and the service stops itself. The failed Result is still
    // returned to the caller, and isForegroundStarted is left unchanged.
    result.onFailure { throwable ->
        ErrorReporter.getInstance().recordError(throwable)
        stopSelf()
    }
    return result
}

internal fun IconChangerService.updateCalendarWidgets() {
    val manager = AppWidgetManager.getInstance(this)
    serviceScope.launch(Dispatchers.IO) {
        val widgetIdQuery = appDatabase().widgetIdQuery()
        val widgetInfoQuery = appDatabase().widgetInfoQuery()
        // A null result from getAll means nothing is done. Ids with no stored info, or with info
        // of another type, are skipped, so only CALENDAR widgets are refreshed, each at its stored
        // size.
        widgetIdQuery.getAll()?.forEach { widgetId ->
            widgetInfoQuery.getWidgetInfoByWidgetId(widgetId.widgetId)
                ?.let { info ->
                    if (info.widgetType == WidgetType.CALENDAR) {
                        WidgetUpdater.updateWidget(this@updateCalendarWidgets, manager, widgetId.widgetId, info.widgetSize)
                    }
                }
        }
    }
}
