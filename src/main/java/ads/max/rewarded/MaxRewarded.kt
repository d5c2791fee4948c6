/*
 * Wraps a MAX rewarded ad behind BaseRewardAd. loadAd creates the MaxRewardedAd once the SDK has
 * initialized and attaches adListener, and showAdWithCallbacks displays it. The listener turns ad
 * events into updates of one shared CustomRewardResult and into calls to the stored callbacks and
 * getAdObject(). Base-class flags gate the calls: paused is set while a load is pending, and
 * loading is set once an ad is displayed. After the ad is hidden or fails to display, destroyAd
 * drops the instance, so a new loadAd is needed before the next show.
 */
package ads.max.rewarded

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.obrinex.libads.model.CustomRewardResult

class MaxRewarded(context: Context) : BaseRewardAd(context) {
    /**
     * Invoked with true by onUserRewarded as soon as the reward is granted, before the ad closes.
     */
    private var rewardCallback: ((Boolean) -> Unit)? = null
    private var loadCallback: (() -> Unit)? = null
    /**
     * One object is reused for every show, and each show attempt and listener event overwrites its
     * flags.
     */
    private val rewardResult: CustomRewardResult = CustomRewardResult()
    private var rewardedAd: MaxRewardedAd? = null
    /**
     * Receives the final result of a show through notifyResult.
     */
    private var resultCallback: ((CustomRewardResult) -> Unit)? = null

    override fun showAdWithCallbacks(
        activity: AppCompatActivity,
        resultCallback: ((CustomRewardResult) -> Unit)?,
        rewardCallback: ((Boolean) -> Unit)?,
    ) {
        // The callbacks are stored before the loading check, so a call that returns early still
        // replaces the callbacks of the show in progress.
        this.resultCallback = resultCallback
        this.rewardCallback = rewardCallback
        // onAdDisplayed sets loading and destroyAd clears it, so a show call made while an ad is
        // on screen is ignored.
        if (isLoading()) return

        when {
            // If the ad is not ready or the loading state is set, this reports neither displayed
            // nor rewarded at once.
            !canShowAd() -> {
                rewardResult.setRewardedAd(false)
                rewardResult.setDisplayedAd(false)
                notifyResult()
            }

            // Here the result is reported later, by onAdHidden or onAdDisplayFailed.
            rewardedAd != null -> rewardedAd?.showAd(activity)
            else -> {
                rewardResult.setRewardedAd(false)
                rewardResult.setDisplayedAd(false)
                notifyResult()
            }
        }
    }

    override fun isAdAvailable(): Boolean = isReady()

    override fun isReady(): Boolean {
        // Needs both an instance and the ad's own isReady flag.
        return rewardedAd != null && rewardedAd?.isReady == true
    }

    override fun canShowAd(): Boolean {
        return isReady() && !isLoadingState()
    }

    private fun notifyResult() {
        // The same result object goes to both the caller's callback and the ad object.
        resultCallback?.invoke(rewardResult)
        getAdObject()?.onRewardEarned(rewardResult)
    }

    /**
     * Clears per-ad state so loadAd and a later show are allowed again. It keeps the callbacks
     * because notifyResult runs right after it.
     */
    private fun destroyAd() {
        rewardedAd?.setListener(null)
        rewardedAd?.destroy()
        rewardedAd = null
        setLoading(false)
        setPaused(false)
        setReady(false)
    }

    /**
     * Destroy the ad
     */
    override fun destroy() {
        // Unlike destroyAd, this also drops every callback, so nothing is reported afterwards.
        super.destroy()
        rewardedAd?.setListener(null)
        rewardedAd?.destroy()
        rewardedAd = null
        resultCallback = null
        loadCallback = null
        rewardCallback = null
    }

    override fun loadAd(loadCallback: (() -> Unit)?) {
        // With an empty ad unit id, the load callback still runs so the caller is not left
        // waiting, and the error is reported.
        if (getAdUnitId().isEmpty()) {
            loadCallback?.invoke()
            getAdObject()?.onAdError("adUnitId empty")
            return
        }

        // Skips the load when an ad is already loaded or one is pending, since paused stays true
        // until onAdLoaded or onAdLoadFailed.
        if (isReady() || isPaused()) {
            return
        }

        this.loadCallback = loadCallback
        setPaused(true)
        // rewardedAd stays null until SDK initialization finishes and this block runs.
        initializeMaxSdkAd {
            val rewardedAd = MaxRewardedAd.getInstance(getAdUnitId(), context)
            rewardedAd.setListener(adListener)
            rewardedAd.loadAd()
            this.rewardedAd = rewardedAd
        }
    }

    private val adListener = object : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            if (!isDestroyed()) {
                Logger.f("onAdLoaded: ${getAdUnitId()}")
                setPaused(false)
                setReady(false)
                getAdObject()?.onAdLoaded()
            }
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            if (!isDestroyed()) {
                Logger.f("onAdFailedToLoad: ${getAdUnitId()} | ${error.message}")
                setPaused(false)
                setReady(true)

                rewardedAd?.setListener(null)
                rewardedAd?.destroy()
                rewardedAd = null
                // loadCallback is only invoked here and for an empty ad unit id, never on a
                // successful load.
                loadCallback?.invoke()
                getAdObject()?.onAdError(error.message)
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            // Blocks repeat show calls until destroyAd runs.
            setLoading(true)
            rewardResult.setRewardedAd(false)
        }

        override fun onAdClicked(ad: MaxAd) {
            getAdObject()?.onAdClicked()
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            rewardResult.setRewardedAd(true)
            rewardCallback?.invoke(true)
            getAdObject()?.onAdResult(true)
        }

        override fun onAdHidden(ad: MaxAd) {
            // Closing counts as displayed, and rewarded keeps whatever onUserRewarded set. For
            // example, a user who closes early gets displayed true and rewarded false.
            rewardResult.setDisplayedAd(true)
            destroyAd()
            notifyResult()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            rewardResult.setDisplayedAd(false)
            rewardResult.setRewardedAd(false)
            destroyAd()
            notifyResult()
        }
    }
}
