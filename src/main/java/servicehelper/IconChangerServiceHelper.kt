package servicehelper

import android.app.Notification
import com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidgetHelper
import com.obrinex.iconchanger.theme.widget.core.shortcut.ShortcutListener
import com.obrinex.iconchanger.theme.widget.core.shortcut.ShortcutState
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import com.obrinex.iconchanger.theme.widget.service.clearCacheImageIconList
import com.obrinex.iconchanger.theme.widget.service.createNotification
import com.obrinex.iconchanger.theme.widget.service.createNotificationChannel
import com.obrinex.iconchanger.theme.widget.utils.DataState

fun IconChangerService.buildNotificationApp(): Notification = createNotification()

/** The service's notification channel, and the first plan of the daily discount-notification check. */
fun IconChangerService.initNotificationApp() {
    createNotificationChannel()
    la.NotificationScheduler.schedule(applicationContext)
}

/** Posts the service notification again under its fixed id 323, replacing the one shown. */
fun IconChangerService.refreshNotificationApp() = notificationManager.notify(323, createNotification())

fun IconChangerService.buildWidgetApp(event: Event.AddWidget) {
    AppWidgetHelper(this).requestPinAppWidget(event.widgetType, event.widgetImagePath, event.previewBitmap)
}

/**
 * Keeps the icons while their shortcuts are pinned one after another: each pinned shortcut comes
 * back through the shortcut receiver, which asks for the next one. States of the loading step are
 * posted to the screens with an empty list.
 */
fun IconChangerService.buildShortcutApp(event: Event.AddShortcut) {
    clearCacheImageIconList()
    cacheImageIconList.addAll(event.list)
    shortcutReceiver.registerReceiver(this)
    shortcut.listener = object : ShortcutListener {
        override fun onShortcutState(dataState: DataState<out ShortcutState>) {
            @Suppress("UNCHECKED_CAST")
            Event.postAddShortcutState(dataState as DataState<ShortcutState>, arrayListOf())
        }
    }
    shortcut.createShortcutsOrError(coroutineScope, cacheImageIconList)
}
