/*
 * Loads one interstitial through a fallback chain: the Admob unit first, then the GaMob unit, then
 * the cross-promotion ad. It shows whichever ad is ready, in that same priority order. Loading is
 * asynchronous, and each failure callback starts the next source. The error flags record which
 * sources failed, so isError reports true only when all three did. On dismissal or a failed show,
 * the shown ad is cleared before the listener hears onAdDismissedFullScreen, and a new ad is
 * fetched only when loadAds is called again.
 */
package com.obrinex.iconchanger.theme.widget.ads.interstitial

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.ads.adscross.AdListener
import com.obrinex.ads.adscross.interstitial.AdInterstitial
import com.obrinex.ads.adscross.interstitial.AdInterstitialListener
import com.obrinex.ads.adscross.model.AdModel
import com.obrinex.iconchanger.theme.widget.AppsFlyer
import com.obrinex.iconchanger.theme.widget.AppsFlyerAdNetworkEventType
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.getAdSourceName
import com.obrinex.iconchanger.theme.widget.preferences.getRemoveAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialUtil {

    /**
     * Default Admob unit used until setAdsId replaces it; the other two ids stay empty until then.
     */
    private var adIdAdmob = "ca-app-pub-3940256099942544/1033173712"
    private var adIdCross = ""
    private var adIdGaMob = ""

    private var admobInterstitial: InterstitialAd? = null
    private var gaModInterstitial: InterstitialAd? = null
    private var adInterstitial: AdInterstitial? = null

    var listener: AdmobInterstitialListener? = null

    /**
     * True only while the Admob request is in flight; it is cleared when that request returns,
     * before any GaMob or cross fallback completes.
     */
    private var startLoadAd = false

    private var isErrorAdmob = false
    private var isErrorCross = false
    private var isErrorGaMob = false

    /**
     * Blocks a second showAd while an ad is up; for Admob and GaMob ads it turns true only when
     * the SDK reports the ad shown, for the cross ad right before it is shown.
     */
    var isShowing = false

    /**
     * Affects only later requests; an ad already loaded keeps the unit it came from, though its
     * revenue callback reads the current id field when it fires.
     */
    fun setAdsId(adIdAdmob: String, adIdGaMob: String, adIdCross: String = "") {
        this.adIdCross = adIdCross
        this.adIdAdmob = adIdAdmob
        this.adIdGaMob = adIdGaMob
    }

    /**
     * True if any one source holds an ad, so it can be true even after earlier sources failed.
     */
    val isLoaded get() = isLoadedAdmob() || isLoadedGaMod() || isLoadedCross()

    /**
     * All three must have failed; e.g. Admob and GaMob fail with disableCross set, so isErrorCross
     * is set directly and this turns true. A later successful load clears its flag again.
     */
    val isError get() = isErrorAdmob && isErrorCross && isErrorGaMob

    private fun isLoadedAdmob() = admobInterstitial != null

    private fun isLoadedGaMod() = gaModInterstitial != null

    /**
     * The cross ad object is kept after a show and only reset, so readiness comes from its own
     * isLoaded flag rather than from null.
     */
    private fun isLoadedCross() = adInterstitial?.isLoaded ?: false

    fun loadAds(context: Context, disableCross: Boolean = false) {
        // Skips when an Admob ad is already held or its request is pending; a held GaMob or cross
        // ad does not stop a new chain.
        if (isLoadedAdmob() || startLoadAd) {
            return
        }
        startLoadAd = true
        mLoad(context, adIdAdmob) {
            mCheckLoadAdmob(it, context, disableCross)
        }
    }

    /**
     * Every path except the isShowing guard ends in onAdDismissedFullScreen, either at once or
     * after the ad closes, so callers can resume their flow from that one callback.
     */
    fun showAd(activity: AppCompatActivity) {
        val context: Context = activity
        if (isShowing) {
            return
        }
        // No network or ads removed: report a dismissal at once so the caller goes on without an
        // ad.
        if (!context.isInternetAvailable() || context.getRemoveAds()) {
            listener?.onAdDismissedFullScreen()
            return
        }
        when {
            // Priority is Admob, then GaMob, then cross; only one ad is shown per call.
            isLoadedAdmob() -> {
                mShowAd(activity, admobInterstitial) {
                    clearAdAdmob()
                }
            }
            isLoadedGaMod() -> {
                mShowAd(activity, gaModInterstitial) {
                    clearAdGaMob()
                }
            }
            isLoadedCross() -> {
                // Marked showing and announced before showAd, because this cross listener only
                // reports closing.
                isShowing = true
                listener?.onAdShowedFullScreen()
                adInterstitial?.showAd(activity, object : AdInterstitialListener {
                    override fun onAdInterstitialClose() {
                        isShowing = false
                        listener?.onAdDismissedFullScreen()
                        clearAdCross()
                    }
                })
            }
            else -> {
                // Nothing is loaded, so behave as if an ad had been closed.
                listener?.onAdDismissedFullScreen()
            }
        }
    }

    /**
     * Each clear also resets isShowing; the cross object itself is kept for reuse.
     */
    fun destroyAd() {
        clearAdAdmob()
        clearAdGaMob()
        clearAdCross()
    }

    private fun clearAdAdmob() {
        // Detaching the callback stops a stale ad from reaching the listener; the reference is
        // dropped because a shown interstitial cannot be shown again.
        admobInterstitial?.fullScreenContentCallback = null
        admobInterstitial = null
        isShowing = false
    }

    private fun clearAdGaMob() {
        gaModInterstitial?.fullScreenContentCallback = null
        gaModInterstitial = null
        isShowing = false
    }

    private fun clearAdCross() {
        // The instance stays after reset so mLoadCross can reuse it.
        adInterstitial?.reset()
        isShowing = false
    }

    private fun mCheckLoadAdmob(adAdmob: InterstitialAd?, context: Context, disableCross: Boolean) {
        // The in-flight guard is cleared as soon as the Admob result arrives, whatever the
        // fallback does next.
        startLoadAd = false
        if (adAdmob == null) {
            // Admob unit failed, fall back to the GaMob unit
            mLoad(context, adIdGaMob) {
                mCheckLoadGaMob(it, disableCross, context)
            }
            // Set right after starting the GaMob request, whose result arrives later through
            // mCheckLoadGaMob.
            isErrorAdmob = true
        } else {
            isErrorAdmob = false
            mOnLoadedAdmob(adAdmob)
        }
    }

    private fun mCheckLoadGaMob(adGaMob: InterstitialAd?, disableCross: Boolean, context: Context) {
        // Null means the GaMob unit failed too, so the chain moves on to the cross ad.
        if (adGaMob == null) {
            mCheckLoadCross(disableCross, context)
            isErrorGaMob = true
        } else {
            isErrorGaMob = false
            mOnLoadedGaMob(adGaMob)
        }
    }

    private fun mCheckLoadCross(disableCross: Boolean, context: Context) {
        // With cross disabled the chain ends here, counted as a cross failure so isError can
        // become true.
        if (disableCross) {
            isErrorCross = true
        } else {
            mLoadCross(context, adIdCross)
        }
    }

    /**
     * The callback is installed before show. Every outcome resets isShowing and runs callback,
     * which clears this ad, before the listener is told. A listener that checks isLoaded or
     * reloads therefore sees the slot already empty.
     */
    private fun mShowAd(activity: AppCompatActivity, ad: InterstitialAd?, callback: (() -> Unit)?) {
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                isShowing = true
                listener?.onAdShowedFullScreen()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                isShowing = false
                // Same clean-up as a normal dismissal, so a failed show does not leave the ad
                // counted as loaded.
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
        // With a null ad nothing is shown and no callback fires.
        ad?.show(activity)
    }

    /**
     * Success passes the ad to callback and any failure passes null; the error details are
     * dropped.
     */
    private fun mLoad(
        context: Context, id: String, callback: ((InterstitialAd?) -> Unit)? = null
    ) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            id,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    callback?.invoke(ad)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback?.invoke(null)
                }
            }
        )
    }

    private fun mLoadCross(context: Context, idCross: String) {
        // Created once with the first context and reused for later cross loads.
        if (adInterstitial == null) {
            adInterstitial = AdInterstitial(context)
        }
        adInterstitial?.loadAd(idCross, object : AdListener {
            override fun onAdRequestLoaded(adModel: AdModel) {
                // Only the error flag changes here; readiness is read later from
                // adInterstitial.isLoaded.
                isErrorCross = false
            }

            override fun onAdRequestLoadFailed(message: String) {
                isErrorCross = true
            }
        })
    }

    private fun mOnLoadedAdmob(ad: InterstitialAd) {
        // Read once at load time, while the unit id is read from the field each time a paid event
        // fires.
        val adSourceName = ad.getAdSourceName()
        // Each paid event of this ad is logged as interstitial revenue under the Admob unit id.
        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            AppsFlyer.logAdRevenueAppsFlyer(
                adValue,
                adIdAdmob,
                adSourceName,
                AppsFlyerAdNetworkEventType.INTERSTITIAL
            )
        }
        admobInterstitial = ad
        isErrorAdmob = false
    }

    private fun mOnLoadedGaMob(ad: InterstitialAd) {
        val adSourceName = ad.getAdSourceName()
        // Same revenue logging as mOnLoadedAdmob, tagged with the GaMob unit id.
        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            AppsFlyer.logAdRevenueAppsFlyer(
                adValue,
                adIdGaMob,
                adSourceName,
                AppsFlyerAdNetworkEventType.INTERSTITIAL
            )
        }
        isErrorGaMob = false
        gaModInterstitial = ad
    }
}
