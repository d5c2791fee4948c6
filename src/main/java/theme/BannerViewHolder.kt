/*
 * Shows a banner ad inside a list row, with a loading view until the ad is ready. Each holder
 * builds its own BannerAdManager the first time loadAd runs. It is configured with unit ids and a
 * remote-config key whose default uses reloadInterval 25 and the inline size. The adapter calls
 * loadAd on every bind and destroyAd when it detaches from the RecyclerView.
 */
package theme

import androidx.recyclerview.widget.RecyclerView
import ads.BannerAdManager
import app.util.ViewUtils2
import banner.BannerAdCallback
import com.obrinex.libads.model.BannerAdType
import com.obrinex.libads.model.ConfigBannerAd
import databinding.ItemAdBinding

class BannerViewHolder(val binding: ItemAdBinding) : RecyclerView.ViewHolder(binding.root) {

    private val bannerAd: BannerAdManager by lazy {
        BannerAdManager(itemView.context).apply {
            setAdUnitIds(
                bannerId = "YOUR_BANNER_ID",
                mediationId = "YOUR_MEDIATION_ID",
                mainId = "YOUR_MAIN_ID",
                yanId = "YOUR_YAN_ID"
            )
            setRemoteConfig(
                remoteConfigKey = "main_theme_list_ad_config_1",
                defaultConfig = ConfigBannerAd(
                    reloadInterval = 25,
                    size = BannerAdType.INLINE.value
                )
            )
        }
    }

    fun loadAd() {
        bannerAd.setAdListener(object : BannerAdCallback {
            override fun onAdLoaded() {
                // The callback may arrive after the row has left the screen, so the views are
                // switched only while the row is attached.
                if (itemView.isAttachedToWindow) {
                    ViewUtils2.hide(binding.loadingView)
                    ViewUtils2.show(binding.bannerView)
                }
            }

            override fun onAdFailed(message: String?) {
                super.onAdFailed(message)
            }
        })

        // An ad that is already loaded is shown straight away. One still loading keeps the loading
        // view and waits for onAdLoaded. Otherwise a new load starts into bannerView.
        when {
            bannerAd.isAdLoaded() -> {
                ViewUtils2.hide(binding.loadingView)
                ViewUtils2.show(binding.bannerView)
            }

            bannerAd.isAdLoading() -> ViewUtils2.show(binding.loadingView)

            else -> {
                ViewUtils2.show(binding.loadingView)
                binding.bannerView.loadBanner(bannerAd)
            }
        }
    }

    fun destroyAd() {
        bannerAd.destroyAds()
    }
}
