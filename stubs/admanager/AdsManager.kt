// Stand-in for the maker's interstitial ad manager (com.obrinex ad library, not served): it holds
// the placement and the ad unit ids it is given; no ad network is reachable, so nothing loads.
package admanager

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
}
