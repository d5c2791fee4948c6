package com.obrinex.iconchanger.theme.widget.screens.onboarding.ob1

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Onboarding1ActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Remote "onboarding_ui" = "onboarding_ui_1": the splash opens this onboarding (a plain intent);
     * its four pages come from its Koin scope, and skip on an unpaid install opens the paywall.
     */
    @Test
    fun pagesShowAndSkipOpensThePaywall() {
        val activity = Robolectric.buildActivity(Onboarding1Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, activity.binding.viewPager.adapter!!.itemCount)

        activity.binding.buttonSkip.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PaywallsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
