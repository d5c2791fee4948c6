// Stand-in for the maker's ad library com.obrinex.libads (not served here): its config and result models.
package com.obrinex.libads.model

data class ConfigBannerAd(
    val adType: String = BannerAdType.ADAPTIVE.value,
    val isMultiNetworkEnabled: Boolean? = null,
    val sessionNetworks: List<SessionAdNetwork>? = null,
    val verticalMaxDp: Int? = null,
    val horizontalAdType: String? = null,
    val adPosition: String? = null,
    val enable: Boolean = true,
    val screenPercent: Int? = null,
    val heightSdp: Int? = null,
    val throttkeClick: Int? = null
)
