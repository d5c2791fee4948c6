/*
 * Drives CustomBannersView with a real BannerAdManager inside a bare activity, covering two cases:
 * a failed load and a remote config that disables the banner. bannerIn attaches the view to the
 * activity's window. Each test calls showBanner and idles the main looper. It then reads the
 * view's visibility, child count and heightApplied flag, and the manager's loaded and ready
 * states.
 */
package com.obrinex.iconchanger.theme.widget.views

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import ads.BannerAdManager
import com.obrinex.libads.model.ConfigBannerAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CustomBannersViewTest {

    private fun bannerIn(activity: Activity): CustomBannersView {
        val view = CustomBannersView(activity, null)
        activity.setContentView(FrameLayout(activity).apply {
            // The one-pixel-high frame gives the view a parent inside a real window, so it is laid
            // out as on a screen.
            addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1))
        })
        return view
    }

    @Test
    fun bannerWithNoReachableNetworkEndsEmptyAndNotLoaded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = bannerIn(activity)
        val manager = BannerAdManager(activity)

        view.showBanner(manager)
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper()

        assertTrue(view.heightApplied)
        // The AdMob load fails: the container is emptied, and nothing is loading or loaded, so a
        // later showBanner may try again.
        assertEquals(0, view.childCount)
        assertFalse(manager.isAnyNetworkLoaded())
        assertFalse(manager.isAnyNetworkReady())
    }

    @Test
    fun disabledBannerConfigHidesTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = bannerIn(activity)
        val manager = BannerAdManager(activity).apply {
            // The only change from the first test is enable = false under "banner_config". With
            // it, showBanner is expected to hide the view without applying a height.
            setRemoteConfigKey("banner_config", ConfigBannerAd(enable = false))
        }

        view.showBanner(manager)
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, view.visibility)
        assertFalse(view.heightApplied)
    }
}
