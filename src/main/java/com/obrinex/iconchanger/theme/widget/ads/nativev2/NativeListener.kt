/*
 * Receives NativeAdLoader results; both callbacks default to empty, so overriding either is
 * optional.
 */
package com.obrinex.iconchanger.theme.widget.ads.nativev2

import com.google.android.gms.ads.nativead.NativeAd

interface NativeListener {
    fun onAdLoaded(unifiedNativeAd: NativeAd) {}
    fun onAdLoadFailed(message: String) {}
}
