/*
 * Holds one MAX full-screen ad of type T and drives it through a single shared listener.
 * Subclasses supply only creation and four type calls. loadAd stores the caller's callback and
 * creates the ad inside initializeMaxSDKAd, and onShowAd stores onCompleted. The listener later
 * hands each stored callback its result. Every failure, every hide and destroy go through clearAd,
 * which releases the ad and resets both flags so that a fresh load can start.
 */
package maxinterstitial

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import app.core.ThrottleGate
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

/**
 * An AppLovin MAX full-screen network of a waterfall (interstitial or app-open): paused marks a
 * load in flight, loading an ad on screen (as in the other network loaders). The ad type's own
 * calls are the five hooks.
 */
abstract class MaxFullscreenLoader<T : Any>(context: Context) : BaseRewardAd(context) {
    private var ad: T? = null
    /**
     * Only the latest load's callback is kept, and it is invoked on load failure only, never on
     * success.
     */
    private var loadCallback: (() -> Unit)? = null
    private var showCallback: ((Boolean) -> Unit)? = null

    /**
     * Asks the SDK's ready state, so an ad that is created but still loading counts as
     * unavailable; paused then blocks a second load.
     */
    override fun isAdAvailable(): Boolean = ad?.ready() == true

    override fun loadAd(callback: (() -> Unit)?) {
        if (adUnitId.isEmpty()) {
            callback?.invoke()
            adObject?.onAdError("adUnitId empty")
            return
        }
        if (isAdAvailable() || paused) return
        loadCallback = callback
        paused = true
        // The ad is assigned only when this block runs; until then paused stays true.
        initializeMaxSDKAd {
            ad = create(adUnitId, listener).also { it.load() }
        }
    }

    override fun onShowAd(activity: AppCompatActivity, onCompleted: ((Boolean) -> Unit)?) {
        if (loading) return
        if (!canShowAd()) {
            notifyAdClosed(false, onCompleted)
            return
        }
        showCallback = onCompleted
        ad?.show(activity)
    }

    private fun clearAd() {
        ad?.release()
        ad = null
        loading = false
        paused = false
    }

    /**
     * One listener serves every ad this loader creates and reports to whichever callbacks were
     * stored last.
     */
    private val listener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            if (destroyed) return
            Logger.log("onAdLoaded: $adUnitId")
            paused = false
            adObject?.onAdLoaded()
        }

        // This adUnitId parameter shadows the field, so the log shows the id passed in by the SDK.
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            if (destroyed) return
            Logger.log("onAdFailedToLoad: $adUnitId | ${error.message}")
            // The failed ad is cleared before the callback runs, so the callback can start a new
            // load at once with paused false and ad null.
            clearAd()
            loadCallback?.invoke()
            adObject?.onAdError(error.message)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            ThrottleGate.markNow()
            loading = true
        }

        override fun onAdHidden(ad: MaxAd) {
            ThrottleGate.markNow()
            clearAd()
            notifyAdClosed(true, showCallback)
        }

        override fun onAdClicked(ad: MaxAd) {
            adObject?.onAdClicked()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            clearAd()
            // A display failure reports false; only onAdHidden reports true.
            notifyAdClosed(false, showCallback)
        }
    }

    /** Creates the ad for [adUnitId] with [listener] set. */
    protected abstract fun create(adUnitId: String, listener: MaxAdListener): T
    protected abstract fun T.load()
    protected abstract fun T.ready(): Boolean
    protected abstract fun T.show(activity: AppCompatActivity)
    /** Drops the listener and destroys the ad. */
    protected abstract fun T.release()

    override fun destroy() {
        super.destroy()
        clearAd()
        // Dropping the stored callbacks keeps their captured objects from being held after
        // destroy.
        loadCallback = null
        showCallback = null
    }
}
