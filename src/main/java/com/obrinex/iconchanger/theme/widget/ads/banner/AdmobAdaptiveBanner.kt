/*
 * Shows a banner in the given FrameLayout by trying an AdMob ad unit, then a second AdMob unit,
 * then a cross-promotion banner, moving on only when the previous one fails to load. Each AdMob
 * attempt replaces the previous AdView in the container, and the newest one is kept in mAdView so
 * destroy can release it. Failure reaches the caller through the optional listener, either at once
 * when there is no internet or after the cross-promotion banner also fails. Async results are
 * ignored once the host activity is no longer active.
 */
package com.obrinex.iconchanger.theme.widget.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.obrinex.ads.adscross.banner.AdBannerView
import com.obrinex.ads.adscross.model.AdModel
import com.obrinex.iconchanger.theme.widget.AppsFlyer
import com.obrinex.iconchanger.theme.widget.AppsFlyerAdNetworkEventType
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.getAdSourceName
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobAdaptiveBanner(private val frameLayout: FrameLayout) {
    var listener: AdmobAdaptiveBannerListener? = null
    private var mAdView: AdView? = null

    /**
     * These ad unit ids apply until setAdsId replaces them, so setAdsId must run before loadAd for
     * new ids to take effect.
     */
    private var adIdAdmob = "ca-app-pub-3940256099942544/6300978111"
    private var adIdGaMob = "ca-app-pub-3940256099942544/6300978111"
    private var adIdCross = ""

    private var mAdBannerView: AdBannerView? = null


    fun loadAd(activity: BaseActivity<*>) {
        // Without a connection no request is made and the listener is told right away.
        if (activity.isInternetAvailable().not()) {
            listener?.onAdFailToLoad("No Internet")
            return
        }

        // Fallback chain: AdMob id, then the second AdMob id, then the cross-promotion banner
        mLoad(activity, adIdAdmob) {
            mLoad(activity, adIdGaMob) {
                mLoadCross(activity, adIdCross) {
                    if (!activity.isActive) return@mLoadCross
                    if (!it)
                        listener?.onAdFailToLoad("No Ad")
                }
            }
        }
    }


    fun setAdsId(
        adIdAdmob: String,
        adIdGaMob: String,
        adIdCross: String
    ) {
        this.adIdAdmob = adIdAdmob
        this.adIdGaMob = adIdGaMob
        this.adIdCross = adIdCross
    }

    /**
     * Only the AdView is destroyed here; the cross-promotion banner is just dereferenced.
     */
    fun destroy() {
        mAdView?.destroy()
        mAdView = null

        mAdBannerView = null
    }

    private fun mLoad(
        activity: BaseActivity<*>,
        id: String,
        callback: ((Boolean) -> Unit)? = null
    ) {

        // The previous AdView is destroyed and the container emptied so that a fallback attempt
        // never stacks two AdViews.
        mAdView?.destroy()
        mAdView = null
        val adView = AdView(activity)
        frameLayout.removeAllViews()
        adView.adUnitId = id
        adView.adSize = getAdSize(activity)
        adView.setOnPaidEventListener { adValue ->
            AppsFlyer.logAdRevenueAppsFlyer(
                adValue,
                adView.adUnitId,
                adView.getAdSourceName(),
                AppsFlyerAdNetworkEventType.BANNER
            )
        }

        // The listener is attached before loadAd so no result is missed; only a failure invokes
        // the callback, so a successful load ends the fallback chain.
        loadError(adView) { success ->
            if (!activity.isActive) return@loadError
            if (success == false)
                callback?.invoke(false)
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        frameLayout.addView(adView)

        mAdView = adView
    }

    // The cross-promotion banner is only attempted once per instance
    private var isError = false
    private fun mLoadCross(activity: BaseActivity<*>, idCross: String, callback: ((Boolean) -> Unit)? = null) {
        // A later call returns without invoking the callback, so "No Ad" is not reported a second
        // time.
        if (isError) return
        isError = true
        mAdBannerView = null
        val adBannerView = AdBannerView(activity)
        adBannerView.show(frameLayout)

        val listener = object : com.obrinex.ads.adscross.AdListener {
            override fun onAdRequestLoaded(adModel: AdModel) {
                if (!activity.isActive) return
                callback?.invoke(true)
            }

            override fun onAdRequestLoadFailed(message: String) {
                if (!activity.isActive) return
                callback?.invoke(false)
            }
        }

        adBannerView.loadAd(idCross, listener)

        mAdBannerView = adBannerView
    }

    private fun getAdSize(context: Context): AdSize {
        val display = context.resources.displayMetrics
        val adWidthPixels = display.widthPixels.toFloat()
        val density = display.density
        // Converts pixels to dp for the adaptive size: for example, 1080 px at density 2.75 gives
        // 392.7, which is truncated to 392.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context,
            adWidth
        )
    }

    private fun loadError(adView: AdView, callback: ((Boolean) -> Unit)? = null) {
        adView.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                callback?.invoke(true)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                callback?.invoke(false)
            }
        }
    }

}
