/*
 * Wraps a Unity Ads rewarded ad in the BaseRewardAd contract. loadAd starts a Unity load, and
 * loadListener stores the returned placement id, which is what makes the ad count as available.
 * showAdWithCallbacks then shows that placement through showListener, which reports the outcome to
 * the stored callbacks and clears the state again. So each show needs a fresh successful load
 * first; without one, a show call only reports a not-displayed, not-rewarded result.
 */
package app.ads.unity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import com.obrinex.libads.model.CustomRewardResult
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class UnityRewardAd(context: Context) : BaseRewardAd(context) {

    // Placement id reported by Unity once an ad has been loaded
    private var placementId: String? = null
    private var onRewardCallback: ((CustomRewardResult) -> Unit)? = null
    private var onResultCallback: ((Boolean) -> Unit)? = null
    private var onLoadFailedCallback: (() -> Unit)? = null

    /**
     * A single instance is reused for every show; resetState clears its flags after each
     * completion or failure.
     */
    private val rewardResult = CustomRewardResult()

    private val showListener = object : IUnityAdsShowListener {

        override fun onUnityAdsShowStart(placementId: String?) {
            // While an ad is on screen, isLoading makes showAdWithCallbacks return at once, until
            // resetState clears it.
            isLoading = true
        }

        override fun onUnityAdsShowClick(placementId: String?) {
            getAdObject()?.onAdClicked()
        }

        override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?
        ) {
            // Any state other than COMPLETED, such as a skip, still counts as displayed but not
            // rewarded.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                rewardResult.rewardedAd = true
                rewardResult.displayedAd = true
            } else {
                rewardResult.rewardedAd = false
                rewardResult.displayedAd = true
            }
            notifyRewardResult(rewardResult, onRewardCallback)
            onResultCallback?.invoke(rewardResult.rewardedAd)
            // This clears placementId, so the next show needs another successful load.
            resetState()
        }

        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
        ) {
            // Because the reset runs first, the reward callback gets rewardedAd and displayedAd
            // both false, and onResultCallback is not called on this path.
            resetState()
            notifyRewardResult(rewardResult, onRewardCallback)
        }
    }

    private val loadListener = object : IUnityAdsLoadListener {

        override fun onUnityAdsAdLoaded(placementId: String?) {
            // Listener calls that arrive after destroy are dropped.
            if (!isDestroyed) {
                Logger.log("onAdLoaded: $adUnitId")
                this@UnityRewardAd.placementId = placementId
                // Clearing isPaused ends the in-flight guard that loadAd sets, so a later loadAd
                // can start another load.
                isPaused = false
                isReady = false
                getAdObject()?.onAdLoaded()
            }
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String?,
            error: UnityAds.UnityAdsLoadError?,
            message: String?
        ) {
            if (!isDestroyed) {
                Logger.log("onAdFailedToLoad: $adUnitId | $message")
                isPaused = false
                isReady = true
                this@UnityRewardAd.placementId = null
                // The callback given to loadAd runs only here, on failure; a successful load is
                // reported through getAdObject instead.
                onLoadFailedCallback?.invoke()
                getAdObject()?.onAdError(message ?: "")
            }
        }
    }

    private fun resetState() {
        rewardResult.rewardedAd = false
        rewardResult.displayedAd = false
        placementId = null
        isLoading = false
        isPaused = false
        isReady = false
    }

    override fun destroy() {
        super.destroy()
        placementId = null
        onRewardCallback = null
        onResultCallback = null
        onLoadFailedCallback = null
    }

    override fun isAdAvailable(): Boolean {
        return !placementId.isNullOrEmpty()
    }

    override fun canShowAd(): Boolean {
        return isAdAvailable() && !isLoadingState
    }

    override fun showAdWithCallbacks(
        activity: AppCompatActivity,
        rewardCallback: ((CustomRewardResult) -> Unit)?,
        onResult: ((Boolean) -> Unit)?
    ) {
        // Stored before the isLoading check, so an ignored call still replaces the callbacks the
        // showing ad reports to.
        onRewardCallback = rewardCallback
        onResultCallback = onResult

        if (isLoading) return

        // With no loaded placement, the outcome goes only to rewardCallback, as not displayed and
        // not rewarded; onResult is not called.
        if (!canShowAd()) {
            rewardResult.apply {
                rewardedAd = false
                displayedAd = false
            }
            notifyRewardResult(rewardResult, rewardCallback)
        } else {
            UnityAds.show(activity, placementId, showListener)
        }
    }

    override fun loadAd(callback: (() -> Unit)?) {
        // An empty unit id calls the callback at once and reports an error without trying to load.
        if (adUnitId.isEmpty()) {
            callback?.invoke()
            getAdObject()?.onAdError("adUnitId empty")
        } else if (!isAdAvailable() && !isPaused) {
            onLoadFailedCallback = callback
            isPaused = true
            launchSuspend {
                UnityAds.load(adUnitId, loadListener)
            }
        }
    }
}
