package paywall.billing

/**
 * Receives the outcome of a billing flow: success or failure.
 */
interface BillingCallback {
    fun onBillingSuccess()
    fun onBillingFailure()
}
