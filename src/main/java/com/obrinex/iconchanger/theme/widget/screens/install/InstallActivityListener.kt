/*
 * Callbacks for the install screen's back, guide and home button taps.
 */
package com.obrinex.iconchanger.theme.widget.screens.install

interface InstallActivityListener {
    fun onBtnBackClicked()
    fun onGuideClicked()
    fun onHomeClicked()
}
