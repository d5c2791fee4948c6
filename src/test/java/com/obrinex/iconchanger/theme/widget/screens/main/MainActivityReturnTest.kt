package com.obrinex.iconchanger.theme.widget.screens.main

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import com.obrinex.iconchanger.theme.widget.ads.appopen.AppOpenManager
import com.obrinex.iconchanger.theme.widget.ads.appopen.AppOpenManagerListener
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testing.contentServer
import testing.forgetAppStartup
import testing.forgetWorkManager

// The main screen from the program's start: the manifest's App Startup provider runs its initializers (Koin, WorkManager,
// lifecycle-process's process lifecycle), as Android does when the process starts.
@RunWith(RobolectricTestRunner::class)
class MainActivityReturnTest {

    /** Each test is a new process: Koin stops, App Startup forgets what it ran and WorkManager is dropped. */
    @After
    fun tearDown() {
        stopKoin()
        forgetAppStartup()
        forgetWorkManager()
    }

    // Job 28: leaving the app and coming back makes the app-open manager ask for an ad; no ad network answers, so no
    // ad shows and the screen goes on.
    @Test
    fun appOpenAdOnReturnFailsToLoadAndTheScreenGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        contentServer()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        forgetWorkManager()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // The user leaves: the process lifecycle stops a moment after its last screen.
        main.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowLog.reset()

        main.restart().resume()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag("ECOLog").any { it.msg == "No ad network is reachable" })
        assertFalse(main.get().appOpenManager.isShowAds())
        assertFalse(main.get().isFinishing)
        main.pause().stop().destroy()
    }

    // A show asked for while no ad is held (e.g. just after a dismissal, before the reload ends) closes at once.
    @Test
    @Config(application = Application::class)
    fun appOpenShowWithNoAdHeldClosesAtOnce() {
        val manager = AppOpenManager(RuntimeEnvironment.getApplication())
        var closed = 0
        manager.register(object : AppOpenManagerListener {
            override fun onAppOpenManagerClose() { closed++ }
        })
        manager.showAd(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        assertEquals(1, closed)
        assertFalse(manager.isShowAds())
    }
}
