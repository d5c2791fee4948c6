/*
 * Wraps Unity Ads loading and showing behind the BaseRewardAd contract. loadAd initializes the SDK
 * and requests adUnitId, and the load listener stores the returned placement in adUnitId2, which
 * isAdAvailable checks and onShowAd passes to UnityAds.show. So a show needs a successful load
 * first. The inherited flags loading, paused and ready are set by both listeners and reset
 * together by clearAdState. The show listener reports the outcome through the callback that
 * onShowAd saved.
 */
package ads.unity

import app.ads2.BaseRewardAd
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import app.core.Logger
import app.core.ThrottleGate

class UnityInterstitial(context: Context) : BaseRewardAd(context) {
    private var adUnitId2: String? = null
    private var showCallback: ((Boolean) -> Unit)? = null
    private var loadCallback: (() -> Unit)? = null

    override fun onShowAd(activity: AppCompatActivity, callback: ((Boolean) -> Unit)?) {
        this.showCallback = callback
        // loading is set once a show starts and cleared only by clearAdState, so a request during
        // a running ad just replaces the callback and returns; the new callback then gets the
        // running ad's result.
        if (loading) return

        if (!canShowAd()) {
            // khong cho phep mo ads thi notify luon
            notifyAdClosed(false, callback)
            return
        }
        UnityAds.show(activity, adUnitId2, showListener)
    }

    override fun loadAd(onLoaded: (() -> Unit)?) {
        if (adUnitId.isEmpty()) {
            onLoaded?.invoke()
            adObject?.onAdError("adUnitId empty")
            return
        }

        // paused works as the in-flight guard: it is set before requesting and cleared by either
        // load callback, so repeated calls during a load, or while a placement is held, do
        // nothing.
        if (!isAdAvailable() && !paused) {
            loadCallback = onLoaded
            paused = true
            initializeUnitySDKAd {
                UnityAds.load(adUnitId, loadListener)
            }
        }
    }

    override fun isAdAvailable(): Boolean {
        // A held placement id means a load succeeded; clearAdState and destroy empty it, so each
        // shown ad needs a fresh load.
        return !adUnitId2.isNullOrEmpty()
    }

    override fun destroy() {
        super.destroy()
        adUnitId2 = null
        showCallback = null
        loadCallback = null
    }

    private fun clearAdState() {
        adUnitId2 = null
        loading = false
        paused = false
        ready = false
    }

    private val showListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?,
        ) {
            clearAdState()
            notifyAdClosed(false, showCallback)
        }

        override fun onUnityAdsShowStart(placementId: String?) {
            ThrottleGate.markNow()
            loading = true
        }

        override fun onUnityAdsShowClick(placementId: String?) {
            adObject?.onAdClicked()
        }

        override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?,
        ) {
            ThrottleGate.markNow()
            clearAdState()
            notifyAdClosed(true, showCallback)
        }
    }

    private val loadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String?) {
            // Late callbacks after destroy are dropped so they don't refill state that destroy
            // cleared.
            if (destroyed) return
            Logger.log("onAdLoaded: $adUnitId")
            adUnitId2 = placementId
            paused = false
            ready = false
            adObject?.onAdLoaded()
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String?,
            error: UnityAds.UnityAdsLoadError?,
            message: String?,
        ) {
            if (destroyed) return
            Logger.log("onAdFailedToLoad: $adUnitId | $message")
            paused = false
            ready = true
            adUnitId2 = null
            // onLoaded is invoked only on this failure path; success is reported through
            // adObject.onAdLoaded instead.
            loadCallback?.invoke()
            adObject?.onAdError(message.orEmpty())
        }
    }
}
