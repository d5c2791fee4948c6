/*
 * Shows an inline banner ad inside a list item, switching between a loading view and the banner
 * view as the ad manager reports progress. The manager is built lazily with fixed unit ids and a
 * remote-config key whose default caps the banner at 25 dp of height. WidgetAdapter calls bindAd
 * on every bind of a banner row and release once the adapter leaves its RecyclerView.
 */
package widget.list

import androidx.recyclerview.widget.RecyclerView
import ads.BannerAdManager
import app.util.gone
import app.util.visible as showViewNow
import banner.BannerAdCallback
import com.obrinex.libads.model.BannerAdType
import com.obrinex.libads.model.ConfigBannerAd
import databinding.AdWidgetBinding

class BannerAdViewHolder(
    val binding: AdWidgetBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Lazy, so one manager is built per holder and then reused across every rebind.
     */
    private val adView by lazy { createAdView() }

    private fun createAdView(): BannerAdManager {
        return BannerAdManager(itemView.context).apply {
            setAdUnitIds(
                "ca-app-pub-0000000000000000/0000000000",
                "YOUR_AD_UNIT_ID",
                "YOUR_PLACEMENT_ID",
                "YOUR_ZONE_ID"
            )
            setRemoteConfigKey(
                "main_widget_list_ad_config_1",
                ConfigBannerAd(
                    verticalMaxDp = 25,
                    adType = BannerAdType.INLINE.value
                )
            )
        }
    }

    fun bindAd() {
        // Callbacks can arrive after the holder has been detached, so the attachment check keeps
        // them from changing the views of a row that is no longer on screen.
        adView.setBannerListener(object : BannerAdCallback {
            override fun onAdFailed(message: String) {
                if (itemView.isAttachedToWindow) {
                    binding.loadingView.gone()
                }
            }

            override fun onAdLoaded() {
                if (itemView.isAttachedToWindow) {
                    binding.loadingView.gone()
                    binding.bannerView.showViewNow()
                }
            }
        })

        // Ready shows the banner at once. Loaded but not ready shows only the loading view and
        // leaves the reveal to onAdLoaded. Otherwise the banner view is handed the manager while
        // loading stays visible.
        when {
            adView.isAnyNetworkReady() -> {
                binding.loadingView.gone()
                binding.bannerView.showViewNow()
            }

            adView.isAnyNetworkLoaded() -> {
                binding.loadingView.showViewNow()
            }

            else -> {
                binding.loadingView.showViewNow()
                binding.bannerView.showBanner(adView)
            }
        }
    }

    fun release() {
        adView.destroyAds()
    }
}
