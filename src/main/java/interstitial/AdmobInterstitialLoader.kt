/*
 * Loads one AdMob interstitial at a time and shows it, sending load results to adObject and show
 * results through notifyAdClosed. loadAd raises paused before the request, and both load callbacks
 * lower it. onShowAd sets a new full-screen callback for each show. That callback raises loading
 * while the ad is up and drops the ad once it closes or fails, so the next loadAd can fetch a
 * fresh ad. destroy resets all three fields.
 */
package interstitial

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import app.core.ThrottleGate
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * AdMob network of InterstitialAdManager's waterfall: paused marks a load in flight, loading an
 * ad on screen (as in the other network loaders).
 */
class AdmobInterstitialLoader(context: Context) : BaseRewardAd(context) {
    /**
     * Non-null from onAdLoaded until a dismissal, a failed show, a failed load or destroy.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun isAdAvailable(): Boolean = interstitialAd != null

    override fun loadAd(callback: (() -> Unit)?) {
        // With no unit id no request is made, and the caller's callback and the error both fire at
        // once.
        if (adUnitId.isEmpty()) {
            callback?.invoke()
            adObject?.onAdError("adUnitId empty")
            return
        }
        // A call made while an ad is held or a request is out does nothing, and that call's
        // callback is never invoked.
        if (isAdAvailable() || paused) return
        paused = true
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // A result that arrives after destroy is dropped, leaving paused and the ad as
                // they were.
                if (destroyed) return
                paused = false
                interstitialAd = ad
                Logger.log("onAdLoaded: $adUnitId")
                adObject?.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                if (destroyed) return
                Logger.log("onAdFailedToLoad: $adUnitId | ${error.message}")
                paused = false
                interstitialAd = null
                // The caller's callback runs only on failure or an empty id; a successful load
                // reports through adObject alone.
                callback?.invoke()
                adObject?.onAdError(error.message)
            }
        })
    }

    override fun onShowAd(activity: AppCompatActivity, onCompleted: ((Boolean) -> Unit)?) {
        // While an ad is on screen, a second show is ignored and its onCompleted is not called.
        if (loading) return
        val ad = interstitialAd
        if (!canShowAd() || ad == null) {
            notifyAdClosed(false, onCompleted)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                ThrottleGate.markNow()
                loading = true
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                interstitialAd = null
                loading = false
                notifyAdClosed(false, onCompleted)
            }

            override fun onAdDismissedFullScreenContent() {
                ThrottleGate.markNow()
                interstitialAd = null
                loading = false
                // Only a dismissal after a real show reports true; a failed show or an unavailable
                // ad reports false.
                notifyAdClosed(true, onCompleted)
            }
        }
        ad.show(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialAd = null
        loading = false
        paused = false
    }
}
