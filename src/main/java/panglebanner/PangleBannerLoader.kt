/*
 * Loads one Pangle banner into a caller's BannerView and reports its load, impression, click and
 * failure to the inherited adObject callback. showBanner picks the size from the banner type and
 * starts the load inside initializePangSDKAd. A loaded ad is kept in bannerAd, which makes
 * isAdAvailable true, so later showBanner calls return at once until destroy clears it. On an
 * error, the caller's onFailure runs before adObject's onAdFailed.
 */
package panglebanner

import android.view.ViewGroup
import android.content.Context
import app.ads2.BaseAdGlobal
import app.core.Logger
import banner.BannerAdCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.model.BannerAdType
import java.lang.ref.WeakReference

/**
 * Pangle banner for the banner waterfall: loads into the caller's BannerView, and on failure calls
 * onFailure so the next network is tried.
 */
class PangleBannerLoader(context: Context) : BaseAdGlobal<BannerAdCallback>(context) {
    /**
     * Set only when a load succeeds into a container that still exists; destroy clears it.
     */
    private var bannerAd: PAGBannerAd? = null
    /**
     * A weak reference, so a load still pending does not keep a closed screen's view alive; if the
     * view is gone when the ad arrives, the ad is destroyed instead of shown.
     */
    private var bannerViewRef: WeakReference<BannerView>? = null
    private var onFailure: (() -> Unit)? = null

    fun showBanner(viewGroup: BannerView, type: BannerAdType, onFailure: (() -> Unit)?) {
        // paused marks a load in flight, as in the other banner networks.
        if (paused || isAdAvailable()) return
        paused = true
        ready = false
        this.onFailure = onFailure
        bannerViewRef = WeakReference(viewGroup)
        // MEDIUM_RECTANGLE gets a 300x250 banner, and every other type gets 320x50.
        val size = if (type == BannerAdType.MEDIUM_RECTANGLE) {
            PAGBannerSize.BANNER_W_300_H_250
        } else {
            PAGBannerSize.BANNER_W_320_H_50
        }
        initializePangSDKAd {
            PAGBannerAd.loadAd(adUnitId, PAGBannerRequest(size), object : PAGBannerAdLoadListener {
                override fun onAdLoaded(ad: PAGBannerAd) {
                    paused = false
                    val container = bannerViewRef?.get()
                    if (container == null) {
                        ad.destroy()
                        return
                    }
                    bannerAd = ad
                    ad.setAdInteractionListener(object : PAGBannerAdInteractionListener {
                        override fun onAdShowed() {
                            adObject?.onAdImpression()
                        }

                        override fun onAdClicked() {
                            adObject?.onAdClicked()
                        }

                        override fun onAdDismissed() = Unit
                    })
                    // Clearing the container first leaves this banner's view as its only child.
                    container.removeAllViews()
                    container.addView(ad.bannerView)
                    adObject?.onAdLoaded()
                }

                override fun onError(code: Int, message: String) {
                    Logger.log("PangleBannerLoader onError: $code $message")
                    paused = false
                    ready = true
                    this@PangleBannerLoader.onFailure?.invoke()
                    adObject?.onAdFailed(message)
                }
            })
        }
    }

    override fun isAdAvailable(): Boolean = bannerAd != null

    override fun destroy() {
        // The banner view is detached from whichever parent holds it before the ad is destroyed;
        // nulling the fields makes isAdAvailable false, so showBanner can load again.
        bannerAd?.bannerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        bannerAd?.destroy()
        bannerAd = null
        bannerViewRef = null
        onFailure = null
        super.destroy()
    }
}
