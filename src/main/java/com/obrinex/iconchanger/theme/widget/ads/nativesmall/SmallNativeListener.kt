/*
 * Callbacks for SmallNativeAdLoader. Both have empty default bodies, so an implementer overrides
 * only the one it needs.
 */
package com.obrinex.iconchanger.theme.widget.ads.nativesmall

import com.google.android.gms.ads.nativead.NativeAd

interface SmallNativeListener {
    fun onAdLoaded(unifiedNativeAd: NativeAd) {}
    fun onAdLoadFailed(message: String) {}

}
