package repository

import com.android.billingclient.api.BillingClient
import com.obrinex.inappbilling.ProductInfo

/**
 * The subscription products a paywall offers, by plan index: 0 year, 1 month, 2 week (the ids
 * the paywall fragments sell).
 */
class ProductRepository {
    fun planProducts(): List<ProductInfo> = listOf(
        ProductInfo(BillingClient.ProductType.SUBS, "yearly_29.99"),
        ProductInfo(BillingClient.ProductType.SUBS, "mothly_8.99"),
        ProductInfo(BillingClient.ProductType.SUBS, "weekly_4.99"),
    )
}
