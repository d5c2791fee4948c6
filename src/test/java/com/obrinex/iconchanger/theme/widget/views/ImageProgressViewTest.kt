/*
 * Tests ImageProgressView's clip rectangle and its bitmap loading. The first test lays the view
 * out by hand, sets progress, and advances the main looper clock by one second so a progress
 * animation can finish before the clip is read. The second test attaches the view to an activity
 * so its size is known and waits for the first bitmap. It then clears that bitmap and reloads,
 * checking that the reload ends in an invalidate.
 */
package com.obrinex.iconchanger.theme.widget.views

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageProgressViewTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    /** Progress 40 of 100 fills a 300 px bar to 120 px, not to its end. */
    @Test
    fun progressFortyFillsTheBarToFortyPercent() {
        val view = ImageProgressView(context, null)
        view.layout(0, 0, 300, 20)
        view.progress = 40
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 300 px wide × 40 / 100 gives 120 px; the 0.01 tolerance absorbs float rounding.
        assertEquals(120f, view.clipRectF.right, 0.01f)
    }

    /** A bitmap loaded while no animation runs (here the reload after the size is known) asks for a redraw. */
    @Test
    fun theLoadedBitmapIsRedrawn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ImageProgressView(activity, null)
        activity.setContentView(view, ViewGroup.LayoutParams(300, 20))
        waitUntil { view.progressDrawable != null }
        // The condition is never true, so this only lets five waiting rounds pass, giving loads
        // started by the attach time to finish first.
        waitUntil(times = 5) { false }

        view.progressDrawable = null
        // The flag is cleared after the drawable is nulled, so only the reload that follows can
        // set it again.
        shadowOf(view).clearWasInvalidated()
        view.loadProgressDrawable()
        waitUntil { shadowOf(view).wasInvalidated() }
        assertNotNull(view.progressDrawable)
        assertTrue(shadowOf(view).wasInvalidated())
    }
}
