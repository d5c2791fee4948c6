/*
 * Plugs MaxInterstitialAd into MaxFullscreenLoader, with each hook forwarding to the matching SDK
 * call; the show hook passes the activity to showAd.
 */
package maxinterstitial

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd

/** AppLovin MAX network of InterstitialAdManager's waterfall. */
class MaxInterstitialLoader(context: Context) : MaxFullscreenLoader<MaxInterstitialAd>(context) {
    override fun create(adUnitId: String, listener: MaxAdListener) =
        MaxInterstitialAd(adUnitId, context).apply { setListener(listener) }

    override fun MaxInterstitialAd.load() = loadAd()

    override fun MaxInterstitialAd.ready() = isReady

    override fun MaxInterstitialAd.show(activity: AppCompatActivity) = showAd(activity)

    /**
     * The listener is removed before destroy, so the released ad stops reporting to the loader's
     * shared listener.
     */
    override fun MaxInterstitialAd.release() {
        setListener(null)
        destroy()
    }
}
