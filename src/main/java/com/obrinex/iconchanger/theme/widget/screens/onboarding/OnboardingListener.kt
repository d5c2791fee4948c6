/*
 * Callbacks for the onboarding screen's skip and continue buttons.
 */
package com.obrinex.iconchanger.theme.widget.screens.onboarding

interface OnboardingListener {
    fun onBtnSkipClicked()
    fun onBtnContinueClicked()
}
