package paywall.billing

/**
 * The shortcut success paywall's clicks (its binding's view model): buy the shown product, or
 * open the unlock-all paywall.
 */
interface BillingCallback {
    fun onPurchase()
    fun onPremiumClick()
}
