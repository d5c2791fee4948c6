/*
 * Builds and posts one high-priority notification per call. The tap intent carries the discount
 * serialized by Gson. Because discount.id is both the request code and the notification id, a
 * later send with the same id replaces the earlier notification rather than adding another.
 */
package la

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.notification.NotificationDiscount
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.PayWallDiscountActivity

/**
 * Posts a discount notification that opens the discount paywall with the discount as JSON. Each
 * discount id has its own notification and request code.
 */
class NotificationHelper(private val context: Context) {

    fun send(title: String, content: String, discount: NotificationDiscount) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; registering the same channel id again on
        // each send does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val intent = Intent(context, PayWallDiscountActivity::class.java).apply {
            // CLEAR_TOP brings an existing paywall forward and closes the activities above it,
            // instead of stacking a second paywall.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(PayWallDiscountActivity.EXTRA_NOTIFICATION_DISCOUNT, Gson().toJson(discount))
        }
        // FLAG_UPDATE_CURRENT replaces the extras of a pending intent with the same request code,
        // so the newest discount JSON is the one delivered.
        val pendingIntent = PendingIntent.getActivity(
            context, discount.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(Color.parseColor("#AF8961"))
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(discount.id, notification)
    }

    private companion object {
        /**
         * The same string is also the channel's user-visible name.
         */
        const val CHANNEL_ID = "IconChanger"
    }
}
