/*
 * Wraps a Pangle rewarded ad. loadAd sets the paused flag as an in-flight marker and starts the
 * request in a coroutine; the load listener then stores the ad through handleAdLoaded or clears it
 * through onLoadFailed. showAdWithCallbacks attaches an interaction listener, shows the ad, and
 * fills a CustomRewardResult that is reported when the ad is dismissed. releaseAd is the shared
 * reset used after dismissal, on destroy and before each new load.
 */
package ads.pangle

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.obrinex.libads.model.CustomRewardResult

/**
 * RewardAd Pangle - Rewarded Ad
 * Tự chịu trách nhiệm quản lý trạng thái và lifecycle
 */
class PangRewardedAd(context: Context) : BaseRewardAd(context) {
    @JvmField
    var rewardedAd: PAGRewardedAd? = null

    override fun isAdAvailable(): Boolean {
        return rewardedAd != null
    }

    override fun canShowAd(): Boolean {
        return isAdAvailable() && !isLoadingState()
    }

    override fun showAdWithCallbacks(
        activity: AppCompatActivity,
        onRewardResult: ((CustomRewardResult) -> Unit)?,
        onRewarded: ((Boolean) -> Unit)?
    ) {
        // onAdShowed and onAdClicked set the loading flag and releaseAd clears it, so a second
        // show call while an ad is on screen returns without reporting anything.
        if (isLoading()) return

        val result = CustomRewardResult()
        // With no stored ad, or while loading, an empty result is reported at once.
        if (!canShowAd()) {
            notifyRewardResult(result, onRewardResult)
            return
        }

        rewardedAd?.let { ad ->
            ad.setAdInteractionListener(object : PAGRewardedAdInteractionListener {
                override fun onUserEarnedRewardFail(code: Int, message: String) {
                    result.rewardedAd = false
                }

                override fun onAdShowed() {
                    setLoading(true)
                }

                // onRewardResult is called only here, after any reward callback has already set
                // rewardedAd on the shared result.
                override fun onAdDismissed() {
                    result.displayedAd = true
                    releaseAd()
                    notifyRewardResult(result, onRewardResult)
                }

                override fun onAdClicked() {
                    setLoading(true)
                }

                override fun onUserEarnedReward(pagRewardItem: PAGRewardItem?) {
                    result.rewardedAd = true
                    onRewarded?.invoke(true)
                    adObject?.onAdResult(true)
                }

            })
            ad.show(activity)
        } ?: notifyRewardResult(result, onRewardResult)
    }

    // --- Quản lý vòng đời và bộ nhớ ---

    override fun destroy() {
        super.destroy()
        releaseAd()
    }

    private fun releaseAd() {
        rewardedAd?.setAdInteractionCallback(null)
        rewardedAd = null
        setLoading(false)
        setPaused(false)
        setReady(false)
    }

    // --- Luồng Load ---

    override fun loadAd(callback: (() -> Unit)?) {
        if (adUnitId.isEmpty()) {
            callback?.invoke()
            adObject?.onAdError("adUnitId empty")
            return
        }

        // A held ad or a request still in flight stops a new load, because isPaused is the marker
        // set just below.
        if (isAdAvailable() || isPaused()) return // Đã có ad hoặc đang load -> không làm gì

        // Clears any stale listener and flags before the new request starts.
        releaseAd()
        setPaused(true)
        launchCoroutine {
            performLoad(adUnitId, callback)
        }
    }

    private fun performLoad(adUnitId: String, callback: (() -> Unit?)?) {
        val request: PAGRewardedRequest = PAGRewardedRequest()

        PAGRewardedAd.loadAd(adUnitId, request, object : PAGRewardedAdLoadListener {
            override fun onAdLoaded(appOpenAd: PAGRewardedAd) {
                // Results that arrive after destroy are dropped, so a torn-down wrapper never
                // stores an ad.
                if (isDestroyed()) return
                handleAdLoaded(appOpenAd)

                Logger.log("onAdLoaded (Manual): $adUnitId")
            }

            override fun onError(code: Int, message: String) {
                if (isDestroyed()) return
                Logger.log("onAdFailedToLoad: $adUnitId | $message")
                onLoadFailed(message, callback)
            }


        })
    }

    fun handleAdLoaded(ad: PAGRewardedAd) {
        setPaused(false)
        setReady(false)
        rewardedAd = ad
        adObject?.onAdLoaded()
    }

    private fun onLoadFailed(message: String, callback: (() -> Unit?)?) {
        setPaused(false)
        setReady(true)
        rewardedAd = null
        callback?.invoke()
        adObject?.onAdError(message)
    }
}
