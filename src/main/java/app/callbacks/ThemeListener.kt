/*
 * Callback contract for navigation and clicks; all seven methods take no arguments.
 */
package app.callbacks

interface ThemeListener {
    fun goToMain()
    fun onBackClicked()
    fun onSaveClicked()
    fun openGuide()
    fun openPaywall()
    fun onCreateClicked()
    fun openCoins()
}
