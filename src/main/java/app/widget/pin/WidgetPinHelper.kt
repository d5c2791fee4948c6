package app.widget.pin

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.widget.AppWidgetConfig
import app.widget2.WidgetPinner

/**
 * Asks the launcher to pin a widget of one size (the service's widgetPinHelper, on a
 * WidgetPinTracker.RequestWidget). The launcher answers through AppWidgetConfig's pinned-receiver
 * intent: WidgetPinnedReceiver gets the placed widget's id with the size and widgetInfoId.
 */
class WidgetPinHelper(private val context: Context) {

    /** False when the launcher can't pin widgets or refuses the request. */
    fun requestPinWidget(widgetInfoId: Long, widgetSize: String): Boolean {
        if (!WidgetPinner.isSupportedDevice(context)) return false
        val provider = ComponentName(context, AppWidgetConfig.getProviderClass(widgetSize))
        return AppWidgetManager.getInstance(context).requestPinAppWidget(
            provider,
            null,
            AppWidgetConfig.createPinnedReceiverIntent(context, widgetSize, widgetInfoId)
        )
    }
}
