/*
 * Shows one banner ad row, owning a single BannerAdManager that is built on first use and reused
 * across binds until destroy is called. Each bind registers a fresh listener that swaps the
 * loading view for the banner once an ad loads. It then sets the starting state from whether a
 * network is ready, loaded, or neither. Only in the last case does it hand the manager to the
 * banner view to show.
 */
package widgetlist.adapter

import ads.BannerAdManager
import app.util.gone
import app.util.visible
import banner.BannerAdCallback
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import com.obrinex.libads.model.BannerAdType
import com.obrinex.libads.model.ConfigBannerAd
import databinding.AdWidgetBinding
import ui.base.BindingViewHolder

class AdViewHolder(binding: AdWidgetBinding) :
    BindingViewHolder<AdWidgetBinding, MultiContentItem>(binding) {

    /**
     * Lazy, so the manager is created on the first bind or destroy call, and then the same
     * instance serves every later bind of this holder.
     */
    private val adManager by lazy {
        createAdView()
    }

    private fun createAdView(): BannerAdManager {
        return BannerAdManager(itemView.context).apply {
            setAdUnitIds(
                "<ADMOB_BANNER_AD_UNIT_ID>",
                "<BANNER_AD_UNIT_ID_2>",
                "<BANNER_AD_UNIT_ID_3>",
                "<BANNER_AD_UNIT_ID_4>"
            )
            setRemoteConfigKey(
                "widget_list_ad_config_1",
                ConfigBannerAd(verticalMaxDp = 25, horizontalAdType = BannerAdType.INLINE.value)
            )
        }
    }

    fun getAdView(): BannerAdManager {
        return adManager
    }

    override fun bind(model: MultiContentItem) {
        val adBinding = binding

        getAdView().setBannerListener(object : BannerAdCallback {
            override fun onAdFailed(error: String) {
                super.onAdFailed(error)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                // Skips the view changes when the load callback arrives after this row has left
                // the window, for example after scrolling off screen.
                if (itemView.isAttachedToWindow) {
                    adBinding.loadingView.gone()
                    adBinding.bannerView.visible()
                }
            }
        })
        // Ready is checked before loaded. Only the else branch calls showBanner, so a loaded but
        // not ready manager just shows the loading view until onAdLoaded switches it.
        when {
            getAdView().isAnyNetworkReady() -> {
                adBinding.loadingView.gone()
                adBinding.bannerView.visible()
            }

            getAdView().isAnyNetworkLoaded() -> {
                adBinding.loadingView.visible()
            }
            else -> {
                adBinding.loadingView.visible()
                adBinding.bannerView.showBanner(getAdView())
            }
        }
    }

    fun destroy() {
        getAdView().destroyAds()
    }

}
