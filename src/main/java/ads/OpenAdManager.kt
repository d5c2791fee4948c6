/*
 * Loads and shows app-open ads through a waterfall over AdMob, MAX and Pangle; there is no Unity
 * adapter, so wherever the list names UNITY the AdMob adapter is used instead. loadAds starts at
 * index 0, and each failure moves on to the next network. showAppOpenAd applies the throttle gate
 * and prefers a ready AdMob ad. It then tries the list in order and reports false when none shows.
 */
package ads

import app.ads2.BaseRewardAd
import app.ads2.FullScreenAdManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import appopenad.AppOpenAdManager
import com.obrinex.libads.model.NetworkAd
import app.core.ThrottleGate
import maxopen.MaxAppOpen
import ads.appopen.PangAppOpen

class OpenAdManager(context: Context) : FullScreenAdManager(context) {

    val admobNetwork: AppOpenAdManager by lazy { createAdmob(context) }
    val maxNetwork: MaxAppOpen by lazy { createMax(context) }
    val pangleNetwork: PangAppOpen by lazy { createPangle(context) }

    override fun getAdapter(network: NetworkAd): BaseRewardAd {
        return when (network) {
            NetworkAd.ADMOB -> admobNetwork
            NetworkAd.MAX -> maxNetwork
            NetworkAd.PAG -> pangleNetwork
            NetworkAd.UNITY -> admobNetwork
        }
    }

    fun loadAds() {
        if (anyNetworkShowing() || anyNetworkLoaded()) return

        loadAd(0)
    }

    fun loadAd(index: Int) {
        // An index past the end of the list returns null and stops the chain.
        val network = networkAds.getOrNull(index) ?: return
        // On failure, move on to the next network in the list
        val callback = { loadAd(index + 1) }

        when (network) {
            NetworkAd.ADMOB -> admobNetwork.loadAd { callback() }
            NetworkAd.MAX -> maxNetwork.loadAd { callback() }
            NetworkAd.PAG -> pangleNetwork.loadAd { callback() }
            // Because UNITY maps to AdMob, a list such as [ADMOB, UNITY] requests AdMob twice:
            // ADMOB fails, loadAd(1) reaches UNITY and loads AdMob again.
            NetworkAd.UNITY -> admobNetwork.loadAd { callback() }
        }
    }

    fun showAppOpenAd(activity: AppCompatActivity, onComplete: (Boolean) -> Unit) {
        if (!ThrottleGate.isExpired()) {
            onComplete(false)
            return
        }

        // A ready AdMob ad wins regardless of its place in the list.
        if (admobNetwork.isAdAvailable()) {
            admobNetwork.maybeShowAd(activity, onComplete)
            return
        }

        for (network in networkAds) {
            val result = when (network) {
                NetworkAd.ADMOB -> admobNetwork.maybeShowAd(activity, onComplete)
                NetworkAd.MAX -> maxNetwork.maybeShowAd(activity, onComplete)
                NetworkAd.PAG -> pangleNetwork.maybeShowAd(activity, onComplete)
                NetworkAd.UNITY -> admobNetwork.maybeShowAd(activity, onComplete)
            }
            if (result) return
        }

        // Unlike the interstitial path, there is no fallback source here; the caller is simply
        // told nothing was shown.
        onComplete(false)
    }

    fun setAdUnitIds(
        admobAdUnitId: String,
        maxAdUnitId: String,
        pangleAdUnitId: String,
        ecoAdUnitId: String
    ) {
        // Only three adapters exist, so no Unity id is set.
        admobNetwork.setAdUnitId(admobAdUnitId)
        maxNetwork.setAdUnitId(maxAdUnitId)
        pangleNetwork.setAdUnitId(pangleAdUnitId)
    }

    companion object {

        private fun createAdmob(context: Context): AppOpenAdManager {
            return AppOpenAdManager(context)
        }

        private fun createMax(context: Context): MaxAppOpen {
            return MaxAppOpen(context)
        }

        private fun createPangle(context: Context): PangAppOpen {
            return PangAppOpen(context)
        }
    }
}
