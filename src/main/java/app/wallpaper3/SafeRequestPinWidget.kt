/*
 * Asks the launcher to pin one or more home-screen widgets and reports whether they were pinned.
 * Each public request method runs in an IO coroutine tied to the activity. It shows the loading
 * dialog, saves widget records to get their ids, and passes (size, saved id, widget) triples to
 * requestWidgetInternal. That method checks pin support and the vendor auto-start permission, then
 * postWidgets asks for one pin at a time and moves to the next item when WidgetEvents delivers a
 * pinned event. onResult and pendingJob are shared across these steps, and each new request
 * overwrites them.
 */
package app.wallpaper3

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.resources.StringResources
import app.util.launchDelayed
import app.util.lifecycleScopeIO
import app.util.showToastRes
import app.util.toJson
import app.util.withContextMain
import app.widget.AppWidgetConfig
import app.widget.WidgetUpdater
import app.widget.pin.WidgetPinTracker
import app.widget2.WidgetPinner
import app.widget.template.WidgetInfoRepository
import app.dialog2.LoadingDialog
import app.startup.requireApp
import app.startup.appOpenAdManager
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeExKt
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetId
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.obrinex.iconchanger.theme.widget.screens.guide.WidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener as ShortcutPermissionCallback
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission as ShortcutPermissionDialog
import device.vendor.VendorPermissions
import device.vendor.VendorSettings
import analytics.AnalyticsHelper
import app.network2.getInt
import app.network2.incrementInt
import app.network2.putBoolean
import app.network2.putInt
import app.network2.putString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * SafeRequestPinWidget
 * - Mantiene un job pendiente para abortar timeouts si llega la pinneada.
 */
class SafeRequestPinWidget(
    private val activity: AppCompatActivity,
    private val appWidgetHelper: WidgetPinner,
    private val widgetIdQuery: WidgetIdQuery,
    private val widgetInfoRepository: WidgetInfoRepository,
    private val dialogLoading: LoadingDialog,
    private val dialogShortcutPermission: ShortcutPermissionDialog,
) {

    /* Infra interna */
    private val applicationLazy by lazy { activity.applicationContext.requireApp() }
    /**
     * Created once from the application context and shared by saveWidgetIds and
     * handleWidgetUpdate.
     */
    private val appWidgetManagerLazy by lazy { AppWidgetManager.getInstance(activity.applicationContext) }
    private val application get() = applicationLazy
    private val appWidgetManager get() = appWidgetManagerLazy
    /**
     * Set from onDone by requestWidgetInternal, so only the latest request's caller hears the
     * result. It is called with true after the last pin, and with false when pinning is
     * unsupported or the permission is refused without the dialog.
     */
    private var onResult: ((Boolean) -> Unit)? = null
    /**
     * Called once per pinned event with the item's zero-based position, the size from the event
     * and the widget. It is skipped for custom widgets, whose widget slot is null.
     */
    var onWidgetApplied: ((Int, String, Widget) -> Unit)? = null


    /** Job que cierra el diálogo tras un tiempo; se cancela si llega la pinneada. */
    private var pendingJob: Job? = null


    /* ----------------------------------------------------------------------------------------
     * Tracker de "widget pinned"
     * ---------------------------------------------------------------------------------------- */
    fun listenWidgetPinned(block: suspend CoroutineScope.(WidgetPinTracker.WidgetPinnedEvent) -> Unit) {
        // The block runs in the activity's lifecycleScope for each event; postWidgets ends
        // collection with WidgetEvents.cancelCollection after the last item.
        WidgetEvents.collectExclusive(activity.lifecycleScope) { event -> block(event) }
    }

    /**
     * Called by the scheduled dismissal in requestWidgetInternal, right after onFinished.
     */
    var onCancel: (() -> Unit)? = null
        private set

    /**
     * Called only by the scheduled dismissal on the permission-granted path, after the loading
     * dialog is closed.
     */
    var onFinished: (() -> Unit)? = null


    /* ----------------------------------------------------------------------------------------
     * Flujo: pedir widget único
     * ---------------------------------------------------------------------------------------- */
    fun requestWidget(
        widgetSize: String,
        widget: Widget,
        onDone: ((Boolean) -> Unit)? = null
    ) = activity.lifecycleScopeIO {
        // The dialog is shown before the database save, so a slow save still shows progress.
        showDialogApplyWidget()
        val idWidget = widgetInfoRepository.saveWidgetWithSizes(widgetSize, widget)
        // A negative id means the save failed; the flow stops with a toast, and onDone is never
        // called.
        if (idWidget < 0) {
            withContextMain {
                activity.showToastRes(StringResources.please_try_again_later)
                dialogLoading.dismiss()
            }
            return@lifecycleScopeIO
        }
        val items = listOf(Triple(widgetSize, idWidget, widget))
        // Passing true makes the shortcut-permission dialog appear if auto-start is not granted.
        requestWidgetInternal(items, true, onDone)
    }

    /* ----------------------------------------------------------------------------------------
     * Flujo: pedir todos los widgets seleccionados de un tema
     * ---------------------------------------------------------------------------------------- */
    fun requestAllWidgets(
        theme: Theme,
        simpleFlow: Boolean = true,
        onDone: ((Boolean) -> Unit)? = null
    ) = activity.lifecycleScopeIO {
        // The counter goes up before it is checked, so the first call reads 1 and the second reads
        // 2.
        activity.incrementInt("counts_request_widget")

        // Only the non-simple flow is gated. Without auto-start, it reports false and shows no
        // dialog once the count reaches 2 or pinning is unsupported. Example: count 1 with pin
        // support continues; count 2 stops.
        if (!simpleFlow) {
            val viaPermission = VendorPermissions.requestAutoStart(activity)
            if (!viaPermission) {
                val requestCount = activity.getInt("counts_request_widget")
                if (requestCount >= 2 || !appWidgetHelper.canPinWidget()) {
                    withContextMain { onDone?.invoke(false) }
                    return@lifecycleScopeIO
                }
            }
        }

        showDialogApplyWidget()
        val items = mutableListOf<Triple<String, Long, Widget>>()

        // Unselected widgets are skipped, and failed saves are dropped silently. Example: three
        // selected widgets with one failed save give two items.
        ThemeExKt.getWidgetsForGroup(theme).forEach { (size, widget) ->
            if (!widget.isSelected) return@forEach
            val id = widgetInfoRepository.saveWidgetWithSizes(size, widget)
            if (id >= 0) items += Triple(size, id, widget)
        }
        // Nothing saved means nothing to pin, so the user gets a toast and onDone is not called.
        if (items.isEmpty()) {
            withContextMain {
                activity.showToastRes(StringResources.please_try_again_later)
                dialogLoading.dismiss()
            }
            return@lifecycleScopeIO
        } else requestWidgetInternal(items, simpleFlow, onDone)

    }

    /* ----------------------------------------------------------------------------------------
     * Flujo: pedir un widget por índice del tema
     * ---------------------------------------------------------------------------------------- */
    fun requestAllWidget(
        theme: Theme,
        index: Int = 0,
        wantPermissionFirst: Boolean = true,
        onDone: ((Boolean) -> Unit)? = null
    ) = activity.lifecycleScopeIO {

        // This is the same counter requestAllWidgets uses, so calls to both methods add to one
        // count.
        activity.incrementInt("counts_request_widget")

        if (!wantPermissionFirst) {
            val viaPermission = VendorPermissions.requestAutoStart(activity)
            if (!viaPermission) {
                val requestCount = activity.getInt("counts_request_widget")
                if (requestCount >= 2 || !appWidgetHelper.canPinWidget()) {
                    withContextMain { onDone?.invoke(false) }
                    return@lifecycleScopeIO
                }
            }
        }

        // A theme without widgets reports false at once, before any dialog is shown.
        if (theme.widgets.isEmpty()) {
            withContextMain { onDone?.invoke(false) }
            return@lifecycleScopeIO
        } else {
            showDialogApplyWidget()
            val items = ThemeExKt.getWidgetsForGroup(theme)
            // An index outside the grouped list ends with a toast. Example: index 3 on a list of
            // three is out of range.
            val (widgetSize, widget) = items.getOrNull(index) ?: run {
                withContextMain {
                    activity.showToastRes(StringResources.please_try_again_later)
                    dialogLoading.safeDismiss()
                }
                return@lifecycleScopeIO
            }

            // An unselected widget at the requested index is treated as a failure, not skipped.
            if (!widget.isSelected) {
                withContextMain {
                    activity.showToastRes(StringResources.please_try_again_later)
                    dialogLoading.safeDismiss()
                }
                return@lifecycleScopeIO
            }

            val id = widgetInfoRepository.saveWidgetWithSizes(widgetSize, widget)
            if (id < 0) {
                withContextMain {
                    activity.showToastRes(StringResources.please_try_again_later)
                    dialogLoading.safeDismiss()
                }
                return@lifecycleScopeIO
            } else {
                val items = listOf(Triple(widgetSize, id, widget))
                // wantPermissionFirst is passed on as justOpenDialog.
                requestWidgetInternal(items, wantPermissionFirst, onDone)
            }


        }

    }

    /* ----------------------------------------------------------------------------------------
     * Flujo: widget personalizado por tamaño
     * ---------------------------------------------------------------------------------------- */
    fun requestWidgetCustom(
        widgetSize: String,
        widgetType: WidgetType,
        pathImage: String,
        data: String,
        onDone: ((Boolean) -> Unit)?
    ) = activity.lifecycleScopeIO {
        showDialogApplyWidget()

        // Despite its name, this holds the saved record's id, and a negative value means the save
        // failed.
        val widget =
            widgetInfoRepository.saveWidget(
                widgetSize = widgetSize,
                widgetType = widgetType,
                pathImage = pathImage,
                data = data
            )
        if (widget < 0) {
            withContextMain {
                activity.showToastRes(StringResources.please_try_again_later)
                dialogLoading.safeDismiss()
            }
            return@lifecycleScopeIO
        }
        // The widget slot is null here, so onWidgetApplied never fires for custom widgets.
        val items = listOf(
            Triple(
                widgetSize,
                widget,
                null
            )
        )
        requestWidgetInternal(items, true, onDone)

    }

    /* ----------------------------------------------------------------------------------------
     * Flujo de widget completado
     * - (1) si no se pueden fijar widgets: abrir la guía
     * - (2) con permiso: postear widgets y cerrar el diálogo tras un tiempo
     * - (3) sin permiso: postear y gestionar el diálogo de permiso de accesos directos
     * ---------------------------------------------------------------------------------------- */
    private suspend fun requestWidgetInternal(
        items: List<Triple<String, Long, Widget?>>,
        justOpenDialog: Boolean,
        onDone: ((Boolean) -> Unit)?
    ) {
        // Stored so the pin listener and the permission path can report back after this method
        // returns.
        onResult = onDone
        showDialogApplyWidget()
        // Without pin support it waits 500 ms on the main thread, reports false, closes the dialog
        // and opens the guide screen.
        if (!appWidgetHelper.canPinWidget()) {
            withContextMain {
                delay(500)
                onResult?.invoke(false)
                dialogLoading.safeDismiss()
                WidgetGuideActivity.launch(activity)
            }
            return
        }
        // A true result is treated as permission in place, and pins are requested directly.
        val viaPermission = VendorPermissions.requestAutoStart(activity)
        if (viaPermission) {
            // Each call starts a new job: launchDelayed is given 1500 ms and the body waits 2000
            // ms more, then it closes the dialog and fires onFinished and onCancel.
            val scheduleDialogDismissal = {
                activity.launchDelayed(1500L) {
                    delay(2000)
                    dialogLoading.safeDismiss()
                    onFinished?.invoke()
                    onCancel?.invoke()
                }
            }
            // onDone runs each time the flow moves to the next item, so every pin restarts the
            // timeout for the next prompt.
            postWidgets(items, onDone = {
                pendingJob?.cancel()
                pendingJob = scheduleDialogDismissal()
            })
            // This is the timeout for the first pin prompt.
            pendingJob = scheduleDialogDismissal()
            return
        } else
            handleShortcutPermission(items, justOpenDialog)
    }

    /* ----------------------------------------------------------------------------------------
     * Pide fijar los widgets uno a uno: el siguiente se pide cuando llega la pinneada del anterior
     * ---------------------------------------------------------------------------------------- */
    private fun postWidgets(
        items: List<Triple<String, Long, Widget?>>,
        delay: Long = 250,
        onDone: (() -> Unit)? = null
    ) {
        // index points at the next item to request, so an event for the item in flight has
        // position index - 1.
        var index = 0
        val (sizeName, widgetId, widget) = items[index]
        index++
        var currentWidgetId = widgetId
        var currentWidget = widget

        // The listener is registered before the first report, so the first pinned event is not
        // missed.
        listenWidgetPinned { event ->
            AnalyticsHelper.logEvent("Widget_Success")
            activity.putBoolean("widget_apply_success_pref", true)
            // The event's widgetInfoId is replaced with the saved id of the item awaiting its pin,
            // linking the system widget id to that record.
            handleWidgetUpdate(event.copy(widgetInfoId = currentWidgetId))
            currentWidget?.let { onWidgetApplied?.invoke(index - 1, event.widgetSize, it) }
            // This branch ends the flow. Example: with two items, the first event sees index 1 < 2
            // and requests item 1; the second sees 2 >= 2, bumps the open counter, cancels the
            // timeout, reports true and stops collecting.
            if (index >= items.size) {
                val count = activity.getInt("count_open_app_pref")
                activity.putInt("count_open_app_pref", count + 1)
                withContextMain {
                    pendingJob?.cancel()
                    pendingJob = null
                    delay(500)
                    onResult?.invoke(true)
                    dialogLoading.safeDismiss()
                }
                WidgetEvents.cancelCollection()
                return@listenWidgetPinned
            }
            // Waits the given number of milliseconds (250 by default) before requesting the next
            // pin.
            delay(delay)
            val (sizeNameTmp, widgetIdTmp, widgetTmp) = items[index]
            currentWidgetId = widgetIdTmp
            currentWidget = widgetTmp
            index++
            onDone?.invoke()
            // Provider ids for the next size are stored before its pin is requested.
            saveWidgetIds(sizeNameTmp)
            WidgetPinTracker.report(sizeNameTmp, widgetIdTmp)
        }
        // Starts the chain: stores the current ids and requests the first item.
        saveWidgetIds(sizeName)
        WidgetPinTracker.report(sizeName, widgetId)
    }

    /**
     * Runs on the main thread and requests pins at once. The next app-open ad is skipped, since
     * the user may leave the app for settings or a system prompt.
     */
    suspend fun handleShortcutPermission(
        items: List<Triple<String, Long, Widget?>>,
        justOpenDialog: Boolean
    ): Job = withContextMain {
        postWidgets(items)
        application.appOpenAdManager().skipNextAd()

        // Allow opens the vendor settings and checks again 1500 ms later. If granted, it starts
        // postWidgets again, registering a new listener and re-requesting from the first item.
        dialogShortcutPermission.listener = object : ShortcutPermissionCallback {
            override fun onDialogShortcutAllowClicked() {
                application.appOpenAdManager().skipNextAd()
                VendorSettings.openAutoStartSettings(activity)
                activity.launchDelayed(1500L) {
                    if (VendorPermissions.requestAutoStart(activity)) {
                        dialogShortcutPermission.safeDismiss()
                        postWidgets(items)
                        delay(500)
                        dialogLoading.safeDismiss()
                    }
                }
            }

            // Close dismisses both dialogs without calling onResult.
            override fun onDialogShortcutCloseClicked() {
                dialogLoading.safeDismiss()
                dialogShortcutPermission.safeDismiss()
            }
        }

        // Clearing the listener on dismiss drops the reference to this flow's items.
        dialogShortcutPermission.setOnDismissListener { dialogShortcutPermission.listener = null }
        // After 1500 ms it checks again. If still denied, it shows the dialog when justOpenDialog
        // is set; otherwise it closes both dialogs and reports false. If granted, it waits 1500 ms
        // and closes the loading dialog.
        activity.launchDelayed(1500L) {
            if (!VendorPermissions.requestAutoStart(activity)) {
                if (justOpenDialog) {
                    dialogShortcutPermission.safeShow()
                } else {
                    dialogLoading.safeDismiss()
                    dialogShortcutPermission.safeDismiss()
                    onResult?.invoke(false)
                }
            } else {
                delay(1500)
                dialogLoading.safeDismiss()
            }
        }
    }

    /** Guarda el id del widget fijado y lo actualiza; false si el evento no trae id. */
    private suspend fun handleWidgetUpdate(event: WidgetPinTracker.WidgetPinnedEvent): Boolean =
        withContext(Dispatchers.IO) {
            // Zero is AppWidgetManager.INVALID_APPWIDGET_ID, so nothing is stored or drawn for
            // such an event.
            if (event.widgetId == 0) return@withContext false
            // The mapping is stored before the update, so the widget is drawn with its saved
            // record in place.
            widgetIdQuery.insert(WidgetId(event.widgetId, event.widgetInfoId))
            WidgetUpdater.updateWidget(application, appWidgetManager, event.widgetId, event.widgetSize)
            true
        }

    /**
     * Returns true only when pinning is supported and the vendor auto-start check succeeds.
     */
    suspend fun isShortcutPermissionGranted(): Boolean {
        if (appWidgetHelper.canPinWidget()) {
            return VendorPermissions.requestAutoStart(activity)
        }
        return false
    }

    /** Guarda en preferencias los ids actuales del proveedor de ese tamaño. */
    private fun saveWidgetIds(
        sizeName: String
    ) {
        // Each size has its own provider class, so ids are listed per provider and stored as JSON
        // under "widget_ids_" plus the size name.
        val provider = AppWidgetConfig.getProviderClass(sizeName)
        val name = ComponentName(application, provider)
        val ids = appWidgetManager.getAppWidgetIds(name).toList()
        application.putString("widget_ids_$sizeName", ids.toJson())
    }

    /**
     * Both helpers switch to the main thread, since the request flows call them from IO
     * coroutines.
     */
    suspend fun showDialogApplyWidget(): Unit = withContextMain { dialogLoading.showMessageRes(StringResources.apply_widget) }
    suspend fun goneDialogApplyWidget(): Unit = withContextMain { dialogLoading.safeDismiss() }

    companion object
}
