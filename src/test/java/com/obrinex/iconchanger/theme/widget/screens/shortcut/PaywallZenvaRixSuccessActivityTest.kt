package com.obrinex.iconchanger.theme.widget.screens.shortcut

import android.app.Activity
import android.app.Application
import android.view.View
import app.network2.isUserPro
import app.zallator.showInterAdActionApplyIcon
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.screens.zallator.fragment.ZenvaRixInstallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.settle
import testing.waitUntil

/** Job 15/16: the DIY icon pack's success screen for a user who is not Pro (the shortcut success paywall). */
@RunWith(RobolectricTestRunner::class)
class PaywallZenvaRixSuccessActivityTest {

    @get:Rule
    val appRule = AppRule(freshFirebase = true, freshBus = true)

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Firebase.remoteConfig.reset().settle()
    }

    /** The DIY screen pins two icons and opens its success screen as it does for a user who is not Pro. */
    private fun openFromDiyInstall(): PaywallZenvaRixSuccessActivity {
        val install = Robolectric.buildActivity(ZenvaRixInstallActivity::class.java).setup().get()
        // What the DIY page calls once its shortcuts are pinned.
        install.showInterAdActionApplyIcon(listOf(
            IconImage(id = 1, defaultPackage = "com.example.mail", url = "file:///icons/mail.png"),
            IconImage(id = 2, defaultPackage = "com.example.maps", url = "file:///icons/maps.png")))
        waitUntil { shadowOf(install).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(install).nextStartedActivityForResult.intent
        assertEquals(PaywallZenvaRixSuccessActivity::class.java.name, intent.component!!.className)
        val success = Robolectric.buildActivity(PaywallZenvaRixSuccessActivity::class.java, intent).setup().get()
        waitUntil { success.getBinding().recyclerView.adapter?.itemCount == 2 }
        return success
    }

    @Test
    fun pinnedDiyIconsOpenThePaywallSuccessScreen() {
        val success = openFromDiyInstall()
        val binding = success.getBinding()
        assertEquals(View.GONE, binding.progressBar.visibility)
        // The DIY banner is hidden; remote paywall_or_none_shortcut_success unset (type 0): unlock-all, no paywall.
        assertEquals(View.GONE, binding.layoutCustomIcon.visibility)
        assertEquals(View.GONE, binding.layoutPaywall.visibility)
        assertEquals(View.VISIBLE, binding.layoutUnlockAll.visibility)

        binding.layoutUnlockAll.performClick()
        val paywall = shadowOf(success).nextStartedActivity
        assertEquals(PaywallsActivity::class.java.name, paywall.component!!.className)
        assertEquals("ShortcutSuccessUnlockAll", paywall.getStringExtra("purchase_location"))
        assertFalse(app.isUserPro)

        // Home: no interstitial loads, so the screen closes with RESULT_OK for the DIY screen.
        binding.ivHome.performClick()
        waitUntil(clockMillis = 100) { success.isFinishing }
        assertTrue(success.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(success).resultCode)
    }

    @Test
    fun remotePaywallTypeOffersTheProductUntilBillingGivesNone() {
        Firebase.remoteConfig.setDefaultsAsync(mapOf("paywall_or_none_shortcut_success" to "{\"type\":1}")).settle()
        val success = openFromDiyInstall()
        val binding = success.getBinding()
        // Type 1: the paywall block asks billing for the weekly product.
        assertEquals(View.VISIBLE, binding.layoutPaywall.visibility)
        assertEquals(View.VISIBLE, binding.layoutLoadingPaywall.visibility)

        // No store answers: after 3 s the screen falls back to unlock-all, and buy has no product to sell.
        waitUntil(clockMillis = 100) { binding.layoutUnlockAll.visibility == View.VISIBLE && binding.layoutPaywall.visibility == View.GONE }
        assertEquals(View.GONE, binding.layoutPaywall.visibility)
        assertEquals(View.GONE, binding.layoutLoadingPaywall.visibility)
        assertEquals(View.VISIBLE, binding.layoutUnlockAll.visibility)
        shadowOf(app).clearNextStartedActivities()
        binding.footerText.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(app.isUserPro)
    }
}
