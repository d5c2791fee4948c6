/*
 * Passes system time-changed and minute-tick broadcasts to a callback, after register() signs the
 * receiver up for just those two actions.
 */
package app.widget4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.util.coroutineScopeIO

class CalendarReceiver(val dateChangeCallback: (Context, Intent?) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        coroutineScopeIO {
            // A null context or any other action is dropped, so the callback always gets a
            // non-null context.
            if (context != null && (intent?.action == Intent.ACTION_TIME_CHANGED || intent?.action == Intent.ACTION_TIME_TICK)) {
                dateChangeCallback(context, intent)
            }
        }
    }

    fun register(context: Context) {
        // runCatching swallows any registration failure, which leaves the receiver unregistered.
        runCatching {
            context.registerReceiver(this@CalendarReceiver, IntentFilter().apply {
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIME_TICK)
            })
        }
    }
}
