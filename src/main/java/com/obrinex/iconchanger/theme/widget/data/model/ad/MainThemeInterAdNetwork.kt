/*
 * Pairs one ad network and ad unit id with two show intervals, 30000 and 0 by default.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad

data class MainThemeInterAdNetwork (
    val adNetwork: NetworkAd = NetworkAd.ADMOB,
    val adUnitId: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
    val interAdmobAdShowInterval: Long = 30*1000,
    val interOtherAdShowInterval: Long = 0
)
