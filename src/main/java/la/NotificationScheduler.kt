package la

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.obrinex.iconchanger.theme.widget.workmanager.NotificationDiscountWork
import java.util.concurrent.TimeUnit

/**
 * Plans the next discount check one day ahead. One unique work name keeps a single pending check,
 * the newest replacing any earlier one.
 */
object NotificationScheduler {
    private const val WORK_NAME = "notification_discount_work"

    fun reschedule(context: Context) {
        val request = OneTimeWorkRequestBuilder<NotificationDiscountWork>()
            .setInitialDelay(1, TimeUnit.DAYS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }
}
