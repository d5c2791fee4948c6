package com.obrinex.iconchanger.theme.widget.screens.inapp.backtoschool

import android.app.Application
import android.content.Intent
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.waitUntil

// Job 27: the back-to-school premium screen (host-started): its own navigator selects yearly on open and a row's
// plan on click; no store is reachable, so no plan gets a price or an owned purchase, buying stays unpaid, and back
// finishes it to the screen that opened it.
@RunWith(RobolectricTestRunner::class)
class PremiumBtsActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule()

    @Test
    fun yearlyFirstRowsSelectBuyStaysUnpaidBackFinishes() {
        val intent = Intent(app, PremiumBtsActivity::class.java).putExtra("from_screen", "Main")
        val controller = Robolectric.buildActivity(PremiumBtsActivity::class.java, intent).setup()
        val premium = controller.get()
        waitUntil(20, 20) { false }
        val binding = premium.getBinding()
        assertEquals("Main", premium.fromScreen)
        assertEquals(0, premium.selectedIndex)
        assertTrue(binding.layoutYear.isSelected)
        assertFalse(binding.layoutWeek.isSelected)
        assertTrue(premium.productsByPeriod.isEmpty())
        assertNull(premium.purchase)
        assertEquals(app.getString(R.string.yearly), binding.tvPriceYear.text.toString())

        binding.layoutMonth.performClick()
        assertEquals(1, premium.selectedIndex)
        assertTrue(binding.layoutMonth.isSelected)
        assertFalse(binding.layoutYear.isSelected)
        binding.tvBuyNow.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(app.isUserPro)

        binding.ivBack.performClick()
        assertTrue(premium.isFinishing)
        assertNull(shadowOf(premium).nextStartedActivity)
        controller.destroy()
    }
}
