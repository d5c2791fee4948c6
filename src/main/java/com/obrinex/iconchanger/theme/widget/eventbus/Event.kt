/*
 * Wraps posting to the process-wide default EventBus: each companion function builds one of the
 * nested event classes and posts it, and subscribers pick it up by that class type. The event
 * classes only carry values, and lists are stored as the same mutable objects the caller passed.
 */
package com.obrinex.iconchanger.theme.widget.eventbus

import android.graphics.Bitmap
import com.obrinex.iconchanger.theme.widget.core.shortcut.ShortcutState
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.utils.DataState
import org.greenrobot.eventbus.EventBus

class Event {
    companion object {

        fun postUpdateWidget(widgetId: Int, widgetType: String) {
            EventBus.getDefault().post(UpdateWidget(widgetId, widgetType))
        }

        fun postAddWidgetComplete() {
            EventBus.getDefault().post(AddWidgetComplete())
        }

        fun postAddShortcutChange(iconImage: IconImage, position: Int) {
            EventBus.getDefault().post(AddShortcutChange(iconImage, position))
        }

        /**
         * The list travels by reference, so changes made after posting are seen by the subscriber.
         */
        fun postAddShortcutState(dataState: DataState<ShortcutState>, list: MutableList<IconImage>) {
            EventBus.getDefault().post(AddShortcutState(dataState, list))
        }

        fun postAddShortcut(list: MutableList<IconImage>) {
            EventBus.getDefault().post(AddShortcut(list))
        }

        fun postClearShortcutCacheList() {
            EventBus.getDefault().post(ClearShortcutCacheList())
        }

        fun postAddWidget(
            widgetType: String,
            widgetImagePath: String,
            previewBitmap: Bitmap
        ) {
            EventBus.getDefault().post(AddWidget(widgetType, widgetImagePath, previewBitmap))
        }
    }


    /**
     * Only the data classes compare by value; the plain classes below compare by identity.
     */
    data class UpdateWidget(val widgetId: Int, val widgetType: String)
    data class AddWidget(
        val widgetType: String,
        val widgetImagePath: String,
        val previewBitmap: Bitmap
    )

    data class AddShortcut(val list: MutableList<IconImage>)

    class AddShortcutState(val dataState: DataState<ShortcutState>, val list: MutableList<IconImage>)

    class AddShortcutChange(val image: IconImage, val position: Int)

    /**
     * Carries no fields; its type alone is the signal.
     */
    class AddWidgetComplete

    class ClearShortcutCacheList
}
