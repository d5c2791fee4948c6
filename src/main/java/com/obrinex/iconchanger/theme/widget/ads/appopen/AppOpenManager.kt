/*
 * Keeps one app open ad loaded for the whole process and offers it whenever the app comes back to
 * the foreground. After registerLifecycleOwner, each process ON_START either asks the listener to
 * show the cached ad through onLifecycleStart, or starts a load when no usable ad is held. The
 * listener then calls showAd with an activity. The manager is its own load callback, so onAdLoaded
 * and onAdFailedToLoad clear the in-flight flag that loadAds sets. The shared
 * fullScreenContentCallback drops the spent ad and loads the next one. setUnitId has to run before
 * the first load, since loadAds reads unitId.
 */
package com.obrinex.iconchanger.theme.widget.ads.appopen

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.obrinex.iconchanger.theme.widget.AppsFlyer
import com.obrinex.iconchanger.theme.widget.AppsFlyerAdNetworkEventType
import com.obrinex.iconchanger.theme.widget.getAdSourceName
import com.obrinex.iconchanger.theme.widget.preferences.getRemoveAds
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import com.obrinex.iconchanger.theme.widget.utils.showLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenManager(private val application: Application) :
    AppOpenAd.AppOpenAdLoadCallback(),
    LifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    private var loadTime: Long = 0
    /**
     * True from the moment a load request is sent until onAdLoaded or onAdFailedToLoad runs, which
     * keeps loadAds from sending a second request in the meantime.
     */
    private var isLoadComplete: Boolean = false
    /**
     * Set by showAd before the ad appears and cleared when it is dismissed or fails to show;
     * ON_START handling does nothing while it is true.
     */
    private var isShowAdmob: Boolean = false
    private var listener: AppOpenManagerListener? = null
    private var unitId: String = ""
    /**
     * While set, a foreground start that finds a loaded ad is ignored instead of being reported to
     * the listener; loading when no ad is held still goes on.
     */
    private var lockAd = false

    enum class AppOpenState {
        NONE,
        SHOW,
        CLOSE
    }

    private val fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Both close paths drop the spent ad before calling loadAds, because isAdsLoaded would
            // otherwise still see it and skip the new request.
            appOpenAd?.fullScreenContentCallback = null
            appOpenAd = null
            isShowAdmob = false
            listener?.onAppOpenManagerClose()
            loadAds()
        }

        override fun onAdDismissedFullScreenContent() {
            appOpenAd?.fullScreenContentCallback = null
            appOpenAd = null
            isShowAdmob = false
            listener?.onAppOpenManagerClose()
            loadAds()
        }

        override fun onAdShowedFullScreenContent() {
            isShowAdmob = true
            listener?.onAppOpenManagerShowAd()
        }
    }

    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        ECOLog.showLog(1)
        // With ads removed, no foreground event leads to loading or showing.
        if (application.getRemoveAds()) {
            return@LifecycleEventObserver
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!isShowAds()) {
                ECOLog.showLog(2)
                if (isAdsLoaded()) {
                    ECOLog.showLog(3)
                    if (lockAd) {
                        return@LifecycleEventObserver
                    }
                    listener?.onLifecycleStart(this)
                } else {
                    ECOLog.showLog(4)
                    loadAds()
                }
            }
        }
    }

    private fun isAdsLoaded(): Boolean = appOpenAd != null && wasLoadTimeLessThanNHoursAgo()

    /**
     * Request an ad.
     */
    private fun loadAds() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdsLoaded() || isLoadComplete) {
            return
        }
        // Clearing the old ad here means showAd finds no ad until onAdLoaded stores the new one.
        isLoadComplete = true
        isShowAdmob = false
        appOpenAd = null
        AppOpenAd.load(
            application,
            unitId,
            AdRequest.Builder().build(),
            this
        )
    }

    fun registerLifecycleOwner() {
        if (ProcessLifecycleOwner.get().lifecycle == lifecycleEventObserver) {
            return
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
    }

    fun unregisterLifecycleOwner() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleEventObserver)
    }

    fun isShowAds(): Boolean = isShowAdmob

    fun setUnitId(unitId: String) {
        this.unitId = unitId
    }

    fun register(listener: AppOpenManagerListener?) {
        this.listener = listener
    }

    fun unregister() {
        listener = null
    }

    fun lockAd() {
        lockAd = true
    }

    fun unlockAd() {
        lockAd = false
    }

    /**
     * An ad counts as fresh for four hours after onAdLoaded sets loadTime: 4 × 3,600,000 =
     * 14,400,000 ms, so an ad loaded at 10:00 is still offered at 13:59, but from 14:00
     * isAdsLoaded is false and ON_START loads a new one.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * 4
    }

    /**
     * Callback method that is invoked when an app open ad is loaded from
     * [AppOpenManager.loadAds].
     */
    override fun onAdLoaded(openAd: AppOpenAd) {
        loadTime = Date().time
        appOpenAd = openAd
        isLoadComplete = false
        // Each paid event of this ad reports its revenue to AppsFlyer, tagged as an app open
        // event.
        openAd.setOnPaidEventListener {
            AppsFlyer.logAdRevenueAppsFlyer(it, openAd.adUnitId, openAd.getAdSourceName(), AppsFlyerAdNetworkEventType.APP_OPEN)
        }
    }

    /**
     * Callback method that is invoked when an app open ad request fails.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        showLog(adError.message)
        appOpenAd = null
        // Only the in-flight flag is reset and no retry is sent, so the next attempt comes from a
        // later ON_START.
        isLoadComplete = false
    }

    fun showAd(appCompatActivity: AppCompatActivity) {
        if (application.getRemoveAds()) {
            listener?.onAppOpenManagerClose()
            return
        }

        // Only presence is checked here, not the age test of isAdsLoaded; whenever nothing is
        // shown, the listener still hears onAppOpenManagerClose.
        if (appOpenAd == null) {
            listener?.onAppOpenManagerClose()
            return
        }

        // Set before show so that an ON_START arriving while the ad is opening is ignored.
        isShowAdmob = true
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd?.show(appCompatActivity)
    }
}
