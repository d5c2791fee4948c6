/*
 * Banner ad settings, enabled by default, which store the adaptive banner type as its string
 * value.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad

import com.obrinex.libads.model.BannerAdType as BannerType

data class ConfigBannerAd(
    val enable: Boolean = true,
    val screenPercent: Int? = null,
    val heightSdp: Int? = null,
    val adType: String = BannerType.ADAPTIVE.value
)
