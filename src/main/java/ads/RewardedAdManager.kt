/*
 * Loads and shows rewarded ads through a waterfall over four network adapters that are created on
 * first use. loadAds starts at index 0, and each failed network hands over to the next one in the
 * list. showRewarded prefers a ready AdMob ad, then asks the networks in list order, and hands
 * onComplete an empty CustomRewardResult when none shows. The same listener and ad unit ids are
 * pushed to every adapter.
 */
package ads

import app.ads2.AdRewardListener
import app.ads2.BaseRewardAd
import app.ads2.FullScreenAdManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.libads.model.CustomRewardResult
import com.obrinex.libads.model.NetworkAd
import ads.max.rewarded.MaxRewarded
import ads.pangle.PangRewardedAd
import app.reward.RewardAdManager
import app.ads.unity.UnityRewardAd

class RewardedAdManager(context: Context) : FullScreenAdManager(context) {

    val admobNetwork: RewardAdManager by lazy { createAdmob(context) }
    val maxNetwork: MaxRewarded by lazy { createMax(context) }
    val pangleNetwork: PangRewardedAd by lazy { createPangle(context) }
    val unityNetwork: UnityRewardAd by lazy { createUnity(context) }

    override fun getAdapter(network: NetworkAd): BaseRewardAd {
        return when (network) {
            NetworkAd.ADMOB -> admobNetwork
            NetworkAd.MAX -> maxNetwork
            NetworkAd.PAG -> pangleNetwork
            NetworkAd.UNITY -> unityNetwork
        }
    }

    fun destroyAds() {
        admobNetwork.destroy()
        maxNetwork.destroy()
        pangleNetwork.destroy()
        unityNetwork.destroy()
    }

    fun loadAds() {
        // No new load starts while any network is showing or holds a loaded ad.
        if (anyNetworkShowing() || anyNetworkLoaded()) return

        loadAd(0)
    }

    private fun loadAd(index: Int) {
        // getOrNull returns null once the index runs past the list, which ends the waterfall after
        // the last network fails.
        val network = networkAds.getOrNull(index) ?: return
        // On failure, move on to the next network in the list
        val callback = { loadAd(index + 1) }

        when (network) {
            NetworkAd.ADMOB -> admobNetwork.loadAd { callback() }
            NetworkAd.MAX -> maxNetwork.loadAd { callback() }
            NetworkAd.PAG -> pangleNetwork.loadAd { callback() }
            NetworkAd.UNITY -> unityNetwork.loadAd { callback() }
        }
    }

    /**
     * Unlike the interstitial and app-open paths, this method does not consult ThrottleGate before
     * showing.
     */
    fun showRewarded(activity: AppCompatActivity, onComplete: (CustomRewardResult) -> Unit) {
        if (admobNetwork.isAdAvailable()) {
            admobNetwork.showAdIfAvailable(activity, onComplete)
            return
        }

        // showAdIfAvailable reports whether it showed; the loop stops at the first network that
        // returns true.
        for (network in networkAds) {
            val result = when (network) {
                NetworkAd.ADMOB -> admobNetwork.showAdIfAvailable(activity, onComplete)
                NetworkAd.MAX -> maxNetwork.showAdIfAvailable(activity, onComplete)
                NetworkAd.PAG -> pangleNetwork.showAdIfAvailable(activity, onComplete)
                NetworkAd.UNITY -> unityNetwork.showAdIfAvailable(activity, onComplete)
            }
            if (result) return
        }

        // When no network shows, the caller gets a default-constructed result.
        onComplete(CustomRewardResult())
    }

    fun setRewardListener(listener: AdRewardListener) {
        admobNetwork.setAdObject(listener)
        maxNetwork.setAdObject(listener)
        pangleNetwork.setAdObject(listener)
        unityNetwork.setAdObject(listener)
    }

    fun setAdUnitIds(
        admobAdUnitId: String,
        maxAdUnitId: String,
        pangleAdUnitId: String,
        ecoAdUnitId: String
    ) {
        admobNetwork.setAdUnitId(admobAdUnitId)
        maxNetwork.setAdUnitId(maxAdUnitId)
        pangleNetwork.setAdUnitId(pangleAdUnitId)
        // Unity gets a fixed placement string rather than one of the arguments.
        unityNetwork.setAdUnitId("Rewarded_Android")
    }

    companion object {

        private fun createAdmob(context: Context): RewardAdManager {
            return RewardAdManager(context)
        }

        private fun createMax(context: Context): MaxRewarded {
            return MaxRewarded(context)
        }

        private fun createPangle(context: Context): PangRewardedAd {
            return PangRewardedAd(context)
        }

        private fun createUnity(context: Context): UnityRewardAd {
            return UnityRewardAd(context)
        }
    }
}
