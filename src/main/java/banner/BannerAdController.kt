/*
 * Loads one AdMob banner into a BannerView and forwards its outcome to the BannerAdCallback stored
 * as adObject. showBanner records the type, failure lambda and target view, then either loads at
 * once or, for INLINE, posts the load until the view is laid out. executeLoad builds a fresh
 * AdView, sizes it for the type, attaches BannerAdListener and starts the request. The listener
 * clears the pending flag (paused) on either outcome. On failure it also detaches and destroys the
 * AdView, so isAdAvailable turns false and a later showBanner can retry. pause, resume and destroy
 * act on whichever AdView is current.
 */
package banner

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import app.ads2.BaseAdGlobal
import app.core.Logger
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.model.BannerAdType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdController(context: Context) : BaseAdGlobal<BannerAdCallback>(context) {

    /**
     * Kept so destroy can empty the host view.
     */
    private var bannerView: BannerView? = null
    private var adView: AdView? = null
    private var adType: BannerAdType = BannerAdType.ADAPTIVE
    /**
     * Runs on load failure, before the callback's onAdFailed.
     */
    private var onFailure: (() -> Unit)? = null

    fun pause() {
        adView?.pause()
    }

    fun resume() {
        adView?.resume()
    }

    /**
     * Receives the AdView and host view explicitly, so its cleanup targets the views this load
     * created.
     */
    private inner class BannerAdListener(
        private val adView: AdView,
        private val controller: BannerAdController,
        private val bannerView: BannerView
    ) : AdListener() {

        override fun onAdFailedToLoad(adError: LoadAdError) {
            Logger.i("onAdFailedToLoad: ${adView.adUnitId} | ${Thread.currentThread()} | ${adError.message}")
            setFailedState(controller, false)
            setLoadingState(controller, true)

            // Errors while detaching views are swallowed, so destroy, state reset and both failure
            // notifications still run.
            runCatching {
                adView.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                }
                bannerView.removeAllViews()
            }
            getAdView(controller)?.destroy()
            // Clearing adView makes isAdAvailable false, which lets the guard in showBanner accept
            // a new load.
            setAdView(controller, null)
            getOnFailure(controller)?.invoke()
            getCallback(controller)?.onAdFailed(adError.message)
        }

        override fun onAdLoaded() {
            Logger.i("onAdLoaded: ${adView.adUnitId}")
            setFailedState(controller, false)
            setLoadingState(controller, false)
            getCallback(controller)?.onAdLoaded()
        }
    }

    /**
     * Despite the name, this only sets ready.
     */
    private fun setLoadingState(controller: BannerAdController, isReady: Boolean) {
        controller.ready = isReady
    }

    /**
     * Despite the name, this only sets paused. Passing false ends the pending-load state
     * set in showBanner.
     */
    private fun setFailedState(controller: BannerAdController, isPaused: Boolean) {
        controller.paused = isPaused
    }

    /**
     * The posted load can run after destroy, and this check stops it from creating a new AdView
     * then.
     */
    private fun loadInlineWhenLaidOut(controller: BannerAdController, view: BannerView) {
        if (controller.destroyed) return
        controller.executeLoad(view)
    }

    private fun getAdView(controller: BannerAdController): AdView? = controller.adView

    private fun getCallback(controller: BannerAdController): BannerAdCallback? =
        controller.adObject

    private fun getOnFailure(controller: BannerAdController): (() -> Unit)? = controller.onFailure

    private fun setAdView(controller: BannerAdController, adView: AdView?) {
        controller.adView = adView
    }

    /**
     * Only the two collapsible types add network extras; for every other type the empty bundle is
     * not attached.
     */
    private fun buildAdRequest(): AdRequest {
        val builder = AdRequest.Builder()
        val extras = Bundle()
        when (adType) {
            BannerAdType.COLLAPSIBLE_TOP -> extras.putString("collapsible", "top")
            BannerAdType.COLLAPSIBLE_BOTTOM -> extras.putString("collapsible", "bottom")
            else -> {}
        }
        if (!extras.isEmpty) {
            builder.addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                extras
            )
        }
        return builder.build()
    }

    private fun executeLoad(view: BannerView) {
        Logger.i("executeLoad $adUnitId")
        val adViewTemp = AdView(view.context)
        val adRequest = buildAdRequest()
        adViewTemp.adUnitId = adUnitId
        adViewTemp.setAdSize(selectAdSize(view))
        adViewTemp.adListener = BannerAdListener(adViewTemp, this, view)
        // Emptying the host first leaves exactly one AdView inside it.
        view.removeAllViews()
        view.addView(adViewTemp)
        adViewTemp.loadAd(adRequest)
        // Assigned right after loadAd starts, so isAdAvailable is already true while the request
        // is in flight.
        adView = adViewTemp
    }

    private fun selectAdSize(view: BannerView): AdSize {
        Logger.i("viewGroup ${view.measuredWidth} - ${view.measuredHeight}")
        return when (adType) {
            BannerAdType.ADAPTIVE -> getAdaptiveAdSize()
            BannerAdType.INLINE -> getInlineAdSize(
                (view.measuredWidth),
                (view.measuredHeight)
            )

            BannerAdType.BANNER -> AdSize.BANNER
            BannerAdType.LARGE_BANNER -> AdSize.LARGE_BANNER
            BannerAdType.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
            else -> getAdaptiveAdSize()
        }
    }

    private fun getAdaptiveAdSize(): AdSize {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val density = metrics.density
        val adWidthPixels = metrics.widthPixels
        // Converts screen width to dp, e.g. 1080 px at density 2.625 gives 411 dp after
        // truncation.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context,
            adWidth
        )
    }

    private fun getInlineAdSize(viewWidth: Int, viewHeight: Int): AdSize {
        val resources = context.resources

        // 1) Compute viewWidthDp từ pixel của view nếu có, ngược lại fallback sang adaptive width
        val density = resources.displayMetrics.density
        val viewWidthDp = if (viewWidth > 0) (viewWidth / density).toInt() else {
            // fallback sang adaptive width tính bằng dp
            getAdaptiveAdSize().width
        }

        // 2) Compute maxHeightDp (nếu truyền bằng px của view thì chuyển về dp)
        // Nếu viewHeight == 0 -> let library determine height (just pass width).
        val maxHeightDp = if (viewHeight > 0) (viewHeight / density).toInt() else 0

        return if (maxHeightDp > 0) {
            // Inline adaptive with fixed max height
            AdSize.getInlineAdaptiveBannerAdSize(viewWidthDp, maxHeightDp)
        } else {
            // Fallback: no max height -> use current-orientation anchored adaptive
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, viewWidthDp)
        }
    }


    fun showBanner(viewGroup: BannerView, type: BannerAdType, onFailure: (() -> Unit)?) {
        // paused = true marks a load as pending. Only a listener callback clears it, so repeat
        // calls during a load do nothing.
        if (paused || isAdAvailable()) return
        paused = true
        ready = false
        this.onFailure = onFailure
        bannerView = viewGroup
        this.adType = type
        // INLINE sizing reads measuredWidth and measuredHeight, which are only set after layout,
        // so the load is posted to the view's queue.
        if (type == BannerAdType.INLINE) {
            // Inline cần size -> load khi view đã có layout
            viewGroup.post {
                loadInlineWhenLaidOut(this, viewGroup)
            }
        } else {
            executeLoad(viewGroup)
        }
    }

    /**
     * The AdView is detached and the host emptied before the AdView is destroyed; nulling the
     * fields makes isAdAvailable false.
     */
    override fun destroy() {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        bannerView?.removeAllViews()
        bannerView = null
        adView?.destroy()
        adView = null
        onFailure = null
        super.destroy()
    }

    override fun isAdAvailable(): Boolean {
        return adView != null
    }
}
