/*
 * Bottom ad settings; by default it is disabled and has an empty unit id.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad

data class AdBottom(
    val enable: Boolean = false,
    val adUnitId: String = "",
    val heightSdp: Int? = 66,
    val adType: String? = ""
)
