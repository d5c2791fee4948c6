/*
 * Interstitial settings for one ad network, enabled by default, with separate show intervals for
 * Admob and for other networks.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad

data class InterstitialAdNetwork(
    val adNetwork: String = "",
    val adUnitId: String = "",
    val enable: Boolean = true,
    val interAdmobAdShowInterval: Long = 30000,
    val adNetworkSwitchDelay: Long = 20000,
    val interOtherAdShowInterval: Long = 20000
)
