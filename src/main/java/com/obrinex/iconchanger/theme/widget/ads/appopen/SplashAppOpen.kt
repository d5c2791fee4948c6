/*
 * Loads one app open ad for a splash screen from a primary unit, falls back to a second unit only
 * when the first fails, and shows whichever ad is held. loadAd starts with adIdAdmob.
 * mCheckLoadAdmob either stores that ad or requests adIdGaMob, and mCheckLoadGaMob stores the
 * fallback result. showAd prefers the primary ad. Every way a show can end, and the case where no
 * ad is held, reaches the listener as onAdDismissedFullScreen. setAdsId has to come before loadAd,
 * and callers can poll isLoaded and isError to decide when to stop waiting.
 */
package com.obrinex.iconchanger.theme.widget.ads.appopen

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.AppsFlyer
import com.obrinex.iconchanger.theme.widget.AppsFlyerAdNetworkEventType
import com.obrinex.iconchanger.theme.widget.getAdSourceName
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class SplashAppOpen(private val context: Context) {
    var listener: SplashAppOpenListener? = null
    var isShowing = false

    private var admobAppOpenAd: AppOpenAd? = null
    private var adIdAdmob = ""
    private var isErrorAdmob = false

    private var gaModAppOpenAd: AppOpenAd? = null
    private var adIdGaMob = ""
    private var isErrorGaMob = false

    /**
     * Blocks a second primary request while one is pending; it is cleared as soon as the result
     * arrives, before any fallback request is sent.
     */
    private var startLoadAd = false

    fun setAdsId(adIdAdmob: String, adIdGaMob: String) {
        this.adIdAdmob = adIdAdmob
        this.adIdGaMob = adIdGaMob
    }

    fun isLoaded() = isLoadedAdmob() || isLoadedGaMod()

    /**
     * True only once both units have failed. If the primary has failed and the fallback is still
     * pending, this reads false.
     */
    fun isError() = isErrorAdmob && isErrorGaMob

    private fun isLoadedAdmob() = admobAppOpenAd != null

    private fun isLoadedGaMod() = gaModAppOpenAd != null

    fun loadAd() {
        // Only a held primary ad blocks a new load; a held fallback ad does not.
        if (isLoadedAdmob() || startLoadAd) return
        startLoadAd = true
        mLoad(context, adIdAdmob, {
            mCheckLoadAdmob(it, context)
        })
    }

    fun showAd(activity: AppCompatActivity) {
        // A show already on screen makes further calls return without touching the listener.
        if (isShowing) return

        if (isLoadedAdmob()) {
            mShowAd(activity, admobAppOpenAd) {
                clearAdmobAd()
            }
        } else if (isLoadedGaMod()) {
            mShowAd(activity, gaModAppOpenAd) {
                clearGaMobAd()
            }
        } else {
            // With nothing loaded, the listener still gets its dismiss callback, so the splash
            // flow can move on.
            listener?.onAdDismissedFullScreen()
        }
    }

    fun destroyAd() {
        clearAdmobAd()
        clearGaMobAd()
    }

    private fun clearAdmobAd() {
        admobAppOpenAd?.fullScreenContentCallback = null
        admobAppOpenAd = null
        isShowing = false
    }

    private fun clearGaMobAd() {
        gaModAppOpenAd?.fullScreenContentCallback = null
        gaModAppOpenAd = null
        isShowing = false
    }

    private fun mCheckLoadAdmob(adAdmob: AppOpenAd?, context: Context) {
        startLoadAd = false
        if (adAdmob == null) {
            // The fallback is requested only when the primary failed. isErrorGaMob keeps its
            // earlier value until the fallback answers.
            if (!isLoadedAdmob()) {
                mLoad(context, adIdGaMob, {
                    mCheckLoadGaMob(it)
                })
            }
            isErrorAdmob = true
        } else {
            isErrorAdmob = false
            mOnLoadedAdmob(adAdmob)
        }
    }

    private fun mCheckLoadGaMob(adGaMob: AppOpenAd?) {
        if (adGaMob == null) {
            isErrorGaMob = true
        } else {
            isErrorGaMob = false
            mOnLoadedGaMob(adGaMob)
        }
    }

    /**
     * The cleanup callback runs before the listener is told, so a listener that calls loadAd or
     * showAd already finds the shown ad gone.
     */
    private fun mShowAd(activity: AppCompatActivity, ad: AppOpenAd?, callback: (() -> Unit)?) {
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                isShowing = true
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                super.onAdFailedToShowFullScreenContent(p0)
                isShowing = false
                callback?.invoke()
                listener?.onAdDismissedFullScreen()
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                isShowing = false
                callback?.invoke()
                listener?.onAdDismissedFullScreen()
            }
        }
        ad?.show(activity)
    }

    /**
     * Turns the two SDK load outcomes into one callback that receives the ad or null; paid events
     * of a loaded ad are logged to AppsFlyer.
     */
    private fun mLoad(context: Context, id: String, callback: ((AppOpenAd?) -> Unit)? = null) {
        val request = AdRequest.Builder().build()
        AppOpenAd.load(context, id, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setOnPaidEventListener {
                    AppsFlyer.logAdRevenueAppsFlyer(it, ad.adUnitId, ad.getAdSourceName(),
                        AppsFlyerAdNetworkEventType.INTERSTITIAL)
                }
                callback?.invoke(ad)
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                ECOLog.showLog("onAdFailedToLoad")
                callback?.invoke(null)
            }
        })
    }

    private fun mOnLoadedAdmob(ad: AppOpenAd) {
        admobAppOpenAd = ad
        isErrorAdmob = false
    }

    private fun mOnLoadedGaMob(ad: AppOpenAd) {
        isErrorGaMob = false
        gaModAppOpenAd = ad
    }
}
