/*
 * Callback contract for clicks on the main screen's guide and premium buttons.
 */
package com.obrinex.iconchanger.theme.widget.screens.main

interface MainListener {
    fun onGuideClicked()
    fun onBtnPremiumClicked()
}
