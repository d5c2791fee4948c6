package billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Query results delivered to the callback registered with BillingManager.queryProducts or
 * BillingManager.queryPurchases; Idle when the billing service could not be reached.
 */
sealed class BillingEvent {
    data class ProductDetailsLoaded(
        val productDetailsList: List<ProductDetails>,
    ) : BillingEvent()

    data class PurchasesLoaded(
        val purchases: List<Purchase>,
    ) : BillingEvent()

    data object Idle : BillingEvent()
}
