/*
 * Loads one native ad with the Google Mobile Ads AdLoader, asking the first ad unit id and, only
 * if that request fails, the second. Results go to the SmallNativeListener set through
 * setOnAdLoaderListener: a loaded ad from either request, or the message of the second failure.
 */
package com.obrinex.iconchanger.theme.widget.ads.nativesmall

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class SmallNativeAdLoader {
    /**
     * Read when a callback fires, not when the loader is built, so a listener that is null at that
     * moment drops the result.
     */
    private var onAdLoaderListener : SmallNativeListener? = null

    fun setOnAdLoaderListener(onAdLoaderListener: SmallNativeListener) : SmallNativeAdLoader {
        this.onAdLoaderListener = onAdLoaderListener
        return this
    }

    private fun configAd(context: Context, adId : String, error : ((String) -> Unit)? = null) : AdLoader {
        return AdLoader.Builder(context, adId)
            .forNativeAd { unifiedNativeAd ->
                onAdLoaderListener?.onAdLoaded(unifiedNativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    error?.invoke(adError.message)
                }
            })
            .build()
    }

    fun loadAd(context: Context, adIdAdmob : String, adIdGaMob : String) {
        // Fall back to the second ad id when the first one fails to load
        configAd(context, adIdAdmob) {
            // Built inside the first request's failure callback, so the two requests never
            // overlap, and only this second failure reaches the listener.
            configAd(context, adIdGaMob) {
                onAdLoaderListener?.onAdLoadFailed(it)
            }.loadAd(AdRequest.Builder().build())
        }
            .loadAd(AdRequest.Builder().build())
    }
}
