/*
 * Plugs MaxAppOpenAd into MaxFullscreenLoader, with each hook forwarding to the matching SDK call;
 * unlike the interstitial, showing calls showAd without the activity.
 */
package maxopen

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxAppOpenAd
import maxinterstitial.MaxFullscreenLoader

/** AppLovin MAX network of OpenAdManager's app-open waterfall. */
class MaxAppOpen(context: Context) : MaxFullscreenLoader<MaxAppOpenAd>(context) {
    override fun create(adUnitId: String, listener: MaxAdListener) =
        MaxAppOpenAd(adUnitId, context).apply { setListener(listener) }

    override fun MaxAppOpenAd.load() = loadAd()

    override fun MaxAppOpenAd.ready() = isReady

    override fun MaxAppOpenAd.show(activity: AppCompatActivity) = showAd()

    /**
     * The listener is removed before destroy, so the released ad stops reporting to the shared
     * listener.
     */
    override fun MaxAppOpenAd.release() {
        setListener(null)
        destroy()
    }
}
