/*
 * Manages one banner slot across four ad networks: each network's adapter is created lazily, and a
 * banner is loaded by walking the configured network list in order. A network that fails is
 * destroyed and the next one is tried. Callers set ad unit ids and the shared listener on all
 * adapters, then call showBanner with a view. pause, resume and destroyAds forward lifecycle
 * events to the adapters.
 */
package ads

import app.ads2.BaseAdGlobal
import app.ads2.BannerAdManager as BaseBannerAdManager
import android.content.Context
import banner.BannerAdCallback
import banner.BannerAdController
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.model.NetworkAd
import ads.max.MaxBanner
import panglebanner.PangleBannerLoader
import unitybanner.UnityBanner

class BannerAdManager(context: Context) : BaseBannerAdManager(context) {

    /**
     * Each adapter is built only on first access; destroyAds, setBannerListener and setAdUnitIds
     * touch all four, so calling any of them creates every adapter.
     */
    val admobBanner: BannerAdController by lazy { createAdmob(context) }
    val maxBanner: MaxBanner by lazy { createMax(context) }
    val pangleBanner: PangleBannerLoader by lazy { createPangle(context) }
    val unityBanner: UnityBanner by lazy { createUnity(context) }

    /**
     * The when has no else branch, so it compiles only while these four cases cover every
     * NetworkAd value.
     */
    override fun getAdapter(network: NetworkAd): BaseAdGlobal<BannerAdCallback> {
        return when (network) {
            NetworkAd.ADMOB -> admobBanner
            NetworkAd.MAX -> maxBanner
            NetworkAd.PAG -> pangleBanner
            NetworkAd.UNITY -> unityBanner
        }
    }

    fun destroyAds() {
        admobBanner.destroy()
        maxBanner.destroy()
        pangleBanner.destroy()
        unityBanner.destroy()
    }

    /** The new-year in-app paywall pauses and resumes the AdMob banner with its screen. */
    fun pause() = admobBanner.pause()

    fun resume() = admobBanner.resume()

    fun showBanner(bannerView: BannerView) {
        // Nothing is requested while any network already has a banner loaded or ready, so repeated
        // calls do not start a second waterfall.
        if (isAnyNetworkLoaded() || isAnyNetworkReady()) return

        loadAd(0, bannerView)
    }

    fun loadAd(index: Int, view: BannerView) {
        // An index past the end of the list yields null and ends the waterfall; for a list [MAX,
        // ADMOB], a MAX failure calls loadAd(1) for AdMob, and an AdMob failure calls loadAd(2),
        // which returns.
        val network = getNetworkAds().getOrNull(index) ?: return
        // On failure, move on to the next network in the list
        val callback = { loadAd(index + 1, view) }

        when (network) {
            NetworkAd.ADMOB -> admobBanner.showBanner(view, adType) {
                // The failed adapter is destroyed before the next network is handed the same view.
                admobBanner.destroy()
                callback()
            }

            NetworkAd.MAX -> maxBanner.bindView(view, adType) {
                maxBanner.destroy()
                callback()
            }

            NetworkAd.PAG -> pangleBanner.showBanner(view, adType) {
                pangleBanner.destroy()
                callback()
            }

            NetworkAd.UNITY -> unityBanner.loadAd(view, adType) {
                unityBanner.destroy()
                callback()
            }
        }
    }

    fun setBannerListener(listener: BannerAdCallback) {
        admobBanner.adObject = listener
        maxBanner.adObject = listener
        pangleBanner.adObject = listener
        unityBanner.adObject = listener
    }

    fun setAdUnitIds(
        admobAdUnitId: String,
        maxAdUnitId: String,
        pangleAdUnitId: String,
        ecoAdUnitId: String
    ) {
        admobBanner.adUnitId = admobAdUnitId
        maxBanner.adUnitId = maxAdUnitId
        pangleBanner.adUnitId = pangleAdUnitId
        // Unity gets a fixed placement string rather than one of the arguments.
        unityBanner.adUnitId = "Banner_Android"
    }

    // Names app/widget/selection/WidgetActivityEx.kt (the selection screen's banner) calls.
    fun setAdIds(admobAdUnitId: String, maxAdUnitId: String, pangleAdUnitId: String, ecoAdUnitId: String) =
        setAdUnitIds(admobAdUnitId, maxAdUnitId, pangleAdUnitId, ecoAdUnitId)

    fun setupRemoteConfig(configRemoteConfigKey: String) = setRemoteConfigKey(configRemoteConfigKey)

    companion object {

        private fun createAdmob(context: Context): BannerAdController {
            return BannerAdController(context)
        }

        private fun createMax(context: Context): MaxBanner {
            return MaxBanner(context)
        }

        private fun createPangle(context: Context): PangleBannerLoader {
            return PangleBannerLoader(context)
        }

        private fun createUnity(context: Context): UnityBanner {
            return UnityBanner(context)
        }
    }
}
