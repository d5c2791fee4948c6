package inapppaywall

import billing.BillingEvent
import com.android.billingclient.api.BillingClient
import com.obrinex.iconchanger.theme.widget.screens.inapp.tier2.PremiumTier2Activity
import com.obrinex.inappbilling.ProductInfo

// The tier 2 premium screen's steps (its premium.setupPremiumBilling and its view model's loadProducts).

/** The subscriptions the screen buys (the ids its onBuyClicked looks up): yearly, monthly, weekly. */
private val TIER2_PRODUCTS = listOf("remove_ads_yearly", "removeads_monthly", "removeads_weekly")
    .map { ProductInfo(BillingClient.ProductType.SUBS, it) }

/** A finished purchase marks the user pro and closes the screen. */
fun PremiumTier2Activity.setupPremiumBilling() = observePurchase(billingManager, getLoadingDialog())

/** Loads the screen's products and the owned yearly and monthly subscriptions, which a buy replaces. */
fun PremiumTier2Activity.loadProducts() {
    billingManager.queryProducts("premium_tier_2", TIER2_PRODUCTS) { event ->
        runOnUiThread {
            when (event) {
                is BillingEvent.ProductDetailsLoaded -> productDetails = event.productDetailsList
                is BillingEvent.PurchasesLoaded -> {
                    yearlyPurchase = event.purchases.firstOrNull { TIER2_PRODUCTS[0].productId in it.products }
                    monthlyPurchase = event.purchases.firstOrNull { TIER2_PRODUCTS[1].productId in it.products }
                }
                BillingEvent.Idle -> Unit
            }
        }
    }
}
