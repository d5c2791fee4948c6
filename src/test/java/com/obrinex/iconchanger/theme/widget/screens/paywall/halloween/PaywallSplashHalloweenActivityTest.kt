package com.obrinex.iconchanger.theme.widget.screens.paywall.halloween

import android.app.Application
import android.content.Intent
import app.network2.isUserPro
import com.google.firebase.FirebaseApp
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// Job 27: the splash paywalls' shared steps (splashpaywall), here through the halloween paywall (host-started):
// no store is reachable, so no plan gets a price, buying stays unpaid, and close goes on to the main screen.
@RunWith(RobolectricTestRunner::class)
class PaywallSplashHalloweenActivityTest {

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
    fun opensUnpaidWithoutPlansAndCloseGoesToMain() {
        val paywall = Robolectric.buildActivity(
            PaywallSplashHalloweenActivity::class.java,
            Intent(app, PaywallSplashHalloweenActivity::class.java),
        ).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val binding = paywall.getBinding()
        assertTrue(binding.layoutYear.isSelected)
        assertTrue(paywall.productsByPlan.isEmpty())
        assertEquals(app.getString(R.string.yearly), binding.tvPriceYear.text.toString())

        binding.layoutMonth.performClick()
        assertEquals(1, paywall.planIndex)
        binding.tvBuy.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(app.isUserPro)

        binding.ivClose.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }
}
