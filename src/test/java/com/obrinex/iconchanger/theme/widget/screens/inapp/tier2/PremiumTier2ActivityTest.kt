package com.obrinex.iconchanger.theme.widget.screens.inapp.tier2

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

// Job 27: the tier 2 premium screen (host-started): weekly is the plan on open, a row's click selects its plan
// (one radio and background marked); no store is reachable, so no product loads and buying starts nothing and
// stays unpaid; back finishes it to the screen that opened it.
@RunWith(RobolectricTestRunner::class)
class PremiumTier2ActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule()

    @Test
    fun weeklyFirstRowsSelectBuyStaysUnpaidBackFinishes() {
        val intent = Intent(app, PremiumTier2Activity::class.java).putExtra("from_screen", "Main")
        val controller = Robolectric.buildActivity(PremiumTier2Activity::class.java, intent).setup()
        val premium = controller.get()
        waitUntil(20, 20) { false }
        val binding = premium.getBinding()
        assertEquals("Main", premium.fromScreen)
        assertEquals(2, premium.selectedPlan)
        assertTrue(premium.productDetails.isEmpty())
        assertNull(premium.yearlyPurchase)

        binding.yearlyBg.performClick()
        assertEquals(0, premium.selectedPlan)
        assertEquals(R.drawable.ic_radiobutton_select, shadowOf(binding.yearlyRadio.drawable).createdFromResId)
        assertEquals(R.drawable.ic_radiobutton_unselect, shadowOf(binding.weeklyRadio.drawable).createdFromResId)
        binding.tvBuy.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(app.isUserPro)

        binding.ivBack.performClick()
        assertTrue(premium.isFinishing)
        assertNull(shadowOf(premium).nextStartedActivity)
        controller.destroy()
    }
}
