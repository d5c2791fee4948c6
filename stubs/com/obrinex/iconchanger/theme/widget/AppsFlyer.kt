// Stand-in for the app's AppsFlyer attribution layer: the AppsFlyer SDK and its servers are not part of this
// build, so events and ad revenue are reported nowhere. The ad source name is read from the loaded ad.
package com.obrinex.iconchanger.theme.widget

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

enum class AppsFlyerAdNetworkEventType { APP_OPEN, BANNER, INTERSTITIAL }

object AppsFlyer {
    fun logEventAppsFlyer(eventName: String) {}

    fun logAdRevenueAppsFlyer(
        adValue: AdValue,
        adUnitId: String?,
        adSourceName: String,
        eventType: AppsFlyerAdNetworkEventType
    ) {}
}

fun InterstitialAd.getAdSourceName(): String = responseInfo?.loadedAdapterResponseInfo?.adSourceName.orEmpty()

fun AppOpenAd.getAdSourceName(): String = responseInfo?.loadedAdapterResponseInfo?.adSourceName.orEmpty()

fun AdView.getAdSourceName(): String = responseInfo?.loadedAdapterResponseInfo?.adSourceName.orEmpty()
