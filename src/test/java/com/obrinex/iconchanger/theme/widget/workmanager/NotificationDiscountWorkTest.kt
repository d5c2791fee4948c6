/*
 * Runs NotificationDiscountWork once through WorkManager, with the first-open time set 30 hours
 * back. The test checks two effects: one notification titled with the day-one discount string, and
 * an enqueued entry under the unique name notification_discount_work for the next check. The work
 * runs on WorkManager's background threads. The test therefore polls the work's state, idling the
 * main looper, until the work finishes or 20 seconds pass.
 */
package com.obrinex.iconchanger.theme.widget.workmanager

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.network2.getPrefsEditor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.forgetWorkManager
import testing.startWorkManager

@RunWith(RobolectricTestRunner::class)
class NotificationDiscountWorkTest {

    @After
    fun tearDown() = forgetWorkManager()

    @Test
    fun dayOneAfterFirstOpen_postsTheDefaultDiscountAndPlansTheNextCheck() {
        val context: Context = RuntimeEnvironment.getApplication()
        // WorkManager's own background threads run the work, as in the app.
        startWorkManager(context, oneThread = false)
        // 30 hours back is past one day but short of two. commit() writes synchronously, so the
        // time is stored before the work can read it.
        context.getPrefsEditor()
            .putLong("first_open_time_pref", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(30))
            .commit()

        val request = OneTimeWorkRequestBuilder<NotificationDiscountWork>().build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20)
        while (System.currentTimeMillis() < deadline &&
            workManager.getWorkInfoById(request.id).get()?.state?.isFinished != true
        ) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val notifications = shadowOf(manager).allNotifications
        // The work's info is the failure message, so a wrong count also shows the state the work
        // ended in.
        assertEquals(workManager.getWorkInfoById(request.id).get().toString(), 1, notifications.size)
        assertEquals(
            context.getString(com.obrinex.iconchanger.theme.widget.R.string.title_notification_discount_day1),
            notifications[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        )
        val next = workManager.getWorkInfosForUniqueWork("notification_discount_work").get()
        // The request above was enqueued as plain, not unique, work, so an enqueued entry under
        // this name can only be a check the work planned itself.
        assertTrue(next.any { it.state == WorkInfo.State.ENQUEUED })
    }
}
