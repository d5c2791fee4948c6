/*
 * Keeps a low-importance notification posted while the service runs and reacts to three kinds of
 * input: time broadcasts from the screen receiver, package-install broadcasts, and EventBus
 * events. onCreate creates the notification channel, posts the notification, and then registers
 * with EventBus and both receivers; onDestroy unregisters them and cancels the coroutine scope.
 * Time broadcasts refresh the notification only when the current time key changes. Widget and
 * shortcut building runs on EventBus background threads, while pin requests and widget redraws run
 * on the main thread. Koin dependencies are looked up lazily, on first use.
 */
package com.obrinex.iconchanger.theme.widget.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.scope.AndroidScopeComponent
import org.koin.android.scope.serviceScope
import org.koin.core.scope.Scope
import com.obrinex.iconchanger.theme.widget.data.repository.WidgetRepository
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel as OnboardingViewModel
import app.widget4.CalendarReceiver as ScreenReceiver
import com.obrinex.iconchanger.theme.widget.core.shortcut.Shortcut
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import receiver.shortcut.ShortcutReceiver
import servicehelper.buildNotificationApp
import servicehelper.buildShortcutApp
import servicehelper.buildWidgetApp
import servicehelper.initNotificationApp
import servicehelper.refreshNotificationApp
import timeutil.currentTimeKey

class IconChangerService : Service(), AndroidScopeComponent {

    /**
     * serviceScope ties this Koin scope to the service's lifecycle.
     */
    override val scope: Scope by serviceScope()

    internal val notificationManager by lazy { fetchNotificationManager() }
    private fun fetchNotificationManager(): NotificationManager {
        return getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Uses Dispatchers.Default and is cancelled in onDestroy, so coroutines started through it
     * stop with the service.
     */
    internal val coroutineScope by lazy { createScope() }
    private fun createScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.Default)
    }

    /**
     * Built on first access, which is the notify call in onCreate, and reused after that.
     */
    private val notification by lazy { buildNotification() }
    private fun buildNotification(): Notification {
        return this.buildNotificationApp()
    }

    /**
     * SYNCHRONIZED ensures a single resolution even if the main thread and an EventBus background
     * thread touch the property at the same time.
     */
    private val settingsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<OnboardingViewModel>() }

    private val widgetRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WidgetRepository>() }

    private val widgetIdQuery by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WidgetIdQuery>() }

    /**
     * Every broadcast the receiver passes on goes to onTimeChanged, which filters repeated ones.
     */
    private val screenReceiver by lazy { createScreenReceiver() }
    private fun createScreenReceiver(): ScreenReceiver {
        return ScreenReceiver { context, intent ->
            onTimeChanged(context, intent)
        }
    }

    /**
     * An app installed on the phone gets the new-app notification; an update or reinstall of one
     * already there comes with EXTRA_REPLACING and gets none.
     */
    private val packageReceiver by lazy { createPackageReceiver() }
    private fun createPackageReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Comparing with false also skips a null intent, because a null intent gives null
                // rather than false; a missing extra defaults to false, so a fresh install passes.
                if (intent?.getBooleanExtra(Intent.EXTRA_REPLACING, false) == false) {
                    // An ACTION_PACKAGE_ADDED intent carries a package: URI, whose scheme-specific
                    // part is the package name.
                    intent.data?.schemeSpecificPart?.let { onCreateNewAppInstallNotification(it) }
                }
            }
        }
    }

    /**
     * Holds the last time key that caused a refresh; it starts at 0.
     */
    private var lastUpdateTime: Long = 0L
    private fun onTimeChanged(context: Context, intent: Intent?) {
        val currentTime = currentTimeKey()
        // Several broadcasts with the same key, for example two within one key period, lead to
        // only one refresh.
        if (lastUpdateTime != currentTime) {
            lastUpdateTime = currentTime
            refreshNotificationApp()
        }
    }

    private var lastId: Int = -1

    internal val shortcut by lazy { get<Shortcut>() }

    internal val cacheImageIconList = mutableListOf<IconImage>()

    internal val shortcutReceiver by lazy {
        ShortcutReceiver().apply { listener = { onCreateShortcutReceiverComplete(it) } }
    }

    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder()
    }

    override fun onCreate() {
        // On API 26 and later a channel must exist before anything is posted, so it is created
        // before the notify call below; creating it again with the same id leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationId = "IconChanger"
            val name = "IconChanger"
            val channel = NotificationChannel(notificationId, name, NotificationManager.IMPORTANCE_LOW).also {
                it.enableLights(false)
                it.enableVibration(false)
                it.setShowBadge(false)
            }

            // This local shadows the lazy notificationManager property; the notify call after the
            // if block uses the property.
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 323 means each later post with this id replaces the notification instead of
        // adding a new one.
        notificationManager.notify(323, notification)
        initNotificationApp()
        EventBus.getDefault().register(this)
        screenReceiver.register(this)
        // Without addDataScheme("package") the filter would not match these intents, because they
        // carry a data URI.
        registerReceiver(packageReceiver, IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") })
    }

    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY: if the system kills the service, it is not recreated until something
        // starts it again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Undoes each registration made in onCreate, then cancels the scope last so that in-flight
        // work stops.
        unregisterReceiver(screenReceiver)
        unregisterReceiver(packageReceiver)
        shortcutReceiver.unregisterReceiver(this)
        EventBus.getDefault().unregister(this)
        coroutineScope.cancel()
    }

    /**
     * In BACKGROUND mode, events posted from the main thread arrive on an EventBus background
     * thread, and events posted from another thread arrive on that thread; null events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRequestWidget(event: Event.AddWidget?) {
        event?.let { buildWidgetApp(it) }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onShortcutEventsCreate(event: Event.AddShortcut?) {
        event?.let { buildShortcutApp(it) }
    }

    /**
     * A screen's pin request (SafeRequestPinWidget -> WidgetPinTracker.report): asks the launcher
     * to pin the saved widget; the answer comes back through WidgetPinnedReceiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestWidgetPin(request: app.widget.pin.WidgetPinTracker.RequestWidget) {
        app.widget.pin.WidgetPinHelper(this).requestPinWidget(request.widgetInfoId, request.widgetSize)
    }

    /**
     * A widget's photo was chosen (photo-for-a-widget screen, pinned-widget receiver): the widget
     * is drawn again with the image path saved for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateWidget(event: Event.UpdateWidget) {
        // Runs on the main thread but receives the service's coroutineScope, so any coroutine it
        // starts lasts only as long as the service.
        com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidget.updateWidgetUI(
            this, coroutineScope, android.appwidget.AppWidgetManager.getInstance(this), event.widgetId, event.widgetType
        )
    }

    /**
     * Has no members; binding clients get a handle but no methods to call.
     */
    inner class LocalBinder : Binder()

}
