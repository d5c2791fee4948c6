/*
 * Loads one native ad with the Google Mobile Ads AdLoader, trying the first ad unit id and, only
 * when that request fails, the second. A loaded ad and the last failure message both go to the
 * single NativeListener set with setOnAdLoaderListener, which should be set before loadAd.
 */
package com.obrinex.iconchanger.theme.widget.ads.nativev2

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class NativeAdLoader {
    private var onAdLoaderListener: NativeListener? = null

    fun setOnAdLoaderListener(onAdLoaderListener: NativeListener): NativeAdLoader {
        this.onAdLoaderListener = onAdLoaderListener
        return this
    }

    /**
     * The listener is read when the callback fires, not when the loader is built, so a null
     * listener at that moment drops the ad silently.
     */
    private fun configAd(
        context: Context,
        adId: String,
        error: ((String) -> Unit)? = null
    ) = AdLoader.Builder(context, adId)
        .forNativeAd { onAdLoaderListener?.onAdLoaded(it) }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                error?.invoke(adError.message)
            }
        }).build()

    fun loadAd(context: Context, adIdAdmob: String, adIdGaMob: String) {
        // Falls back to the second ad id when the first one fails to load
        configAd(context, adIdAdmob) {
            configAd(context, adIdGaMob) {
                // Only the second id's error message reaches the listener; the first failure's
                // message is discarded.
                onAdLoaderListener?.onAdLoadFailed(it)
            }.loadAd(AdRequest.Builder().build())
        }.loadAd(AdRequest.Builder().build())
    }

}
