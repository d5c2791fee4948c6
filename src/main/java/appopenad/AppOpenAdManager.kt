package appopenad

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.BaseRewardAd
import app.core.Logger
import app.core.ThrottleGate
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * paused marks a load request in flight; loading marks an ad currently on screen.
 */
class AppOpenAdManager(context: Context) : BaseRewardAd(context) {

    override fun isAdAvailable(): Boolean = appOpenAd != null

    /**
     * Request an App Open ad.
     *
     * The ad is then used in the next onShowAd()
     */
    override fun loadAd(callback: (() -> Unit)?) {
        // An ad already held or a request in flight skips the call, so at most one request runs at
        // a time.
        if (isAdAvailable() || paused) return

        paused = true
        AppOpenAd.load(
            context, adUnitId, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Results arriving after destroy are dropped, and paused is then left true.
                    if (destroyed) return

                    Logger.log("onAdLoaded: $adUnitId")
                    handleLoadSuccess(ad)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (destroyed) return

                    Logger.log("onAdFailedToLoad: $adUnitId | ${adError.message}")

                    val message = adError.message
                    handleLoadFailure(message, callback)
                }
            }
        )
    }

    /**
     * Show the loaded App Open ad, or report that none was shown.
     *
     * @param callback Block of code to be executed next
     */
    override fun onShowAd(activity: AppCompatActivity, callback: ((success: Boolean) -> Unit)?) {
        // While an ad is on screen, further show requests return without invoking their callback.
        if (loading) return

        // When showing is refused, the callback still receives false so the caller can carry on.
        if (!canShowAd()) {
            notifyAdClosed(false, callback)
            return
        }

        when (appOpenAd) {
            null -> notifyAdClosed(false, callback)
            else -> showAd(activity, appOpenAd!!, callback)
        }
    }

    /**
     * Showing AppOpenAd
     */
    private fun showAd(
        activity: AppCompatActivity,
        ad: AppOpenAd,
        callback: ((success: Boolean) -> Unit)?
    ) {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Dismissal is the only path reporting success; the ad is single-use, so it is cleared
            // and a new load is needed before the next show.
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()

                //Marks this as latest ads shown time
                ThrottleGate.markNow()

                loading = false
                clearAd()
                notifyAdClosed(true, callback)
            }

            // A failed show also discards the ad and reports false.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)

                loading = false
                clearAd()
                notifyAdClosed(false, callback)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()

                //Marks this as latest ads shown time
                ThrottleGate.markNow()

                // Keeps onShowAd blocked until the ad is dismissed or fails.
                loading = true
            }

            override fun onAdClicked() {
                super.onAdClicked()

                adObject?.onAdClicked()
            }
        }

        ad.show(activity);
    }

    /**
     * Callback once ad failed to load
     */
    private fun handleLoadFailure(message: String, callback: (() -> Unit)?) {
        paused = false
        ready = true
        appOpenAd = null
        // The load callback runs only on failure; the success path does not invoke it.
        callback?.invoke()
        adObject?.onAdError(message)
    }

    /**
     * Callback once ad loaded successfully
     */
    private fun handleLoadSuccess(ad: AppOpenAd) {
        paused = false
        ready = false
        ad.setImmersiveMode(isAndroid15OrLater())

        appOpenAd = ad
        adObject?.onAdLoaded()
    }

    private var appOpenAd: AppOpenAd? = null

    /**
     * Clears ad instance.
     */
    private fun clearAd() {
        // The callback is detached first so late events from the old ad cannot change this
        // manager's state.
        appOpenAd?.fullScreenContentCallback = null
        appOpenAd = null
        loading = false
        paused = false
        ready = false
    }

    /**
     * Loads an ad for the next app open unless one is held or loading (BaseActivity calls it on
     * create, and a host that can't show one calls it instead).
     */
    fun prepare() {
        loadAd()
    }

    /** Drops the held ad and the load state (a screen that must not show an app-open ad calls it on resume). */
    fun reset() {
        clearAd()
    }

    /**
     * Asks the host to show the held ad (the splash on an app open); with no ad yet, one is loaded.
     */
    fun showAppOpenAd(host: AppOpenHost) {
        if (isAdAvailable()) host.onAppOpenRequested(this) else prepare()
    }

    /**
     * Shows the held ad over activity: onShowing runs as it is shown, onFinished once it closes,
     * or at once when none can be shown.
     */
    fun showIfAvailable(activity: AppCompatActivity, onShowing: () -> Unit, onFinished: () -> Unit) {
        if (!canShowAd()) {
            onFinished()
            return
        }
        onShowing()
        onShowAd(activity) { onFinished() }
    }
    // diy: the app-open ad stays off while another full-screen ad shows (app.util.checkAndShowAd)
    // and for the one return after a screen sends the user to a picker (skipNextAd).
    private var skipNext = false
    private var otherAdShowing = false

    fun markShowing() {
        otherAdShowing = true
    }

    fun markNotShowing() {
        otherAdShowing = false
    }

    fun skipNextAd() {
        skipNext = true
    }

    override fun canShowAd(): Boolean {
        if (skipNext) {
            skipNext = false
            return false
        }
        return !otherAdShowing && super.canShowAd()
    }
}
