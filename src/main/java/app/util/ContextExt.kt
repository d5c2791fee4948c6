/*
 * Context helpers that read whether notifications are enabled, check whether a service class
 * appears among the running services, and start a service either as a foreground service or as a
 * plain service that reports failure.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

fun Context.areNotificationsEnabled() = NotificationManagerCompat.from(this).areNotificationsEnabled()

fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Passing Int.MAX_VALUE puts no limit on the list. Matching is by fully qualified class name,
    // and the function returns on the first match.
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

/**
 * ContextCompat uses startForegroundService on API 26 and above and startService below that.
 */
fun Context.startForegroundServiceCompat(clazz: Class<*>) =
    ContextCompat.startForegroundService(
        this,
        Intent(this, clazz)
    )


/**
 * Returns true when startService returns without throwing, and false for any Exception.
 */
fun Context.startServiceSafely(clazz: Class<*>) = try {
    startService(
        Intent(this, clazz)
    )
    true
} catch (e: Exception) {
    false
}
