/*
 * Extension functions on IconChangerService run a one-at-a-time shortcut pinning chain and build
 * the service's notifications. Each time a pin request finishes, onCreateShortcutReceiverComplete
 * marks that item done and posts it. It then either asks to pin the next item, or at the last
 * index posts completion and clears the cache. Any broken state clears the cache and posts an
 * error. Every notification uses the "IconChanger" channel id, which createNotificationChannel
 * registers, and a pending intent that opens LocalDirectionalActivity.
 */
package com.obrinex.iconchanger.theme.widget.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmapOrNull

import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidget
import com.obrinex.iconchanger.theme.widget.core.shortcut.ShortcutState
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.extensions.withContextMain
import com.bumptech.glide.Glide
import com.obrinex.iconchanger.theme.widget.noscreens.directional.LocalDirectionalActivity
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.utils.DataState

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Calls shortcut.cancelAll() first, which onCreateShortcutReceiverComplete checks through
 * isCancelAll() so late callbacks stop early; then recycles every cached item and empties the
 * list.
 */
fun IconChangerService.clearCacheImageIconList()
{
    shortcut.cancelAll()
    cacheImageIconList.forEach { it.recycle() }
    cacheImageIconList.clear()
}

/**
 * position is the index whose pin just finished, and each call requests at most the next one. With
 * three items, position 0 requests index 1, while position 2 posts COMPLETE and clears the cache.
 */
fun IconChangerService.onCreateShortcutReceiverComplete(
    position: Int
)
{
    if(shortcut.isCancelAll())
        return

    // An empty list or an index past the end means the cache no longer matches the chain, so it is
    // reset and an error is posted with an empty list.
    if(cacheImageIconList.isEmpty() || position >= cacheImageIconList.size)
    {
        clearCacheImageIconList()
        Event.postAddShortcutState(
            DataState.Error(
                Exception("")
            ), arrayListOf()
        )
        return
    }

    // The item is flagged and recycled before it is posted, so listeners receive it already marked
    // as successful.
    cacheImageIconList[position].apply {
        isCreateShortcutSuccess = true
        recycle()
        Event.postAddShortcutChange(this, position)
    }

    if(position == cacheImageIconList.size - 1)
    {
        // toMutableList() hands listeners a new list, so the items they get survive the
        // clearCacheImageIconList() call that follows.
        Event.postAddShortcutState(
            DataState.Success(
                ShortcutState.COMPLETE
            ), cacheImageIconList.toMutableList()
        )

        clearCacheImageIconList()
    } else {
        cacheImageIconList[position + 1].apply {
            val bitmap = bitmap
            // The next item is pinned only if its bitmap is present and not recycled; otherwise
            // the whole chain ends with an error.
            if(bitmap == null || bitmap.isRecycled)
            {
                clearCacheImageIconList()
                Event.postAddShortcutState(
                    DataState.Error(
                        Exception("")
                    ), arrayListOf()
                )
            } else {
                shortcut.requestPinShortcut(this, position + 1)
            }
        }
    }
}

fun IconChangerService.onCreateNewAppInstallNotification(
    packageName: String
)
{
    coroutineScope.launch (Dispatchers.IO) {
        val appName = getAppName(packageName)
        val id = generateId(packageName)

        // Any Glide failure gives a null bitmap, which selects the notification without a large
        // icon below.
        val bitmap = try {
            Glide.with(applicationContext)
                .load(packageName)
                .submit(100,100)
                .get()
                .toBitmapOrNull()
        } catch (e: Exception) {
            null
        }

        // Both branches build the same notification except for setLargeIcon. The id comes from the
        // package name, so a repeat for one package replaces its earlier notification.
        withContextMain {
            if(bitmap == null)
            {
                val builder = NotificationCompat
                    .Builder(this@onCreateNewAppInstallNotification, "IconChanger")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor("#AF8961"))
                    .setContentTitle(
                        getString(R.string.title_notification_new_app_install) + " [" + appName + "]"
                    )
                    .setContentText(
                        getString(R.string.msg_notification_new_app_install)
                    )
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(createPendingIntent())
                    .setAutoCancel(true)
                    .build()

                notificationManager.notify(
                    id,
                    builder
                )
            }
            else {
                val builder = NotificationCompat.Builder(this@onCreateNewAppInstallNotification, "IconChanger")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor("#AF8961"))
                    .setLargeIcon(bitmap)
                    .setContentTitle(
                        getString(R.string.title_notification_new_app_install) + " [" + appName + "]"
                    )
                    .setContentText(
                        getString(R.string.msg_notification_new_app_install)
                    )
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(createPendingIntent())
                    .setAutoCancel(true)
                    .build()

                notificationManager.notify(
                    id,
                    builder
                )
            }

            Tracking.post("NotificationNewApp_Show")
        }
    }
}

fun IconChangerService.createNotification(): Notification = NotificationCompat.Builder(this, "IconChanger")
    .setSmallIcon(R.drawable.ic_notification)
    .setColor(Color.parseColor("#AF8961"))
    .setContentText(
        getString(R.string.msg_notification_basic)
    )
    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
    .setContentIntent(createPendingIntent())
    .setAutoCancel(false)
    .build()

fun IconChangerService.createNotificationChannel()
{
    // Notification channels exist only from API 26, so older versions skip this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    {
        // Create the NotificationChannel.
        val mChannel = NotificationChannel(
            "IconChanger",
            "IconChanger",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        mChannel.setShowBadge(true)
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(mChannel)
    }
}

internal fun IconChangerService.createPendingIntent(): PendingIntent {
    val intent = Intent(this, LocalDirectionalActivity::class.java)
    // CLEAR_TOP with SINGLE_TOP brings back an existing LocalDirectionalActivity on top of its
    // task instead of stacking a new copy.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

    // Request code 0 with an identical intent makes every caller share one PendingIntent.
    return PendingIntent.getActivity(
        this,
        0,
        intent,
        AppWidget.createPendingIntentFlag()
    )
}

/**
 * Returns an empty string when the package cannot be resolved, so the title then ends in " []".
 */
private fun IconChangerService.getAppName(packageName: String): String {
    var name = ""

    try {
        name = packageManager
            .getApplicationLabel(
                packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            )
            .toString()
    } catch (e: Exception) {
        return name
    }

    return name
}

@Suppress("SpellCheckingInspection")
private fun generateId(input: String): Int {
    return try {
        val bytes = MessageDigest.getInstance("MD5").digest(
            input.toByteArray()
        )
        // The digest is read as a positive BigInteger, but toInt() keeps only its low 32 bits, so
        // the resulting Int may still be negative.
        val number = BigInteger(1, bytes).abs().toInt()
        number
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        // With this fallback every package gets id 0, so each new notification replaces the
        // previous one.
        0
    }
}
