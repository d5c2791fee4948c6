/*
 * Forwards the widget extras of an incoming broadcast to WidgetEvents.emitWidgetEvent, with true
 * as the last argument, and reports any exception to Crashlytics instead of throwing it.
 */
package com.obrinex.iconchanger.theme.widget.feature.appwidget.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.widget4.WidgetEvents

class WidgetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return
        try {
            // A missing widget ID defaults to 0, and a missing info ID defaults to -1 below.
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
            // A missing widget_size extra becomes the text "null", because toString() is called on
            // the nullable result.
            val widgetSize = intent.getStringExtra("widget_size").toString()
            val widgetInfoId = intent.getLongExtra("widget_info_id", -1L)
            WidgetEvents.emitWidgetEvent(appWidgetId, widgetSize,widgetInfoId,true)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
