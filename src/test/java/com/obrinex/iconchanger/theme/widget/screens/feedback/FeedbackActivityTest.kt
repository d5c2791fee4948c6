/*
 * Checks that the feedback screen sends the picked problems and the typed text out as a send
 * intent. Before each test, Koin is started with the root module and Firebase and analytics are
 * set up; after each test, Koin is stopped. The test builds the screen, waits for the problem list
 * to fill, taps two chips, types text and taps the header. It then reads the intent the header tap
 * started and checks its action and body.
 */
package com.obrinex.iconchanger.theme.widget.screens.feedback

import android.app.Application
import android.content.Intent
import databinding.FeedbackBinding
import org.junit.Assert.assertEquals
import app.di.coreModule
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackActivityTest {

    // The start-up's share: the root Koin module every screen injects from, and analytics.
    @Before
    fun startUp() {
        // With the plain Application from @Config, none of the app's own start-up runs, so the
        // parts the screen needs are repeated here.
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(coreModule)
        }
        // The emptiness check keeps the default FirebaseApp from being set up twice.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        Tracking.init(app)
    }

    @After
    fun tearDown() {
        // A second startKoin while one is still running throws, so without this stop the next
        // test's setup fails.
        stopKoin()
    }

    @Test
    fun pickedProblemsAndTextGoOutByEmail() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // initFeedbacks fills the six problems off the main thread.
        val deadline = System.currentTimeMillis() + 5000
        // Polls for at most five seconds, running queued main-looper work and then sleeping 10 ms
        // each pass. If the deadline wins, the loop ends quietly and the later checks are what
        // fail.
        while (activity.items.size < 6 && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

        // The two chips are the problems that come back as the two bullet lines of the expected
        // text, in this order.
        activity.getBinding().chipAll.performClick()
        activity.getBinding().chipFavorite.performClick()
        activity.getBinding().searchInput.setText("slow")
        (activity.getBinding() as FeedbackBinding).tvHeader.performClick()
        // Runs work posted by the header tap before the started intent is read.
        ShadowLooper.idleMainLooper()

        val sent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The body is one "• " line per picked problem, then a blank line, then the typed text.
        assertEquals(
            "• Cannot apply theme\n• Too many ads\n\nslow",
            sent.getStringExtra(Intent.EXTRA_TEXT)
        )
    }
}
