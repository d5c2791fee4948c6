// Stand-in for the maker's mediation ad library (not served here): it keeps the AppLovin id and
// the interstitial settings it is given; no ad network is reachable, so no ad loads.
package ads

import android.content.Context

object BeeAd {
    var lovinBeeId: String? = null
        private set
    var interSetting: Pair<String, Boolean>? = null
        private set

    fun setLovinBeeId(context: Context, id: String) {
        lovinBeeId = id
    }

    fun loadInterAllSetting(context: Context, setting: String, enabled: Boolean) {
        interSetting = setting to enabled
    }
}
