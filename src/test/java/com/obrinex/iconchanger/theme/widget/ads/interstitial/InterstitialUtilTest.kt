package com.obrinex.iconchanger.theme.widget.ads.interstitial

import android.app.Application
import android.content.Intent
import app.network2.saveInstallType
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.forgetWorkManager
import testing.serverTheme
import testing.startWorkManager

// Job 28, cross-promotion: the install screen (user not Pro) loads its interstitial through the chain AdMob unit,
// second unit, then the maker's cross-promotion interstitial. No ad network or cross-promotion server is
// reachable, so every step fails and nothing is loaded; showing the ad then lets the screen go on at once.
@RunWith(RobolectricTestRunner::class)
class InterstitialUtilTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Before
    fun setUp() {
        startWorkManager(app, oneThread = false)
    }

    @After
    fun tearDown() = forgetWorkManager()

    @Test
    fun everySourceUpToTheCrossPromotionFailsAndShowingGoesOn() {
        val theme = serverTheme()
        // What the theme detail screen saves before it opens the install screen.
        app.saveThemePackToPref(theme)
        app.saveInstallType(InstallType.THEME_PACK)

        val controller = Robolectric.buildActivity(InstallActivity::class.java, Intent(app, InstallActivity::class.java)).setup()
        val install = controller.get()
        val ads = install.getAdsHelper()
        repeat(100) { if (!ads.isError) ShadowLooper.idleMainLooper() }
        assertTrue(ads.isError)
        assertFalse(ads.isLoaded)

        var dismissed = false
        ads.listener = object : AdmobInterstitialListener {
            override fun onAdDismissedFullScreen() { dismissed = true }
        }
        ads.showAd(install)
        assertTrue(dismissed)
        // The install screen leaves the process-wide EventBus.
        controller.destroy()
    }
}
