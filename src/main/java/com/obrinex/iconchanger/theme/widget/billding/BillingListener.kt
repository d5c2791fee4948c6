package com.obrinex.iconchanger.theme.widget.billding

import com.android.billingclient.api.Purchase

/** What SDKBilling tells its screen (PremiumActivity). */
interface BillingListener {
    fun onBillingPrice(product: ProductModel)
    fun onBillingStartCheckPurchase()
    fun onBillingCompleteCheckPurchase(isError: Boolean)
    fun onBillingSuccessfulPurchased(productId: String, purchase: Purchase)
    fun onBillingPurchased(productId: String, purchase: Purchase)
    fun onBillingError(billingError: BillingError)
}
