package widget.list

import androidx.recyclerview.widget.RecyclerView
import ads.BannerAdManager
import app.util.setViewVisible
import app.util.showViewNow
import banner.BannerAdCallback
import com.obrinex.libads.model.BannerAdType
import com.obrinex.libads.model.ConfigBannerAd
import databinding.AdWidgetBinding

/**
 * Keeps one banner ad manager per holder. The adapter records each holder it creates so it can
 * call release() when detached.
 */
class BannerAdViewHolder(
    val binding: AdWidgetBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created on first use, so a recycled holder keeps the same manager across binds.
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
            setConfig(
                "main_widget_list_ad_config_1",
                ConfigBannerAd(
                    reloadTimeSecond = 25,
                    type = BannerAdType.INLINE.value
                )
            )
        }
    }

    fun bindAd() {
        adView.setAdListener(object : BannerAdCallback {
            override fun onAdFailed(message: String) {
                // Callbacks can arrive after the row leaves the window, so views change only while
                // it is attached.
                if (itemView.isAttachedToWindow) {
                    binding.loadingView.setViewVisible()
                }
            }

            override fun onAdLoaded() {
                if (itemView.isAttachedToWindow) {
                    binding.loadingView.setViewVisible()
                    binding.bannerView.showViewNow()
                }
            }
        })

        // Covers a load that ended before this bind. Only the still-pending case hands the manager
        // to bannerView.
        when {
            adView.isAdLoaded() -> {
                binding.loadingView.setViewVisible()
                binding.bannerView.showViewNow()
            }

            adView.isAdFailed() -> {
                binding.loadingView.showViewNow()
            }

            else -> {
                binding.loadingView.showViewNow()
                binding.bannerView.setAdManager(adView)
            }
        }
    }

    fun release() {
        adView.loadAds()
    }
}
