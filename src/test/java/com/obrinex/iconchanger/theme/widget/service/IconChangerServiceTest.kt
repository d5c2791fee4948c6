package com.obrinex.iconchanger.theme.widget.service

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.network2.getLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.forgetWorkManager
import testing.startWorkManager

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
}
