/*
 * Loads and shows a PAG interstitial ad on top of BaseRewardAd, using the inherited flags paused,
 * ready and loading to track its state. loadAd checks the ad unit and skips if an ad is already
 * held or a load is in flight. Otherwise it initializes the SDK and then requests an ad, and the
 * load listener either stores it through setLoadedAd or resets through onLoadFailed. onShowAd
 * attaches an interaction listener before calling show, and dismissal clears the ad and reports
 * closure. Load results that arrive after destroy are dropped.
 */
package app.ads.interstitial

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import app.core.ThrottleGate
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest

class PangInterstitial(context: Context) : BaseRewardAd(context) {
    private var interstitialAd: PAGInterstitialAd? = null

    override fun isAdAvailable(): Boolean {
        return interstitialAd != null
    }

    override fun loadAd(onFinish: (() -> Unit)?) {
        // With an empty ad unit, onFinish runs before the error is reported to adObject, and no
        // request is made.
        if (adUnitId.isEmpty()) {
            onFinish?.invoke()
            adObject?.onAdError("adUnitId empty")
            return
        }
        if (isAdAvailable()) return
        // paused works as the in-flight flag: it is set below and cleared only by setLoadedAd or
        // onLoadFailed, so a repeated call while waiting returns without invoking onFinish.
        if (paused) return

        paused = true
        initializePangSDKAd {
            loadAdInternal(adUnitId, onFinish)
        }
    }

    private fun loadAdInternal(adUnitId: String?, onFinish: (() -> Unit)?) {
        PAGInterstitialAd.loadAd(adUnitId, PAGInterstitialRequest(), object: PAGInterstitialAdLoadListener{
            override fun onAdLoaded(appOpenAd: PAGInterstitialAd) {
                // Results arriving after destroy are ignored.
                if (destroyed)
                    return
                // onFinish is not invoked on success; only the failure paths call it.
                setLoadedAd(appOpenAd)
                Logger.log( "onAdLoaded (Manual): $adUnitId")
            }

            override fun onError(code: Int, message: String) {
                if (destroyed)
                    return
                Logger.log( "onAdFailedToLoad: $adUnitId | $message")
                onLoadFailed(message, onFinish)
            }

        })
    }

    /**
     * Clearing paused here lets a later loadAd retry the request.
     */
    private fun onLoadFailed(error: String?, onFinish: (() -> Unit)?) {
        paused = false
        ready = true
        interstitialAd = null
        onFinish?.invoke()
        adObject?.onAdError(error ?: "")
    }

    /**
     * Detaching the listener first keeps a discarded ad from calling back into this object; all
     * three flags are then reset.
     */
    private fun clearAd() {
        interstitialAd?.setAdInteractionListener(null)
        interstitialAd = null
        loading = false
        paused = false
        ready = false
    }

    fun setLoadedAd(ad: PAGInterstitialAd?) {
        paused = false
        ready = false
        interstitialAd = ad
        adObject?.onAdLoaded()
    }

    override fun onShowAd(activity: AppCompatActivity, onFinish: ((Boolean) -> Unit)?) {
        // loading is set once the ad shows and cleared on dismissal, so a second call
        // meanwhile returns without calling onFinish.
        if (loading) return
        // When canShowAd refuses, onFinish receives false and no show is attempted.
        if (!canShowAd()) {
            notifyAdClosed(false, onFinish)
            return
        }

        interstitialAd?.let {
            it.setAdInteractionListener(object: PAGInterstitialAdInteractionListener{
                override fun onAdShowed() {
                    // Both showing and dismissal stamp ThrottleGate with the current time.
                    ThrottleGate.markNow()
                    loading = true
                }

                override fun onAdClicked() {
                    loading = true
                }

                override fun onAdDismissed() {
                    ThrottleGate.markNow()
                    clearAd()
                    notifyAdClosed(true, onFinish)
                }
            })
            it.show(activity)
        } ?: run {
            // No loaded ad also reports false to onFinish.
            notifyAdClosed(false, onFinish)
        }
    }

    override fun destroy() {
        super.destroy()
        // Runs after super.destroy, so the destroyed flag checked in the load listener is set by
        // then.
        clearAd()
    }
}
