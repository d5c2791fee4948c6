/*
 * Holds one flag that turns full-screen ads on or off; it is on by default.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad

data class ConfigFullScreenAd(
    val enable: Boolean = true,
)
