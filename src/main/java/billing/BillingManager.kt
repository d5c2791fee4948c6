package billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.obrinex.inappbilling.ProductInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingManager(context: Context) {
    var ready = false
    private val appContext = context
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            onPurchasesUpdated(billingResult, purchases)
        }
    val productDetailsCache = mutableMapOf<String, ProductDetails>()
    val productInfoCache = mutableMapOf<String, ProductInfo>()
    /**
     * Built on first access; every purchase update from the client is routed to
     * onPurchasesUpdated.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(appContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .enablePrepaidPlans()
                    .build(),
            ).build()
    }
    val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }
    var stateListener: ((BillingState) -> Unit)? = null
    val pendingCallbacks = mutableMapOf<String, () -> Unit>()
    val purchaseCallbacks = mutableMapOf<String, (BillingEvent) -> Unit>()

    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        // The update arrives off the main thread; this moves handling and its callbacks onto Main.
        scope.launch(Dispatchers.Main) {
            when {
                // An OK code with a null purchase list fails this check and is reported through
                // the error branch.
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                    purchases.forEach { purchase ->
                        launchPurchases(purchase)
                    }
                }

                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    userCancelPurchases()
                }

                else -> {
                    callbackError(Exception("Error: ${billingResult.responseCode}"))
                }
            }
        }
    }

    fun removeCallbacks(identity: String) {
        // stateListener is a single shared field, so it is cleared whatever identity is passed.
        stateListener = null
        purchaseCallbacks.remove(identity)
        pendingCallbacks.remove(identity)
    }
}
