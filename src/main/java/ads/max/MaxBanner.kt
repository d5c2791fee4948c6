/*
 * Loads an AppLovin MAX banner into a caller-supplied BannerView and reports outcomes to the
 * callback the base class holds as adObject. bindView records the container, the size type and the
 * failure callback, then starts executeLoad. executeLoad discards any previous ad, builds a
 * MaxAdView sized for the chosen type and keeps it as pendingAdView until the listener from
 * bindAdListener reports a result. The inherited paused flag marks a load in flight, so
 * overlapping binds are ignored. On success the pending view becomes adView and is swapped into
 * the container; on failure it is destroyed.
 */
package ads.max

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads2.BaseAdGlobal
import app.core.Logger
import banner.BannerAdCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.model.BannerAdType
import java.lang.ref.WeakReference

class MaxBanner(context: Context) : BaseAdGlobal<BannerAdCallback>(context) {
    /**
     * Invoked only when a load cannot start or fails, never on success.
     */
    var loadCallback: (() -> Unit)? = null
    var adView: MaxAdView? = null

    /**
     * Held weakly so this object does not keep the container alive; if it is collected before the
     * SDK block runs, the load is dropped.
     */
    private var bannerViewRef: WeakReference<BannerView>? = null
    /**
     * The view still loading, kept so destroy can release it before its listener fires.
     */
    private var pendingAdView: MaxAdView? = null
    var adType: BannerAdType = BannerAdType.BANNER

    /**
     * Clears both flags and releases the shown ad without detaching it from its parent; the
     * container's children are replaced only on the next successful load.
     */
    private fun destroyAd() {
        paused = false
        ready = false
        adView?.setListener(null)
        adView?.destroy()
        adView = null
    }

    fun executeLoad() {
        // With no unit id nothing can load, so the failure path runs at once and the current ad is
        // left untouched.
        if (adUnitId.isEmpty()) {
            loadCallback?.invoke()
            adObject?.onAdFailed("adUnitId empty")
            return
        }

        destroyAd()
        // Marks a load in flight so bindView ignores further calls until the listener or the
        // missing-container branch clears it.
        paused = true
        initializeMaxSDKAd {
            // Container gone: clear the in-flight flag so a later bind can retry.
            val bannerView = bannerViewRef?.get() ?: run {
                paused = false
                return@initializeMaxSDKAd
            }

            val adViewTmp = when (adType) {
                BannerAdType.INLINE -> {
                    // Measured pixels are converted to dp for the SDK, e.g. a 1080 px wide
                    // container at density 3.0 gives 360, while the view's layout params keep the
                    // pixel size.
                    val widthPx = bannerView.measuredWidth
                    val heightPx = bannerView.measuredHeight
                    val density = context.resources.displayMetrics.density
                    MaxAdView(
                        adUnitId,
                        MaxAdFormat.MREC,
                        context
                    ).also {
                        it.setExtraParameter("adaptive_banner_type", "inline")
                        it.setLocalExtraParameter("adaptive_banner_width", (widthPx / density).toInt())
                        it.setLocalExtraParameter("inline_adaptive_banner_max_height", (heightPx / density).toInt())
                        val adParams = FrameLayout.LayoutParams(widthPx, heightPx).apply {
                            gravity = Gravity.CENTER
                        }
                        it.layoutParams = adParams
                    }
                }

                BannerAdType.BANNER -> {
                    val heightDp = 50
                    // 50 dp becomes 100 px at density 2.0; the width fills the container.
                    val heightPx = AppLovinSdkUtils.dpToPx(context, heightDp)
                    MaxAdView(adUnitId, context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            heightPx
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    }
                }

                BannerAdType.LARGE_BANNER -> {
                    val heightDp = 90
                    val heightPx = AppLovinSdkUtils.dpToPx(context, heightDp)
                    MaxAdView(adUnitId, context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            heightPx
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    }
                }

                BannerAdType.MEDIUM_RECTANGLE -> {
                    // Fixed 300 by 250 dp rectangle, centred in the container.
                    val widthPx = AppLovinSdkUtils.dpToPx(context, 300)
                    val heightPx = AppLovinSdkUtils.dpToPx(context, 250)
                    MaxAdView(adUnitId, MaxAdFormat.MREC, context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            widthPx,
                            heightPx
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    }
                }

                else -> {
                    // Height follows the SDK's adaptive banner size for this context, and the
                    // width fills the container.
                    val adaptiveSize = MaxAdFormat.BANNER.getAdaptiveSize(context)
                    val heightDp = adaptiveSize.height
                    val heightPx = AppLovinSdkUtils.dpToPx(context, heightDp)
                    MaxAdView(
                        adUnitId,
                        context
                    ).apply {
                        setExtraParameter("adaptive_banner", "true")
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            heightPx
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    }
                }
            }

            pendingAdView = adViewTmp
            // The success handler attaches the view before adObject is told, so isAdAvailable
            // already returns true inside that callback.
            bindAdListener(adViewTmp, {
                pendingAdView = null
                this@MaxBanner.adView = adViewTmp
                bannerView.removeAllViews()
                bannerView.addView(adViewTmp)
            }, {
                pendingAdView = null
                this@MaxBanner.adView = null
                adViewTmp.destroy()
            })

            adViewTmp.loadAd()
        }
    }

    fun bindView(viewGroup: BannerView, type: BannerAdType, callback: (() -> Unit)?) {
        loadCallback = callback
        bannerViewRef = WeakReference(viewGroup)
        this.adType = type
        // Skip while a load is in flight or an ad is shown; the new container, type and callback
        // are still stored for the next load.
        if (paused) return
        if (isAdAvailable()) return
        if (type == BannerAdType.INLINE) {
            // Inline banners need the measured size of the container, so wait for layout.
            viewGroup.post {
                // Re-checked because state can change between post and run, e.g. the object
                // destroyed or another load already started.
                if (job.isActive && !paused && !isAdAvailable()) {
                    executeLoad()
                }
            }
        } else {
            executeLoad()
        }
    }

    fun bindAdListener(adView: MaxAdView, onLoad: () -> Unit, onFailed: () -> Unit) {
        adView.setListener(
            object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    paused = false
                    onLoad.invoke()
                    adObject?.onAdLoaded()
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Logger.log("MaxBanner onAdLoadFailed: ${error.message}")
                    paused = false
                    ready = true
                    // The failure callback runs before the pending view is destroyed and before
                    // adObject is notified.
                    loadCallback?.invoke()
                    onFailed.invoke()
                    adObject?.onAdFailed(error.message)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    adObject?.onAdImpression()
                }

                override fun onAdHidden(ad: MaxAd) {
                }

                override fun onAdClicked(ad: MaxAd) {
                    adObject?.onAdClicked()
                }

                override fun onAdExpanded(ad: MaxAd) {
                }

                override fun onAdCollapsed(ad: MaxAd) {
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                }
            }
        )
    }

    /**
     * True only after a load succeeded, until destroyAd or destroy clears it.
     */
    override fun isAdAvailable(): Boolean {
        return adView != null
    }

    /**
     * Detaches the shown ad from whatever parent holds it, releases both the shown and the pending
     * view and drops the container and callback before the base class tears down.
     */
    override fun destroy() {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        adView?.setListener(null)
        adView?.destroy()
        adView = null
        pendingAdView?.setListener(null)
        pendingAdView?.destroy()
        pendingAdView = null
        bannerViewRef = null
        loadCallback = null
        super.destroy()
    }
}
