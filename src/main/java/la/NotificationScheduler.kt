package la

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.network2.getLong
import app.network2.getPrefsEditor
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

    /**
     * The first plan: notes the first-open time that the checks count days from (once), and plans the
     * first check a day ahead unless a check is already pending.
     */
    fun schedule(context: Context) {
        if (context.getLong("first_open_time_pref", 0L) == 0L) {
            context.getPrefsEditor().putLong("first_open_time_pref", System.currentTimeMillis()).apply()
        }
        val request = OneTimeWorkRequestBuilder<NotificationDiscountWork>()
            .setInitialDelay(1, TimeUnit.DAYS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }
}
