/*
 * Loads a Unity Ads banner into a host container view and reports load, failure, click and
 * impression events to the callback object from the base class. loadAd stores the container
 * weakly, along with the failure lambda and the size type. If no load is running and no banner
 * exists, it clears any old banner, marks a load as running and starts one; INLINE loads are
 * posted to the container first. A BannerListener bound to that container attaches the loaded view
 * or reports the failure. resolveBannerSize turns adType into a fixed size or, for INLINE, a size
 * derived from the container's measured size.
 */
package unitybanner

import android.app.Activity
import android.content.Context
import app.ads2.BaseAdGlobal
import app.core.Logger
import banner.BannerAdCallback
import com.obrinex.libads.model.BannerAdType
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.lang.ref.WeakReference

class UnityBanner(context: Context) :
    BaseAdGlobal<BannerAdCallback>(context) {
    private var bannerView: BannerView? = null
    /**
     * Held weakly so the host view is not kept alive; a load finds no container once it is cleared
     * or collected.
     */
    private var adView: WeakReference<com.obrinex.libads.admob.banner.BannerView>? = null
    /**
     * Replaced on every loadAd call and invoked together with adObject.onAdFailed on each load
     * failure.
     */
    private var failureCallback: (() -> Unit)? = null
    private var adType: BannerAdType = BannerAdType.ADAPTIVE

    fun loadAd(
        viewGroup: com.obrinex.libads.admob.banner.BannerView,
        type: BannerAdType,
        onFailure: (() -> Unit)?
    ) {
        Logger.log("loadAd UnityBanner")
        failureCallback = onFailure
        adView = WeakReference(viewGroup)
        adType = type
        // In this file paused marks a load in progress: it is set before loading and cleared by
        // both listener outcomes, so calls made during a load, or after a banner exists, do
        // nothing.
        if (!paused && !isAdAvailable()) {
            // destroyBanner resets paused to false, so paused must be set to true after this call.
            destroyBanner()
            paused = true
            if (type == BannerAdType.INLINE) {
                // Inline banners need the container measured before sizing
                viewGroup.post { loadBannerIfActive() }
                return
            }
            loadBanner()
        }
    }

    /**
     * Destroy banner ad
     */
    override fun destroy() {
        bannerView?.run {
            setListener(null)
            destroy()
        }
        bannerView = null
        // With adView null, a load that runs after destroy finds no container and creates nothing.
        adView = null
        super.destroy()
    }

    private fun destroyBanner() {
        paused = false
        ready = false
        bannerView?.run {
            setListener(null)
            destroy()
        }
        bannerView = null
    }

    /**
     * bannerView is assigned only in onBannerLoaded, so only a successfully loaded banner counts.
     */
    override fun isAdAvailable(): Boolean = bannerView != null

    /**
     * Runs later from the posted runnable, so it checks job.isActive first and skips the load if
     * the job has ended in the meantime.
     */
    private fun loadBannerIfActive() {
        if (job.isActive) {
            loadBanner()
        }
    }

    private fun loadBanner() {
        launchJob {
            adView?.get()?.run {
                // The Unity BannerView is built only from an Activity context; with any other
                // context the job returns without loading.
                val act = context as? Activity ?: return@launchJob
                val bbView = BannerView(
                    act,
                    adUnitId,
                    resolveBannerSize(this@run),
                )
                // The listener captures this container, so the loaded view goes into the container
                // requested even if a later loadAd replaces adView.
                bbView.setListener(BannerListener(this))
                bbView.load()
            }
        }
    }

    private inner class BannerListener(
        private val admobView: com.obrinex.libads.admob.banner.BannerView,
    ) : BannerView.IListener {
        override fun onBannerLoaded(bannerAdView: BannerView?) {
            if (bannerAdView != null) {
                paused = false
                bannerView = bannerAdView
                // Clears earlier content so the container holds only this banner.
                admobView.removeAllViews()
                admobView.addView(bannerAdView)
                adObject?.onAdLoaded()
            } else {
                // A null loaded view is handled as a failure with an UNKNOWN error code.
                onBannerFailedToLoad(
                    bannerAdView,
                    BannerErrorInfo("bannerAdView null", BannerErrorCode.UNKNOWN)
                )
            }
        }

        override fun onBannerFailedToLoad(
            bannerAdView: BannerView?,
            bannerErrorInfo: BannerErrorInfo?
        ) {
            paused = false
            ready = true
            failureCallback?.invoke()
            // When no error info is given, the message falls back to an empty string.
            adObject?.onAdFailed(bannerErrorInfo?.errorMessage.orEmpty())
        }


        override fun onBannerClick(bannerAdView: BannerView?) {
            adObject?.onAdClicked()
        }

        override fun onBannerLeftApplication(bannerAdView: BannerView?) = Unit
        override fun onBannerShown(bannerAdView: BannerView?) {
            adObject?.onAdImpression()
        }
    }

    /**
     * Sizes are in dp; for example, BANNER gives 300x50 and MEDIUM_RECTANGLE gives 300x250.
     */
    private fun resolveBannerSize(container: com.obrinex.libads.admob.banner.BannerView): UnityBannerSize {
        return when (adType) {
            BannerAdType.BANNER -> {
                UnityBannerSize(300, 50)
            }

            BannerAdType.MEDIUM_RECTANGLE -> {
                UnityBannerSize(300, 250)
            }

            BannerAdType.LARGE_BANNER -> {
                UnityBannerSize(300, 100)
            }

            BannerAdType.INLINE -> {
                val w = container.measuredWidth
                val h = container.measuredHeight
                val density = context.resources.displayMetrics.density
                // Example: a container measured at 1080x750 px with density 3.0 gives 360x250 dp,
                // which picks 360x250. An unmeasured width falls back to the screen width in dp,
                // and an unmeasured height gives 300x50.
                val widthDp = if (w > 0) (w / density).toInt() else {
                    getDefaultBannerSize().width
                }
                val heightDp = if (h > 0) (h / density).toInt() else 0
                val imSize = when {
                    heightDp >= 300 -> UnityBannerSize(widthDp, 300)
                    heightDp >= 250 -> UnityBannerSize(widthDp, 250)
                    heightDp >= 100 -> UnityBannerSize(widthDp, 100)
                    // Heights from 1 to 99 dp are used as measured.
                    heightDp > 0 -> UnityBannerSize(widthDp, heightDp)
                    else ->UnityBannerSize(300, 50)
                }
              return  imSize
            }

            else -> {
                // Covers ADAPTIVE, the initial value, and every other type: full screen width by
                // 50 dp.
                getDefaultBannerSize()
            }
        }
    }

    private fun getDefaultBannerSize(): UnityBannerSize {
        val displayMetrics = context.resources.displayMetrics

        val widthPixels = displayMetrics.widthPixels.toFloat()
        val density = displayMetrics.density

        // Example: 1080 px at density 2.75 is 392.7, truncated to 392 dp.
        val adWidthDp = (widthPixels / density).toInt()

        return UnityBannerSize(adWidthDp, 50)
    }
}
