/*
 * Builds PendingIntent flags: FLAG_UPDATE_CURRENT always, plus FLAG_MUTABLE on API 31 and above.
 */
package app.util

import android.app.PendingIntent
import android.os.Build

fun pendingIntentFlags(): Int {
    var flags = 0
    flags = flags or if (Build.VERSION.SDK_INT >= 31) {
        PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    flags = flags or PendingIntent.FLAG_UPDATE_CURRENT
    return flags
}
