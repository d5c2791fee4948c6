/*
 * Lists the click callbacks that the settings layout invokes through data binding; SettingFragment
 * implements each one.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting

interface SettingFragmentListener {

    fun onThemeGuideClicked()

    fun onIconGuideClicked()

    fun onWidgetGuideClicked()

    fun onFeedbackClicked()

    fun onCheckUpdateClicked()

    fun onPolicyClicked()

    fun onFacebookClicked()
}
