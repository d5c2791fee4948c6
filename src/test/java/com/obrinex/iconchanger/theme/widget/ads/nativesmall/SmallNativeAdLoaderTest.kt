/*
 * Checks that SmallNativeAdLoader, given two ad units that cannot load here, tries the second unit
 * after the first fails. The listener is told only once, after the second failure, and no ad is
 * loaded.
 */
package com.obrinex.iconchanger.theme.widget.ads.nativesmall

import android.app.Application
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application keeps the app's own start-up and ad set-up out of this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmallNativeAdLoaderTest {

    @Test
    fun onlyTheSecondUnitsFailureReachesTheListener() {
        val failures = mutableListOf<String>()
        var loaded = 0
        SmallNativeAdLoader().setOnAdLoaderListener(object : SmallNativeListener {
            override fun onAdLoaded(unifiedNativeAd: NativeAd) {
                loaded++
            }

            override fun onAdLoadFailed(message: String) {
                failures.add(message)
            }
        }).loadAd(RuntimeEnvironment.getApplication(), "admob-unit", "gamob-unit")

        // The first failure only starts the second request.
        shadowOf(Looper.getMainLooper()).runOneTask()
        // After exactly one main-looper task, the listener must still have heard nothing.
        assertEquals(0, failures.size)
        // Idling runs the remaining work, including the second request's failure.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, failures.size)
        // Neither unit delivered an ad.
        assertEquals(0, loaded)
    }
}
