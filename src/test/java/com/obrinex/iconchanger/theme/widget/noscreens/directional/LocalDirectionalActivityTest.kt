/*
 * Creates LocalDirectionalActivity and checks that it starts SplashActivity in a new task and
 * finishes itself. Only create() is run, so both the launch and the finish have to happen in
 * onCreate.
 */
package com.obrinex.iconchanger.theme.widget.noscreens.directional

import android.content.Intent
import com.google.firebase.FirebaseApp
import com.obrinex.iconchanger.theme.widget.screens.start.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalDirectionalActivityTest {

    /** Firebase, as the manifest's provider starts it when the process starts (the screen logs to it). */
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun newAppNotificationOpensThisAppAndCloses() {
        val controller = Robolectric.buildActivity(LocalDirectionalActivity::class.java).create()
        val started = shadowOf(controller.get()).nextStartedActivity

        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        // flags is compared for equality, so any flag besides FLAG_ACTIVITY_NEW_TASK fails the
        // test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        assertTrue(controller.get().isFinishing)
    }
}
