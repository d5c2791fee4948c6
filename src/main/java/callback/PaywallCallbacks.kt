package callback

/**
 * The steps a paywall screen provides: billing set-up, screen set-up, the buy and back actions,
 * the loading view, and the ad hooks run when the screen starts and stops.
 */
interface PaywallCallbacks {
    fun showLoading()
    fun setupBilling()
    fun setupPaywallScreen()
    fun onBuyClicked()
    fun handleBackPress()
    fun onStartAds()
    fun onStopAds()
}
