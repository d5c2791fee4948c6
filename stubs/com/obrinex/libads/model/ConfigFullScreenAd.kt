// Stand-in for the maker's ad library com.obrinex.libads (not served here): its config and result models.
package com.obrinex.libads.model

data class ConfigFullScreenAd(
    val isMultiNetworkEnabled: Boolean? = null,
    val sessionNetworks: List<SessionAdNetwork>? = null,
    val enable: Boolean = true
)
