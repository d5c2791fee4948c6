/*
 * Callbacks with empty defaults, so subclasses override only the events they need.
 */
package com.obrinex.iconchanger.theme.widget.ads.banner

open class AdmobAdaptiveBannerListener {
    open fun onAdLoaded() {}

    open fun onAdFailToLoad(message: String) {}
}
