/*
 * Broadcast receiver that reads an app widget id, a size and a widget info id from the intent
 * extras and forwards them to WidgetEvents as one event flagged true.
 */
package com.obrinex.iconchanger.theme.widget.feature.appwidget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.Logger;

import app.widget4.WidgetEvents;

public final class WidgetPinnedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.Companion.log("WidgetReceiver onReceive");
        if (intent != null) {
            int appWidgetId = intent.getIntExtra("appWidgetId", 0);
            // String.valueOf turns a missing size extra into the text "null" rather than a null
            // reference.
            String widgetSize = String.valueOf(intent.getStringExtra("widget_size"));
            long widgetInfoId = intent.getLongExtra("widget_info_id", -1);
            // An id of 0, the default when the extra is absent, emits nothing; an absent info id
            // still passes through as -1.
            if (appWidgetId != 0) {
                WidgetEvents.INSTANCE.emitWidgetEvent(appWidgetId, widgetSize, widgetInfoId, true);
            }
        }
    }
}
