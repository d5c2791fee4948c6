// Stand-in for the maker's ad library com.obrinex.libads (not served here): its config and result models.
package com.obrinex.libads.model

data class SessionAdNetwork(
    val session: Int = -1,
    val adNetworks: List<String> = emptyList()
)
