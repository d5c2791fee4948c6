/*
 * States sent to the purchase listener: user cancellation, a settled purchase, an error, and the
 * start and end of consuming or acknowledging.
 */
package billing

import com.android.billingclient.api.Purchase

sealed class BillingState {
    data object UserCancelPurchase : BillingState()
    data class PurchaseAcknowledged(
        val productId: String,
        val purchase: Purchase,
    ) : BillingState()

    data class Error(
        val exception: Exception,
    ) : BillingState()

    data class AcknowledgeLoading(
        val isLoading: Boolean,
    ) : BillingState()
}
