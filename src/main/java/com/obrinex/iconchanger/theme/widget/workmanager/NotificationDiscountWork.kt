/*
 * For users who are not pro, this worker may post a discount notification based on how many whole
 * days have passed since the app was first opened. It parses a stored JSON list of discounts and
 * picks the entry whose day matches. If parsing throws or yields null, it falls back to built-in
 * offers for days one and two. A chosen offer is sent through NotificationHelper and logged with
 * Tracking. Runs for non-pro users then reschedule through NotificationScheduler and return
 * success.
 */
package com.obrinex.iconchanger.theme.widget.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obrinex.iconchanger.theme.widget.data.model.notification.NotificationDiscount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import la.NotificationHelper
import la.NotificationScheduler
import app.network2.getLong
import app.network2.getString
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.tracking.Tracking

class NotificationDiscountWork(
    val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // runCatching swallows any failure during selection or sending, so the reschedule below
        // still runs; the pro early return leaves doWork directly and skips rescheduling.
        runCatching {
            if (appContext.isUserPro) {
                return Result.success()
            }

            // Whole days elapsed since the app was first opened
            val currentTime: Long = System.currentTimeMillis()
            // If the preference is missing, the default of 0 makes the gap the whole epoch time,
            // so no built-in day-one or day-two offer can match.
            val firstOpenTime: Long = appContext.getLong("first_open_time_pref", 0L)
            val timeGap: Long = currentTime - firstOpenTime
            // toDays truncates, so a gap of 47 hours gives 1 and 48 hours gives 2.
            val daysGap: Long = TimeUnit.MILLISECONDS.toDays(timeGap)
            val daysDiff: Int = daysGap.toInt()

            var discountModelList: List<NotificationDiscount>? = null
            val dataString: String =
                appContext.getString("content_notification_discount", "")
            // A parse exception leaves the list null, which selects the built-in offers below.
            try {
                val gson = Gson()
                val type = NotificationDiscountListType().type
                discountModelList = gson.fromJson(dataString, type)
            } catch (_: Exception) {
            }

            // A list that parses but has no entry for today shows nothing and does not fall back
            // to the built-in offers.
            if (discountModelList != null) {
                showStoredDiscount(discountModelList, daysDiff)
            } else {
                showDefaultDiscount(daysDiff)
            }
        }
        NotificationScheduler.reschedule(applicationContext)
        return Result.success()
    }

    fun showStoredDiscount(discountModelList: List<NotificationDiscount>, daysDiff: Int) {
        // find returns the first entry with a matching day, so any later entries for the same day
        // are never shown.
        val discountModel: NotificationDiscount? = discountModelList.find { it.day == daysDiff }
        if (discountModel != null) {
            showNotification(discountModel, false)
        }
    }

    fun showDefaultDiscount(daysDiff: Int) {
        val discountModel: NotificationDiscount? = when (daysDiff) {
            1 -> {
                val title: String =
                    appContext.getString(R.string.title_notification_discount_day1)
                val content: String =
                    appContext.getString(R.string.content_notification_discount_day1)
                NotificationDiscount(daysDiff, title, content, "25%", daysDiff)
            }

            2 -> {
                val title: String =
                    appContext.getString(R.string.title_notification_discount_day2)
                val content: String =
                    appContext.getString(R.string.content_notification_discount_day2)
                NotificationDiscount(daysDiff, title, content, "50%", daysDiff)
            }

            else -> {
                null
            }
        }

        discountModel?.let {
            showNotification(it, true)
        }
    }

    fun showNotification(
        discountModel: NotificationDiscount,
        isDefaultNotification: Boolean
    ) {
        val notificationHelper = NotificationHelper(appContext)
        notificationHelper.send(
            discountModel.title,
            discountModel.content,
            discountModel
        )

        // The event name tells built-in offers apart from stored ones, and the label records the
        // offer's id, discount and day.
        val eventName: String = if (isDefaultNotification) {
            "NotificationDiscountDefault_Show"
        } else {
            "NotificationDiscount_Show"
        }
        Tracking.postParam(
            eventName,
            "notification_discount",
            "Id(${discountModel.id}) - Discount(${discountModel.discount}) - Day(${discountModel.day})"
        )
    }

    private class NotificationDiscountListType :
        TypeToken<List<NotificationDiscount>>()
}
