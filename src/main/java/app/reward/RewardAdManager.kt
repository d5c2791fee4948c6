/*
 * Loads and shows at most one AdMob rewarded ad, held in rewardedAd until a show ends or fails.
 * The paused flag blocks a second load while one request is pending. The loading flag blocks a
 * second show while an ad is on screen.
 */
package app.reward

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import app.core.ThrottleGate
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.obrinex.libads.model.CustomRewardResult

/**
 * AdMob network of RewardedAdManager's waterfall: paused marks a load in flight, loading an ad on
 * screen (as in the other network loaders).
 */
class RewardAdManager(context: Context) : BaseRewardAd(context) {
    private var rewardedAd: RewardedAd? = null

    override fun isAdAvailable(): Boolean = rewardedAd != null

    override fun loadAd(callback: (() -> Unit)?) {
        // An empty unit id fails at once. callback fires so the caller can move on, and adObject
        // gets the error.
        if (adUnitId.isEmpty()) {
            callback?.invoke()
            adObject?.onAdError("adUnitId empty")
            return
        }
        // Returns while an ad is held or a load is pending, so at most one request runs.
        if (isAdAvailable() || paused) return
        paused = true
        RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                // After destroy, a late result is ignored, so a destroyed loader holds no ad.
                if (destroyed) return
                paused = false
                rewardedAd = ad
                Logger.log("onAdLoaded: $adUnitId")
                adObject?.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                if (destroyed) return
                Logger.log("onAdFailedToLoad: $adUnitId | ${error.message}")
                paused = false
                rewardedAd = null
                // callback fires only on failure, never on a successful load.
                callback?.invoke()
                adObject?.onAdError(error.message)
            }
        })
    }

    override fun showAdWithCallbacks(
        activity: AppCompatActivity,
        onReward: ((CustomRewardResult) -> Unit)?,
        onClosed: ((Boolean) -> Unit)?
    ) {
        // An ad is already on screen, and this call returns without calling onReward or onClosed.
        if (loading) return
        val result = CustomRewardResult()
        val ad = rewardedAd
        // When the base class refuses or no ad is held, onReward gets the fresh result untouched
        // and onClosed is not called.
        if (!canShowAd() || ad == null) {
            notifyRewardResult(result, onReward)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                ThrottleGate.markNow()
                loading = true
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                // A failed show drops the ad, so the next loadAd requests a new one.
                rewardedAd = null
                loading = false
                notifyRewardResult(result, onReward)
            }

            override fun onAdDismissedFullScreenContent() {
                ThrottleGate.markNow()
                // onClosed receives the rewarded flag that the reward callback may have set during
                // the show.
                result.displayedAd = true
                rewardedAd = null
                loading = false
                notifyRewardResult(result, onReward)
                notifyAdClosed(result.rewardedAd, onClosed)
            }
        })
        ad.show(activity) {
            // This is the only place that marks the result as rewarded.
            result.rewardedAd = true
            adObject?.onAdResult(true)
        }
    }

    override fun destroy() {
        super.destroy()
        // Clears the ad and both flags, so loads and shows can start again.
        rewardedAd = null
        loading = false
        paused = false
    }
}
