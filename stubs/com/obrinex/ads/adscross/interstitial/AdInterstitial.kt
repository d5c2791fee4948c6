// Stand-in for the maker's cross-promotion library (com.obrinex.ads.adscross, its interstitial not in the tree): the
// cross-promotion server can't be reached, so no cross ad ever loads: loadAd answers onAdRequestLoadFailed.
package com.obrinex.ads.adscross.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.obrinex.ads.adscross.AdListener

class AdInterstitial(private val context: Context) {
    var isLoaded: Boolean = false
        private set

    fun loadAd(adId: String, listener: AdListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onAdRequestLoadFailed("The cross-promotion server can't be reached")
        }
    }

    /** Nothing is loaded, so the listener is told at once that the ad closed. */
    fun showAd(activity: Activity, listener: AdInterstitialListener) {
        listener.onAdInterstitialClose()
    }

    fun reset() {
        isLoaded = false
    }
}
