/*
 * Holds three flags, all true by default, that turn ads on or off for each content location.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad

data class MainAd(
    val enableThemeAdLocation: Boolean = true,
    val enableIconAdLocation: Boolean = true,
    val enableWidgetAdLocation: Boolean = true
)
