package com.obrinex.iconchanger.theme.widget.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.network2.getLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.obrinex.iconchanger.theme.widget.noscreens.directional.LocalDirectionalActivity
import testing.forgetWorkManager
import testing.installLauncherApp
import testing.startWorkManager
import testing.waitUntil

// The service that the main screen keeps running plans the first daily discount-notification check (the
// worker plans each next one itself); a second start keeps the pending check instead of pushing it back.
@RunWith(RobolectricTestRunner::class)
class IconChangerServiceTest {

    @After
    fun tearDown() = forgetWorkManager()

    @Test
    fun serviceStartPlansTheFirstDiscountCheckOnce() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app, oneThread = false)
        val workManager = WorkManager.getInstance(app)

        Robolectric.buildService(IconChangerService::class.java).create().destroy()
        val first = workManager.getWorkInfosForUniqueWork("notification_discount_work").get()
        assertEquals(1, first.size)
        assertEquals(WorkInfo.State.ENQUEUED, first[0].state)
        assertTrue(app.getLong("first_open_time_pref") > 0L)

        Robolectric.buildService(IconChangerService::class.java).create().destroy()
        val second = workManager.getWorkInfosForUniqueWork("notification_discount_work").get()
        assertEquals(listOf(first[0].id), second.map { it.id })
    }

    // Job 30: with the service running, an app installed on the phone (not an update) gets the new-app notification
    // under its name (an update of one already there gets none); a tap opens this app's pass-through screen.
    @Test
    fun installedAppGetsTheNewAppNotificationThatOpensThisApp() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        installLauncherApp("com.example.notes", "Notes")
        installLauncherApp("com.example.maps", "Maps")
        val service = Robolectric.buildService(IconChangerService::class.java).create()

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")).putExtra(Intent.EXTRA_REPLACING, true))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        var notification: Notification? = null
        waitUntil {
            notification = notifications.allNotifications.firstOrNull { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "New app installed [Notes]" }
            notification != null
        }
        assertNotNull(notification)
        assertFalse(notifications.allNotifications.any { it.extras.getString(NotificationCompat.EXTRA_TITLE).orEmpty().contains("Maps") })

        notification!!.contentIntent.send()
        assertEquals(LocalDirectionalActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        service.destroy()
    }
}
