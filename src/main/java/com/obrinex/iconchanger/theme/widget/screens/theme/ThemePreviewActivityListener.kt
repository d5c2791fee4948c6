/*
 * Click callbacks for the theme preview's back and get-theme buttons.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme

interface ThemePreviewActivityListener {

    fun onBtnBackClicked()

    fun onBtnGetThemeClicked()
}
