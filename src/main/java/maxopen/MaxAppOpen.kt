package maxopen

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import app.core.ThrottleGate
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

/**
 * AppLovin MAX network of OpenAdManager's app-open waterfall: paused marks a load in flight,
 * loading an ad on screen (as in the other network loaders).
 */
class MaxAppOpen(context: Context) : BaseRewardAd(context) {
    private var appOpenAd: MaxAppOpenAd? = null
    private var loadCallback: (() -> Unit)? = null
    private var showCallback: ((Boolean) -> Unit)? = null

    override fun isAdAvailable(): Boolean = appOpenAd?.isReady == true

    override fun loadAd(callback: (() -> Unit)?) {
        if (adUnitId.isEmpty()) {
            callback?.invoke()
            adObject?.onAdError("adUnitId empty")
            return
        }
        if (isAdAvailable() || paused) return
        loadCallback = callback
        paused = true
        initializeMaxSDKAd {
            val ad = MaxAppOpenAd(adUnitId, context)
            ad.setListener(listener)
            appOpenAd = ad
            ad.loadAd()
        }
    }

    override fun onShowAd(activity: AppCompatActivity, onCompleted: ((Boolean) -> Unit)?) {
        if (loading) return
        if (!canShowAd()) {
            notifyAdClosed(false, onCompleted)
            return
        }
        showCallback = onCompleted
        appOpenAd?.showAd()
    }

    private fun clearAd() {
        appOpenAd?.setListener(null)
        appOpenAd?.destroy()
        appOpenAd = null
        loading = false
        paused = false
    }

    private val listener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            if (destroyed) return
            Logger.log("onAdLoaded: $adUnitId")
            paused = false
            adObject?.onAdLoaded()
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            if (destroyed) return
            Logger.log("onAdFailedToLoad: $adUnitId | ${error.message}")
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
            notifyAdClosed(false, showCallback)
        }
    }

    override fun destroy() {
        super.destroy()
        clearAd()
        loadCallback = null
        showCallback = null
    }
}
