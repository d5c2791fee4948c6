/*
 * Pins a list of app shortcuts to the home screen one at a time while a loading dialog is shown.
 * requestAllShortcuts stores the callbacks and, on an IO lifecycle scope, checks support and the
 * vendor auto-start permission. With permission it posts the list; without it, it shows a
 * permission dialog and retries after the user returns from settings. postShortcuts adds the first
 * shortcut, then adds the next one on each pin event until the last item closes the dialog.
 * Closing the dialog and calling onFinish go through the single pendingJob, which replaceJob
 * cancels and restarts.
 */
package app.wallpaper3

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.dialog2.LoadingDialog
import app.iconpicker.ListItem
import app.resources.StringResources
import app.startup.requireApp
import app.util.lifecycleScopeIO
import app.util.whenResumedScope
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import app.startup.appOpenAdManager
import device.vendor.VendorPermissions
import device.vendor.VendorSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import shortcut.ShortcutEventsFlow
import shortcut.ShortcutHelperV2
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener as ActionCallback
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission as ShortcutPermissionDialog

class SafeRequestShortcut(
    private val activity: AppCompatActivity,
    private val loadingDialog: LoadingDialog,
    private val shortcutPermissionDialog: ShortcutPermissionDialog,
    private val shortcutHelper: ShortcutHelperV2,
) {

    /**
     * These callbacks are overwritten by each requestAllShortcuts call and read later by pin
     * events and timers, so the latest request's callbacks win.
     */
    var onStart: (() -> Unit)? = null
    var onFinish: (() -> Unit)? = null
    var onError: (() -> Unit)? = null
    var onItemUpdated: ((position: Int, item: ListItem.AppItem) -> Unit)? = null

    /**
     * Holds the one delayed dismissal; replaceJob keeps only the newest timer alive.
     */
    var pendingJob: Job? = null

    private val app: IconChangerApplication by lazy { activity.applicationContext.requireApp() }

    fun requestAllShortcuts(
        onError: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onItemUpdated: ((position: Int, item: ListItem.AppItem) -> Unit)? = null,
        appIcons: List<ListItem.AppItem>
    ): Job {
        return activity.lifecycleScopeIO {
            this@SafeRequestShortcut.onStart = onStart
            this@SafeRequestShortcut.onFinish = onFinish
            this@SafeRequestShortcut.onError = onError
            this@SafeRequestShortcut.onItemUpdated = onItemUpdated

            showDialogApply()
            // toList gives a separate list, so positions in pin events stay valid even if the
            // caller changes its own list.
            requestInternal(appIcons.toList())
        }
    }

    private suspend fun requestInternal(appIcons: List<ListItem.AppItem>) {
        if (!ShortcutHelperV2.isSupported(app)) {
            notifyNotSupported()
            return
        }

        // A true result posts at once with a 250 ms gap between items; otherwise the permission
        // dialog flow runs.
        if (VendorPermissions.requestAutoStart(app)) {
            postShortcuts(
                list = appIcons,
                delayMs = 250,
                onComplete = {
                    replaceJob { scheduleDialogDismissal() }
                }
            )

            // postShortcuts returns after adding only the first shortcut, so the timer starts
            // here; each onComplete restarts it, so the dialog closes about 2 s after the last
            // restart.
            withContextMain {
                replaceJob { scheduleDialogDismissal() }
            }

        } else {
            handleShortcutPermission(appIcons)
        }
    }

    /*
        Handle request permission shortcut
    */
    private suspend fun handleShortcutPermission(appIcons: List<ListItem.AppItem>) {
        withContextMain {
            // Shortcuts are posted before the permission check, so pinning is attempted even while
            // permission is missing.
            postShortcuts(appIcons)
            app.appOpenAdManager().skipNextAd()

            shortcutPermissionDialog.listener = object : ActionCallback {
                override fun onDialogShortcutAllowClicked() {
                    app.appOpenAdManager().skipNextAd()

                    VendorSettings.openAutoStartSettings(activity)

                    // After the user comes back from settings, the check runs again; if it passes,
                    // the dialog closes and the whole list is posted again.
                    activity.whenResumedScope(RESUME_WORK_DELAY) {
                        if (VendorPermissions.requestAutoStart(app)) {
                            shortcutPermissionDialog.safeDismiss()
                            postShortcuts(appIcons)
                        }
                    }
                }

                override fun onDialogShortcutCloseClicked() {
                    loadingDialog.dismiss()
                    shortcutPermissionDialog.safeDismiss()
                }
            }

            // The listener is cleared on dismissal, so a closed dialog's buttons can no longer
            // start work.
            shortcutPermissionDialog.setOnDismissListener { dialog ->
                onDialogDismissed(dialog)
            }

            // The dialog is shown only if, after the resume delay, permission is still missing.
            activity.whenResumedScope(RESUME_WORK_DELAY) {
                if (!VendorPermissions.requestAutoStart(app)) {
                    shortcutPermissionDialog.safeShow()
                }
            }
        }
    }

    private fun onDialogDismissed(dialog: DialogInterface) {
        shortcutPermissionDialog.listener = null
    }

    /**
     * Post shortcuts
     */
    suspend fun postShortcuts(
        list: List<ListItem.AppItem>,
        delayMs: Long = 250,
        onComplete: (() -> Unit)? = null,
    ) {
        showDialogApply()
        shortcutHelper.resetState()
        // Events carry (position, isPinned). With three items, item 0 is added first; event (0,
        // true) marks it, waits delayMs, then adds item 1; an event for position 2 ends the run.
        listenPinned { _, (pos, isPinned) ->
            if (pos !in list.indices) return@listenPinned

            list[pos].isPinned = isPinned
            onItemUpdated?.invoke(pos, list[pos])
            if (pos < list.lastIndex) {
                delay(delayMs)
                onComplete?.invoke()
                shortcutHelper.addShortcutToHomeScreen(activity, list[pos + 1], pos + 1)
            } else {
                // The last item closes the dialog itself; the dismissal timer restarts so that onFinish still runs.
                replaceJob { scheduleDialogDismissal() }

                dismissDialogApply()

                onStart?.invoke()
                shortcutHelper.dismissWithAnalytics()
            }
        }

        // Requires a non-empty list, because list[0] throws IndexOutOfBoundsException on an empty
        // one.
        shortcutHelper.addShortcutToHomeScreen(activity, list[0], 0)
    }

    /**
     * Cancelling before creating ensures two dismissal timers never run together.
     */
    private fun replaceJob(create: () -> Job) {
        pendingJob?.cancel()
        pendingJob = create()
    }

    /**
     * Runs once the activity is resumed, after RESUME_WORK_DELAY plus 2 s, then closes the loading
     * dialog and calls onFinish.
     */
    private fun scheduleDialogDismissal(): Job {
        return activity.whenResumedScope(RESUME_WORK_DELAY) {
            delay(2_000)
            loadingDialog.dismiss()
            onFinish?.invoke()
        }
    }

    private fun listenPinned(function: suspend (CoroutineScope, Pair<Int, Boolean>) -> Unit) {
        ShortcutEventsFlow.collectExclusive(
            scope = activity.lifecycleScope,
            onPinned = function
        )
    }

    /**
     * The 500 ms pause keeps the loading dialog visible briefly before onError runs.
     */
    private suspend fun notifyNotSupported() {
        withContextMain {
            delay(500)
            loadingDialog.dismiss()
            onError?.invoke()
        }
    }

    suspend fun showDialogApply() {
        withContextMain {
            loadingDialog.showMessageRes(StringResources.apply_shortcut)
        }
    }

    suspend fun dismissDialogApply() {
        withContextMain {
            loadingDialog.dismiss()
        }
    }

    /**
     * Clears three callbacks so late timers invoke none of them, and cancels the pending
     * dismissal.
     */
    fun release() {
        onFinish = null
        onStart = null
        onError = null
        pendingJob?.cancel()
        shortcutHelper.dismissWithAnalytics()
    }

    companion object {
        // Delay before work scheduled on resume runs
        const val RESUME_WORK_DELAY: Long = 1500
    }
}
