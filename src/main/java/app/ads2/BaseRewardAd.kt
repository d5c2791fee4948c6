package app.ads2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.core.Logger
import app.core.ThrottleGate
import com.obrinex.libads.model.CustomRewardResult

/**
 * Base implementation for reward ads
 */
abstract class BaseRewardAd(
    context: Context
) : BaseAdGlobal<AdRewardListener>(context) {

    /**
     * Loads a reward ad
     * @param callback Optional callback to invoke when load state changes
     */
    abstract fun loadAd(callback: (() -> Unit)? = null)

    /**
     * Shows a reward ad with default callbacks
     */
    open fun onShowAd(
        activity: AppCompatActivity,
        onCompleted: ((Boolean) -> Unit)?,
    ) {
    }

    /**
     * Shows a reward ad with custom callbacks
     */
    open fun showAd(
        activity: AppCompatActivity,
        onReward: ((CustomRewardResult) -> Unit)? = null,
        onClosed: ((Boolean) -> Unit)? = null
    ) {
        showAdWithCallbacks(activity, onReward, onClosed)
    }

    /** The rewarded loaders' show: the result goes to onReward, the reward flag to onClosed. */
    open fun showAdWithCallbacks(
        activity: AppCompatActivity,
        onReward: ((CustomRewardResult) -> Unit)?,
        onClosed: ((Boolean) -> Unit)?
    ) {
    }

    /** An ad is loaded and can be shown. */
    open fun isReady(): Boolean = isAdAvailable()

    /** An ad is on screen (the loaders set loading while it shows). */
    fun isLoading(): Boolean = loading

    fun isLoadingState(): Boolean = loading

    /**
     * Notifies the reward listener of the reward result and invokes the callback
     */
    protected fun notifyRewardResult(
        result: CustomRewardResult,
        onReward: ((CustomRewardResult) -> Unit)?
    ) {
        // Caller callback first, then the listener held in adObject; either is skipped when null,
        // so nothing is delivered after destroy().
        onReward?.invoke(result)
        adObject?.onRewardEarned(result)
    }

    /**
     * Notifies the reward listener that the ad was closed and invokes the callback
     */
    protected fun notifyAdClosed(
        isRewarded: Boolean,
        onClosed: ((Boolean) -> Unit)?
    ) {
        // Same order as rewards: caller callback, then the stored listener.
        onClosed?.invoke(isRewarded)
        adObject?.onAdClosed(isRewarded)
    }

    open fun canShowAd(): Boolean {
        // All three must hold: an ad is available, the throttle window has expired, and no load is
        // in progress.
        return this.isAdAvailable() && ThrottleGate.isExpired() && !loading
    }

    /**
     * Shows a reward ad if available
     * @return true if ad was shown, false otherwise
     */
    fun maybeShowAd(activity: AppCompatActivity, onComplete: ((Boolean) -> Unit)): Boolean {
        Logger.i("maybeShowAd $this")
        return if (this.canShowAd()) {
            Logger.i("showedAd $this")
            // True means the show was requested, not that it finished; the outcome arrives later
            // through onComplete.
            this.onShowAd(activity, onComplete)
            true
        } else {
            false
        }
    }

    /**
     * Shows a reward ad if available with custom callbacks
     * @return true if ad was shown, false otherwise
     */
    fun showAdIfAvailable(
        activity: AppCompatActivity,
        onComplete: ((CustomRewardResult) -> Unit),
    ): Boolean {
        if (canShowAd()) {
            // No onClosed is passed, so this caller hears only about rewards; close events reach
            // just the stored listener.
            showAd(
                activity = activity,
                onReward = onComplete
            )
            return true
        }
        return false
    }
}
