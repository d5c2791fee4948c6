package com.obrinex.iconchanger.theme.widget.screens.premium

import android.os.Looper
import java.time.Duration
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.preferences.getRemoveAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppRule

// The premium screen checks the store for the remove-ads plans: with no store no plan loads and no purchase is
// found, so buying the (default) yearly plan tells the user it could not start and ads stay on.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBaseSurfaceEnvelope::class], instrumentedPackages = ["com.devbrackets.android.exomedia"])
class PremiumActivityTest {

    @get:Rule val start = AppRule()

    @Test
    fun buyingWithoutAStoreFailsAndAdsStayOn() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.getBinding().tvBuy.performClick()
        // The screen's toast shows 250 ms after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(app.getString(R.string.purchase_buy_error_alert), ShadowToast.getTextOfLatestToast())
        assertFalse(app.getRemoveAds())
    }
}
