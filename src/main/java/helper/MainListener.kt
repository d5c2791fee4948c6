package helper

/**
 * Header actions of the main screen (daily gift, search, Pro, coins) that MainActivity handles.
 */
interface MainListener {
    fun onIxreRioClick()
    fun onIxreRioCancel()
    fun onSearchClick()
    fun onProClick()
    fun onCoinClick()
}
