/*
 * Pairs a session number, which defaults to -1, with a set of ad network names.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad

data class SessionAdNetwork(
    val session: Int = -1,
    val adNetworks: Set<String> = setOf("Admob", "AppLovin", "Pangle")
)
