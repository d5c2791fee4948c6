package com.obrinex.iconchanger.theme.widget.noscreens.directional

import android.content.Intent
import com.obrinex.iconchanger.theme.widget.screens.start.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalDirectionalActivityTest {

    @Test
    fun newAppNotificationOpensThisAppAndCloses() {
        val controller = Robolectric.buildActivity(LocalDirectionalActivity::class.java).create()
        val started = shadowOf(controller.get()).nextStartedActivity

        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        assertTrue(controller.get().isFinishing)
    }
}
