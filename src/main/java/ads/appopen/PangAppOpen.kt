/*
 * Loads and shows a single Pangle app-open ad, keeping the loaded ad in appOpenAd and reporting
 * results to adObject and the caller's callbacks. loadAd checks the unit id and skips when an ad
 * is held or a request is in flight, then initializes the SDK and requests an ad. The load
 * callbacks store or clear the ad and reset the flags. onShowAd shows the stored ad, and on
 * dismissal it releases the ad and reports the close to the caller.
 */
package ads.appopen

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import app.core.ThrottleGate
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest

class PangAppOpen(context: Context) : BaseRewardAd(context) {

    /**
     * Non-null only between a successful load and the next dismissal or failed load; isAdAvailable
     * reads it directly.
     */
    private var appOpenAd: PAGAppOpenAd? = null

    override fun onShowAd(activity: AppCompatActivity, onAdDismiss: ((Boolean) -> Unit)?) {
        // isLoading is set once the ad shows or is clicked, and only release clears it, so a show
        // call while an ad is on screen returns without invoking onAdDismiss.
        if (isLoading) return

        // When the gate refuses, the caller still gets its close callback, with false, so its flow
        // continues.
        if (!canShowAd()) {
            notifyAdClosed(false, onAdDismiss)
            return
        }

        if (appOpenAd != null) {
            appOpenAd?.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {
                override fun onAdClicked() {
                    isLoading = true
                }

                override fun onAdDismissed() {
                    ThrottleGate.markNow()
                    // Releasing before notifying means the callback sees no held ad and cleared
                    // flags, so a loadAd call made from it is not skipped by the availability
                    // check.
                    release()
                    notifyAdClosed(true, onAdDismiss)
                }

                override fun onAdShowed() {
                    ThrottleGate.markNow()
                    isLoading = true
                }
            })

            appOpenAd?.show(activity)
        } else {
            notifyAdClosed(false, onAdDismiss)
        }
    }

    override fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    fun onAdLoaded2(ad: PAGAppOpenAd) {
        // Clears the in-flight flag set in loadAd so later loads are not blocked.
        isPaused = false
        isReadyShowAd = false
        appOpenAd = ad
        adObject?.onAdLoaded()
    }

    private fun onAdLoadFailed(message: String, onFailToLoadAd: (() -> Unit)?) {
        isPaused = false
        isReadyShowAd = true
        appOpenAd = null
        onFailToLoadAd?.invoke()
        adObject?.onAdError(message)
    }

    private fun release() {
        appOpenAd?.setAdInteractionCallback(null)
        appOpenAd = null
        isLoading = false
        isPaused = false
        isReadyShowAd = false
    }

    fun loadAd(adUnitId: String, onFailToLoadAd: (() -> Unit)?) {
        PAGAppOpenAd.loadAd(adUnitId, PAGAppOpenRequest(), object : PAGAppOpenAdLoadListener {
            override fun onAdLoaded(ad: PAGAppOpenAd) {
                // Results that arrive after destruction are dropped without touching state or
                // callbacks.
                if (isDestroyed()) return
                onAdLoaded2(ad)
                Logger.log("onAdLoaded (Manual): $adUnitId")
            }

            override fun onError(code: Int, message: String) {
                if (isDestroyed()) return
                Logger.log("onAdFailedToLoad: $adUnitId | $message")
                onAdLoadFailed(message, onFailToLoadAd)
            }
        })
    }

    override fun loadAd(onFailToLoadAd: (() -> Unit)?) {
        val isInvalidId = adUnitId.isEmpty()

        if (isInvalidId) {
            onFailToLoadAd?.invoke()
            adObject?.onAdError("adUnitId empty")
            return
        }

        // isPaused marks a request in flight, so repeated calls while loading or holding an ad
        // start no second request.
        if (isAdAvailable() || isPaused) return

        // Set before SDK initialization so calls made during initialization also return early.
        isPaused = true
        initializePangleSdkAd {
            loadAd(adUnitId, onFailToLoadAd)
        }
    }
}
