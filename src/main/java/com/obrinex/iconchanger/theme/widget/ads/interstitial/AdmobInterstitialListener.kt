/*
 * Callbacks fired when an interstitial shows or closes; both default to no-ops.
 */
package com.obrinex.iconchanger.theme.widget.ads.interstitial

interface AdmobInterstitialListener {
    fun onAdDismissedFullScreen() {}
    fun onAdShowedFullScreen() {}
}
