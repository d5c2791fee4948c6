/*
 * Shows a banner ad inside a list row. A lazily built BannerAdManager is configured once with ad
 * unit ids, a remote-config key and a default ConfigBannerAd. It loads the ad into binding.banner
 * while binding.adView serves as the placeholder. bind() registers a callback that swaps the
 * placeholder for the banner on load, then takes one of three paths from the manager's state, and
 * destroy() releases the manager's ads.
 */
package app.iconlist

import androidx.recyclerview.widget.RecyclerView
import ads.BannerAdManager
import app.util.hide
import app.util.show
import banner.BannerAdCallback
import com.obrinex.libads.model.BannerAdType
import com.obrinex.libads.model.ConfigBannerAd
import databinding.ItemAdIconPackBinding

class BannerAdViewHolder(
    val binding: ItemAdIconPackBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first use and kept for the holder's life, so a recycled holder reuses the same
     * manager instead of configuring a new one.
     */
    private val adView by lazy {
        BannerAdManager(itemView.context).apply {
            setAdUnitIds(
                "YOUR_ADMOB_AD_UNIT_ID",
                "YOUR_APPLOVIN_AD_UNIT_ID",
                "YOUR_AD_UNIT_ID",
                "400"
            )
            setRemoteConfigKey(
                "main_icon_list_ad_config_1",
                ConfigBannerAd(
                    throttkeClick = 25,
                    adType = BannerAdType.INLINE.value
                )
            )
        }
    }

    fun bind() {
        adView.setBannerListener(object : BannerAdCallback {
            override fun onAdLoaded() {
                // A load can finish after the row has left the screen; the swap is skipped while
                // the view is detached.
                if (itemView.isAttachedToWindow) {
                    binding.adView.hide()
                    binding.banner.show()
                }
            }

            override fun onAdFailed(errorMessage: String) {
                super.onAdFailed(errorMessage)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
        })

        // The ad is already ready: show the banner at once and start no new load.
        if (adView.isAnyNetworkReady()) {
            binding.adView.hide()
            binding.banner.show()
            return
        }

        // Loaded but not ready: only the placeholder is shown, and no further load is started.
        if (adView.isAnyNetworkLoaded()) {
            binding.adView.show()
            return
        }

        // Otherwise show the placeholder and start a load; the callback above swaps it out when
        // the ad arrives.
        binding.adView.show()
        binding.banner.showBanner(adView)
    }

    fun destroy() {
        adView.destroyAds()
    }

}
