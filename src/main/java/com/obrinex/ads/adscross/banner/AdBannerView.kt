/*
 * Banner form of the ad view: onAdLoaded fills the icon, title, description and tracking link from
 * the app the base view hands over, the CTA button tracks the click and opens that link, and the
 * info button opens a fixed policy page.
 */
package com.obrinex.ads.adscross.banner

import android.content.Context
import com.obrinex.ads.adscross.R
import com.obrinex.ads.adscross.browser
import com.obrinex.ads.adscross.base.BaseAdsView
import com.obrinex.ads.adscross.databinding.BannerViewBinding
import com.obrinex.ads.adscross.model.AdModel

class AdBannerView(context: Context) : BaseAdsView<BannerViewBinding>(context) {

    override fun runLayout(): Int {
        return R.layout.banner_view
    }

    override fun runUI() {
        viewBinding.btInfo.setOnClickListener {
            browser(context, "https://policy.example/inhouse-ads")
        }
        viewBinding.btCta.setOnClickListener {
            // Until onAdLoaded has set a link, tapping the CTA does nothing, so no click is
            // tracked.
            if (linkTracking.isEmpty()) return@setOnClickListener
            onAdClick()
            browser(context, linkTracking)
        }
    }

    fun setIcon(any: Any) {
        viewBinding.ivLogo.loader(any) {
            // The view may have been detached while the icon was loading, and after detach
            // viewBinding throws, so this check guards it.
            if (isActive()) {
                viewBinding.loading.visibility = GONE
            }
        }
    }

    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }

    fun setContent(content: String) {
        viewBinding.tvContent.text = content
    }

    fun setLickTracking(link: String) {
        linkTracking = link
    }

    override fun onAdLoaded(app: AdModel.App) {
        setIcon("https://crossapi.example" + app.icon)
        setTitle(app.title)
        setContent(app.describes)
        setLickTracking(app.linkTracking)
    }

    override fun onAdLoadFailed(message: String) = Unit
}
