package billing

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.obrinex.inappbilling.ProductInfo

/**
 * The calls that screens make on a BillingManager passed to them.
 */
object BillingLauncher {
    fun launchPurchase(
        billingManager: BillingManager,
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String?,
        onResult: (BillingState) -> Unit,
    ) = billingManager.launchPurchase(activity, productDetails, offerToken, onResult)

    fun launchPurchase(
        billingManager: BillingManager,
        activity: Activity,
        productId: String,
        onResult: (BillingState) -> Unit,
    ) = billingManager.launchPurchase(activity, productId, onResult)

    fun queryProducts(
        billingManager: BillingManager,
        identity: String,
        productInfos: List<ProductInfo>,
        onResult: (BillingEvent) -> Unit,
    ) = billingManager.queryProducts(identity, productInfos, onResult)

    /**
     * The purchases the user owns, as PurchasesLoaded, or Idle when billing is unreachable.
     */
    fun observe(
        billingManager: BillingManager,
        identity: String,
        onEvent: (BillingEvent) -> Unit,
    ) = billingManager.queryPurchases(identity, onEvent)
}
