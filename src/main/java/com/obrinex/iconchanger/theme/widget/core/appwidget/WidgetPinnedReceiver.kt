/*
 * Handles the launcher's callback after a pinned widget is placed. It stores the image path under
 * the new widget id and posts events for the widget's redraw and for completion. getPendingIntent
 * writes the path and type as extras, and onReceive reads them back by the same keys.
 */
package com.obrinex.iconchanger.theme.widget.core.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.preferences.saveWidgetImagePathById

class WidgetPinnedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return
        val mAppWidgetId: Int = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        // The id defaults to 0 when the extra is absent, so 0 is taken to mean no widget was
        // placed, and nothing is saved.
        if (mAppWidgetId != 0) {
            // toString turns a missing extra into the text "null", never a null value.
            val widgetImagePath = intent.getStringExtra(WIDGET_IMAGE_PATH).toString()
            val widgetType = intent.getStringExtra(TYPE_WIDGET).toString()
            context.saveWidgetImagePathById(mAppWidgetId, widgetImagePath)
            Event.postUpdateWidget(mAppWidgetId, widgetType)
            Event.postAddWidgetComplete()
        }
    }

    companion object {
        const val WIDGET_IMAGE_PATH = "widget_image_path"
        const val TYPE_WIDGET = "type_widget"
        fun getPendingIntent(
            context: Context,
            widgetType: String,
            widgetImagePath: String
        ): PendingIntent {
            val intent = Intent(context, WidgetPinnedReceiver::class.java)
            val extras = Bundle()
            extras.putString(WIDGET_IMAGE_PATH, widgetImagePath)
            extras.putString(TYPE_WIDGET, widgetType)
            intent.putExtras(extras)
            // Every call uses the same request code, and extras are ignored when intents are
            // compared, so the flags decide whether newer extras replace older ones.
            return PendingIntent.getBroadcast (context,
                345,
                intent,
                AppWidget.createPendingIntentFlag())
        }
    }
}
