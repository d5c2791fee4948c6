/*
 * Names three ad networks, ADMOB, PAG and MAX by default, plus two show intervals defaulting to
 * 30000 and 10000.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad

data class PreferredInterAdNetwork (
    val adNetwork1: NetworkAd = NetworkAd.ADMOB,
    val adNetwork2: NetworkAd = NetworkAd.PAG,
    val adNetwork3: NetworkAd = NetworkAd.MAX,
    val interAdmobAdShowInterval: Long = 30*1000,
    val interOtherAdShowInterval: Long = 10*1000
)
