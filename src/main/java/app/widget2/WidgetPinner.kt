package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build

/**
 * Tells whether the launcher accepts pinned widgets (requestPinAppWidget, API 26 and above).
 */
class WidgetPinner(private val context: Context) {

    fun canPinWidget(): Boolean = isSupportedDevice(context)

    companion object {
        fun isSupportedDevice(context: Context): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported
    }
}
