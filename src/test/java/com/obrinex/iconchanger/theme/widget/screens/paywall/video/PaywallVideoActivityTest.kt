package com.obrinex.iconchanger.theme.widget.screens.paywall.video

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.google.firebase.FirebaseApp
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

// Job 27: the video splash paywall (host-started) plays the paywall video behind its plans, without controls.
@RunWith(RobolectricTestRunner::class)
class PaywallVideoActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun playsThePaywallVideoBehindThePlans() {
        val controller = Robolectric.buildActivity(PaywallVideoActivity::class.java, Intent(app, PaywallVideoActivity::class.java)).setup()
        try {
            repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            val video = controller.get().getBinding().videoView
            assertEquals(Uri.parse("asset:///videos/video_paywalls.mp4"), video.mediaItem?.uri)
            assertNull(video.videoControls)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
