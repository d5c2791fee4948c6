/*
 * Starts the video splash paywall and checks that its VideoView is loaded with the bundled paywall
 * asset and that no playback controls are attached. Teardown happens in finally, so the player is
 * released on both pass and fail.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.video

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppRule
import testing.waitUntil

// Job 27: the video splash paywall (host-started) plays the paywall video behind its plans, without controls.
@RunWith(RobolectricTestRunner::class)
class PaywallVideoActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule()

    @Test
    fun playsThePaywallVideoBehindThePlans() {
        val controller = Robolectric.buildActivity(PaywallVideoActivity::class.java, Intent(app, PaywallVideoActivity::class.java)).setup()
        try {
            // The condition is always false, so this only lets time pass for the player to take
            // its media item.
            waitUntil(20, 20) { false }
            val video = controller.get().getBinding().videoView
            assertEquals(Uri.parse("asset:///videos/video_paywalls.mp4"), video.mediaItem?.uri)
            // A null videoControls means the view shows no play or seek controls.
            assertNull(video.videoControls)
        } finally {
            // The lifecycle is walked down in order, so the player is stopped and released even
            // when an assertion above throws.
            controller.pause().stop().destroy()
        }
    }
}
