/*
 * Checks the tutorial screen's start and close. IconGuideActivity.launch, called with the
 * application context, must start the screen with the new-task flag. The screen, built from that
 * same captured intent, must finish when its back icon is tapped. Koin and analytics are set up
 * before each test, and Koin is stopped after it.
 */
package com.obrinex.iconchanger.theme.widget.screens.guide

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import app.di.coreModule
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideActivityTest {

    // The start-up's share: the root Koin module every screen injects from, and analytics.
    @Before
    fun startUp() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(coreModule)
        }
        Tracking.init(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tutorialOpensFromItsCallerAndBackClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        // The settings tab and the install screens call launch with a plain context.
        IconGuideActivity.launch(app)
        // Robolectric records the start instead of performing it. A null here fails at once,
        // because the Java result is assigned to a non-null Intent.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(IconGuideActivity::class.java.name, intent.component?.className)
        // Masking with the flag leaves a non-zero value only if FLAG_ACTIVITY_NEW_TASK is set,
        // which a start from a non-activity context needs.
        assertNotEquals(0, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        // Building from the captured intent gives the screen exactly what launch sent.
        val activity = Robolectric.buildActivity(IconGuideActivity::class.java, intent).setup().get()
        activity.getBinding().backIcon.performClick()
        // finish() only marks the activity as finishing; it is not destroyed here.
        assertTrue(activity.isFinishing)
    }
}
