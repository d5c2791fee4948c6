/*
 * Pins app shortcuts for a list of icons. createShortcutsOrError loads each icon's bitmap off the
 * main thread at the launcher's maximum icon size. It then pins the first icon on the main thread
 * through requestPinShortcut and ShortcutHelper. Progress and failures go to the listener as
 * DataState values. Each new call cancels a running load, and cancelAll stops the load, sets the
 * cancel flag and drops the listener.
 */
package com.obrinex.iconchanger.theme.widget.core.shortcut

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.pm.ShortcutManagerCompat
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.extensions.loadGlideShortcutBitmap
import com.obrinex.iconchanger.theme.widget.extensions.showToastError
import com.obrinex.iconchanger.theme.widget.extensions.withContextMain
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.utils.DataState
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class Shortcut(private val context: Context) {
    var listener: ShortcutListener? = null

    private var job: Job? = null
    /**
     * Set only by cancelAll, and cleared at the start of each createShortcutsOrError.
     */
    private var cancelAll = false

    fun createShortcutsOrError(scope: CoroutineScope, list: List<IconImage>) {
        // Stops any earlier load before this one starts.
        job?.cancel()
        job = null
        cancelAll = false
        // An empty list reports an error before any loading, since list[0] is pinned later.
        if (list.isEmpty()) {
            listener?.onShortcutState(
                DataState.Error(
                    Exception("List IconImage empty")
                )
            )
            return
        }

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            listener?.onShortcutState(DataState.Loading)
            job = scope.launch(Dispatchers.IO) {
                val iconWidth = ShortcutManagerCompat.getIconMaxWidth(context)
                val iconHeight = ShortcutManagerCompat.getIconMaxHeight(context)
                list.forEach { iconImage ->
                    if (isActive) {
                        val bitmap: Bitmap? = context.loadGlideShortcutBitmap(
                            iconImage.url,
                            iconWidth,
                            iconHeight
                        )
                        if (isActive) {
                            iconImage.bitmap = bitmap
                            return@forEach
                        }
                        // Cancelled while loading: free the bitmaps
                        iconImage.recycle()
                        bitmap?.recycle()
                    }
                }

                withContextMain {
                    // Only the first icon is pinned, at position 0.
                    requestPinShortcut(list[0], 0)
                }
            }
        } else {
            // Missing launcher support is reported as a success carrying NOT_SUPPORT, not as an
            // error.
            listener?.onShortcutState(DataState.Success(ShortcutState.NOT_SUPPORT))
        }

    }


    fun requestPinShortcut(iconImage: IconImage, position: Int) {
        ECOLog.showLog("requestPinShortcut")
        Event.postAddShortcutState(DataState.Success(ShortcutState.START_CREATE), arrayListOf())
        val packageName = iconImage.targetPackageName.lowercase()
        // Dots become underscores, so "com.Example.App" is sent as "com_example_app".
        Tracking.postParamLowercase(
            "ApplyShortcutScr_Package",
            "package",
            packageName.replace(".", "_")
        )
        val helper = ShortcutHelper(context)
        // The trailing lambda runs on failure: it shows an error toast and reports an Error to the
        // listener.
        helper.createShortcut(
            iconImage,
            position
        ) {
            context.showToastError()
            listener?.onShortcutState(DataState.Error(Exception(it)))
        }
    }

    /**
     * True only between cancelAll and the next createShortcutsOrError, because cancelAll also sets
     * job to null.
     */
    fun isCancelAll(): Boolean = cancelAll && (job == null || (job != null && job?.isCancelled == true))

    fun cancelAll() {
        cancelAll = true
        job?.cancel()
        job = null
        listener = null
    }

}
