/*
 * Loads and shows interstitials through a waterfall over the configured networks, backed by two
 * fallback sources. loadAds starts the waterfall at index 0, with each failure moving on to the
 * next network, and also asks InterstitialFallback and AppOpenFallback to load. showInterstitial
 * first checks the throttle gate and then prefers a ready AdMob ad. After that it tries the
 * networks in list order, then the fallbacks, and reports false through onComplete when nothing
 * could be shown.
 */
package ads

import app.ads2.BaseRewardAd
import app.ads2.FullScreenAdManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.libads.model.NetworkAd
import app.core.Logger
import app.core.ThrottleGate
import fallback.AppOpenFallback
import fallback.InterstitialFallback
import interstitial.AdmobInterstitialLoader
import maxinterstitial.MaxInterstitialLoader
import app.ads.interstitial.PangInterstitial
import ads.unity.UnityInterstitial

class InterstitialAdManager(context: Context) : FullScreenAdManager(context) {

    val admobNetwork: AdmobInterstitialLoader by lazy { createAdmob(context) }
    val maxNetwork: MaxInterstitialLoader by lazy { createMax(context) }
    val pangleNetwork: PangInterstitial by lazy { createPangle(context) }
    val unityNetwork: UnityInterstitial by lazy { createUnity(context) }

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
        // Skipped while an ad is showing or already loaded, so in that case the fallbacks are not
        // reloaded either.
        if (anyNetworkShowing() || anyNetworkLoaded()) return

        loadAd(0)
        // These run right after the first network's request is started, whatever its outcome.
        InterstitialFallback.load()
        AppOpenFallback.load()
    }

    private fun loadAd(index: Int) {
        // getOrNull ends the chain once every network has failed, because the index then runs past
        // the end of the list.
        val network = getNetworkAds().getOrNull(index) ?: return
        // On failure, move on to the next network in the list
        val callback = { loadAd(index + 1) }

        when (network) {
            NetworkAd.ADMOB -> admobNetwork.loadAd { callback() }
            NetworkAd.MAX -> maxNetwork.loadAd { callback() }
            NetworkAd.PAG -> pangleNetwork.loadAd { callback() }
            NetworkAd.UNITY -> unityNetwork.loadAd { callback() }
        }
    }

    fun showInterstitial(activity: AppCompatActivity, onComplete: (Boolean) -> Unit) {
        Logger.i(1)
        // While the throttle gate has not expired, no ad is shown and the caller gets false at
        // once.
        if (!ThrottleGate.isExpired()) {
            onComplete(false)
            return
        }

        // A loaded AdMob ad is shown first, even when AdMob is not first in the network list.
        if (admobNetwork.isAdAvailable()) {
            Logger.i(2)
            admobNetwork.maybeShowAd(activity, onComplete)
            return
        }

        // maybeShowAd returns whether it took the show; the first network that returns true ends
        // the search, so later networks are not asked.
        for (network in getNetworkAds()) {
            val result = when (network) {
                NetworkAd.ADMOB -> admobNetwork.maybeShowAd(activity, onComplete)
                NetworkAd.MAX -> maxNetwork.maybeShowAd(activity, onComplete)
                NetworkAd.PAG -> pangleNetwork.maybeShowAd(activity, onComplete)
                NetworkAd.UNITY -> unityNetwork.maybeShowAd(activity, onComplete)
            }
            if (result) return
        }

        Logger.i(3)

        // The interstitial fallback is tried before the app-open one; with neither available, both
        // are reloaded for the next call and the caller gets false.
        when {
            InterstitialFallback.isAdAvailable() -> InterstitialFallback.show(activity, onComplete)
            AppOpenFallback.isAdAvailable() -> AppOpenFallback.show(activity, onComplete)
            else -> {
                InterstitialFallback.load()
                AppOpenFallback.load()
                onComplete(false)
            }
        }
    }

    fun setAdUnitIds(
        admobAdUnitId: String,
        maxAdUnitId: String,
        pangleAdUnitId: String,
        ecoAdUnitId: String
    ) {
        admobNetwork.adUnitId = admobAdUnitId
        maxNetwork.adUnitId = maxAdUnitId
        pangleNetwork.adUnitId = pangleAdUnitId
        // Unity gets a fixed placement string rather than one of the arguments.
        unityNetwork.adUnitId = "Interstitial_Android"
    }

    companion object {

        private fun createAdmob(context: Context): AdmobInterstitialLoader {
            return AdmobInterstitialLoader(context)
        }

        private fun createMax(context: Context): MaxInterstitialLoader {
            return MaxInterstitialLoader(context)
        }

        private fun createPangle(context: Context): PangInterstitial {
            return PangInterstitial(context)
        }

        private fun createUnity(context: Context): UnityInterstitial {
            return UnityInterstitial(context)
        }
    }
}
