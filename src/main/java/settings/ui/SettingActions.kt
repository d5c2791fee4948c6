/*
 * Lists the settings-screen click callbacks that SettingFragment implements and hands to its
 * layout through setSettings.
 */
package settings.ui

interface SettingActions {
    fun onUpdateClick()
    fun shareApp()
    fun onConsentClick()
    fun onSubscriptionClick()
    fun onTutorialThemeClick()
    fun onTutorialWidgetClick()
    fun onFeedbackClick()
    fun onAdConsentClick()
    fun onTutorialIconClick()
    fun onPolicyClick()
}
