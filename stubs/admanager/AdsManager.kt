// Stand-in for the maker's interstitial ad manager (com.obrinex ad library, not served): it holds
// the placement and the ad unit ids it is given; no ad network is reachable, so nothing loads.
package admanager

import android.app.Activity
import android.content.Context

class AdsManager(private val context: Context) {
    var placement: String = ""
        private set
    var unitIds: List<String> = emptyList()
        private set

    fun setPlacement(placement: String) {
        this.placement = placement
    }

    fun init(vararg unitIds: String) {
        this.unitIds = unitIds.toList()
    }

    /** Told when a shown interstitial closes. */
    interface AdListener {
        fun onAdClosed()
    }

    private var adListener: AdListener? = null

    /** No ad network is reachable: a load request finds nothing. */
    fun loadAd(context: Context) = Unit

    fun isAdReady(): Boolean = false

    /** Lets go of the listener; nothing else is held. */
    fun destroy() {
        adListener = null
    }

    fun setAdListener(listener: AdListener?) {
        adListener = listener
    }

    /** With no ad loaded there is nothing to show: the listener is told the ad closed. */
    fun showAd(activity: Activity) {
        adListener?.onAdClosed()
    }
}
