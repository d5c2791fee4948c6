/*
 * Shows a banner ad inside a bordered container unless the ad config is disabled or the user is
 * pro. showBanner is the entry point: the first time no ad network is loaded or ready, it makes
 * the view visible, sizes it with applyBannerHeight and then posts the render through
 * renderBanner. The heightApplied flag is shared state, so later calls skip resizing and render
 * directly.
 */
package com.obrinex.iconchanger.theme.widget.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.obrinex.libads.model.ConfigBannerAd
import com.obrinex.libads.admob.banner.BannerView
import app.util.hideView
import app.util.showView
import app.resources.DrawableIds as DrawableRes
import com.obrinex.libads.model.BannerAdType as BannerType
import ui.sdp.SdpDimens as DimenRes
import ads.BannerAdManager as BannerAdLoader
import app.network2.isUserPro

class CustomBannersView(context: Context, attrs: AttributeSet?) : BannerView(context, attrs) {

    init {
        // The one-pixel inset on every side leaves the background drawable visible around the
        // banner content.
        setPadding(1, 1, 1,1)

        setBackgroundResource(DrawableRes.shape_drawable_ads)
    }

    companion object {
        fun renderBanner(bannerAdLoader: BannerAdLoader, view: CustomBannersView) {
            bannerAdLoader.showBanner(view)
        }
    }

    var heightApplied = false

    /**
     * Maps the configured type to a pixel height: INLINE uses computeHeightFromConfig,
     * LARGE_BANNER is 90sdp, MEDIUM_RECTANGLE is 220sdp and any other type is 52sdp.
     */
    fun getBannerHeight(ad: ConfigBannerAd): Int {
        val bannerType = BannerType.from(ad.adType)

        return when (bannerType) {
            BannerType.INLINE -> {
                computeHeightFromConfig(ad)
            }

            BannerType.LARGE_BANNER -> {
                resources.getDimensionPixelSize(DimenRes._90sdp)
            }

            BannerType.MEDIUM_RECTANGLE -> {
                resources.getDimensionPixelSize(DimenRes._220sdp)
            }

            else -> {
                resources.getDimensionPixelSize(DimenRes._52sdp)
            }
        }
    }

    /**
     * A positive screen percent wins over the sdp value. For example, 10 percent of a 2000 px tall
     * screen gives 200 px, with integer division truncating. Zero or null values fall through, and
     * 0 is returned when neither is set.
     */
    fun computeHeightFromConfig(ad: ConfigBannerAd): Int {
        // percent
        val percent = ad.screenPercent
        if (percent != null && percent > 0) {
            return percent * resources.displayMetrics.heightPixels / 100
        }

        // sdp height
        val sdpHeight = ad.heightSdp
        if (sdpHeight != null && sdpHeight > 0) {
            // One sdp in pixels is derived from the 100sdp dimension. If 100sdp is 300 px, a
            // heightSdp of 50 gives 150 px.
            val sdpDimenPx = resources.getDimension(DimenRes._100sdp)
            val pxPerSdp = sdpDimenPx / 100f
            return (sdpHeight * pxPerSdp).toInt()
        }

        return 0
    }

    fun applyBannerHeight(ad: ConfigBannerAd, bannerAdLoader: BannerAdLoader) {
        // Needs the view to already have layout params, which means it has been added to a parent.
        val lp = layoutParams as ViewGroup.LayoutParams
        val height = getBannerHeight(ad)

        // A height of 0 leaves the existing layout height unchanged.
        if (height > 0) {
            lp.height = height
        }

        // Marks the sizing as done so later showBanner calls render without resizing again.
        heightApplied = true

        // Posting runs the render after this call has finished, so the new layout params are
        // already assigned.
        post {
            renderBanner(bannerAdLoader, this)
        }

        // Reassigning the params requests a layout, which applies the new height.
        layoutParams = lp
    }

    fun showBanner(multiBannerAd: BannerAdLoader) {
        val ad = multiBannerAd.configBannerAd()

        if (!ad.enable || context.isUserPro) {
            hideView()
            return
        }

        // Everything below runs only while no network is loaded or ready; otherwise this call does
        // nothing.
        if (!multiBannerAd.isAnyNetworkLoaded() && !multiBannerAd.isAnyNetworkReady()) {
            showView()

            if (heightApplied) {
                multiBannerAd.showBanner(this)
                return
            }

            applyBannerHeight(ad, multiBannerAd)
        }
    }
}
