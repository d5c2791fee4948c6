package helper

/**
 * Header actions of the main screen (daily gift, search, Pro, coins) that MainActivity handles; it also takes
 * activity_main's own clicks (guide, premium) through the binding's listener type.
 */
interface MainListener : com.obrinex.iconchanger.theme.widget.screens.main.MainListener {
    fun onIxreRioClick()
    fun onIxreRioCancel()
    fun onSearchClick()
    fun onProClick()
    fun onCoinClick()
}
