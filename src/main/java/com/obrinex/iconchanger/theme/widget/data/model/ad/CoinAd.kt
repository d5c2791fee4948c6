/*
 * Holds a day count, zero by default, and a mutable banner type string.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad

data class CoinAd (
    val day: Int = 0,
    var bannerType: String = "banner"
)
