/*
 * Wraps the billing client to load product details and owned purchases, run purchase and
 * subscription-change flows, and consume or acknowledge what was bought. Queries go through
 * whenReady, which runs them at once or parks them in pendingCallbacks under a caller identity
 * until the single connection attempt finishes. Their results come back as BillingEvents, posted
 * on the main thread to the callback stored in purchaseCallbacks for that identity. Purchase flows
 * report to the one shared stateListener: the outcome of launchBillingFlow arrives in
 * onPurchasesUpdated, which settles each purchase and then sends BillingState values. Product
 * details and ProductInfo entries are cached by product id, so the product-id launchPurchase and
 * the consume decision depend on an earlier queryProducts.
 */
package billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.obrinex.inappbilling.ProductInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingManager(context: Context) {
    /**
     * True only between a setup that finished with OK and the next disconnect or release; queries
     * and launches also check billingClient.isReady before trusting it.
     */
    var ready = false
    private val appContext = context
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            onPurchasesUpdated(billingResult, purchases)
        }
    /**
     * Filled from every details response and keyed by product id; the productId overload of
     * launchPurchase reads it.
     */
    val productDetailsCache = mutableMapOf<String, ProductDetails>()
    /**
     * Holds every ProductInfo passed to queryProducts, stored even before a connection exists;
     * launchPurchases reads its consumable flag.
     */
    val productInfoCache = mutableMapOf<String, ProductInfo>()
    /**
     * Built on first use, with the purchases listener and pending-purchase support for one-time
     * products and prepaid plans; release ends its connection but keeps this same instance.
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
    /**
     * Every result handed to a caller is relaunched from this scope onto Dispatchers.Main.
     */
    val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }
    /**
     * Each launchPurchase overwrites this, so only the latest caller receives purchase outcomes.
     */
    var stateListener: ((BillingState) -> Unit)? = null
    /**
     * At most one waiting query per identity; a second request under the same identity before the
     * connection finishes replaces the first.
     */
    val pendingCallbacks = mutableMapOf<String, () -> Unit>()
    val purchaseCallbacks = mutableMapOf<String, (BillingEvent) -> Unit>()

    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        // An OK result with a null list does not match the first branch and is reported as an
        // error that carries the OK code.
        scope.launch(Dispatchers.Main) {
            when {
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

    private var connecting = false

    private val connectionListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Cleared before the waiting queries run, so a whenReady call made from one of them
            // can start a new attempt.
            connecting = false
            ready = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            // The map is copied and emptied before the queries run, so a query that registers
            // itself again during this pass waits for the next attempt instead of running twice.
            val pending = pendingCallbacks.toMap()
            pendingCallbacks.clear()
            if (ready) {
                pending.values.forEach { it() }
            } else {
                // No billing service (no store on the device): every waiting query ends as Idle.
                pending.keys.forEach { identity -> emit(identity, BillingEvent.Idle) }
            }
        }

        override fun onBillingServiceDisconnected() {
            // Only marks the client as not ready; nothing is retried here, and the next whenReady
            // call reconnects.
            ready = false
        }
    }

    /**
     * Runs [query] once the client is connected; a query waiting under the same identity is replaced.
     */
    private fun whenReady(identity: String, query: () -> Unit) {
        if (ready && billingClient.isReady) {
            query()
            return
        }
        // Parked before the connecting check, so a call made during an attempt still runs when
        // that attempt finishes.
        pendingCallbacks[identity] = query
        // One attempt at a time: queries that arrive meanwhile wait for its result.
        if (connecting) return
        connecting = true
        billingClient.startConnection(connectionListener)
    }

    private fun emit(identity: String, event: BillingEvent) {
        // The callback is looked up when the event is delivered, so after removeCallbacks the
        // event is dropped.
        scope.launch(Dispatchers.Main) {
            purchaseCallbacks[identity]?.invoke(event)
        }
    }

    /**
     * Loads the details of [productInfos] (ProductDetailsLoaded), then the user's purchases
     * (PurchasesLoaded), both to [onResult] under [identity].
     */
    fun queryProducts(
        identity: String,
        productInfos: List<ProductInfo>,
        onResult: (BillingEvent) -> Unit,
    ) {
        // Registered before waiting, so the Idle event from a failed setup also reaches this
        // callback.
        purchaseCallbacks[identity] = onResult
        productInfos.forEach { productInfoCache[it.productId] = it }
        whenReady(identity) {
            // Each details request lists products of one type, so there is one request per type;
            // for example two subscriptions and one in-app product give remaining = 2, and the
            // event goes out when the second response arrives.
            val byType = productInfos.groupBy { it.productType }
            val loaded = mutableListOf<ProductDetails>()
            var remaining = byType.size
            // With no products there is no request to wait for, so an empty ProductDetailsLoaded
            // goes out at once.
            if (remaining == 0) emit(identity, BillingEvent.ProductDetailsLoaded(loaded))
            byType.forEach { (type, infos) ->
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        infos.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it.productId)
                                .setProductType(type)
                                .build()
                        },
                    ).build()
                billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
                    synchronized(loaded) {
                        productDetailsList.forEach { productDetailsCache[it.productId] = it }
                        loaded.addAll(productDetailsList)
                        remaining--
                        if (remaining == 0) emit(identity, BillingEvent.ProductDetailsLoaded(loaded.toList()))
                    }
                }
            }
            // Starts right after the detail requests are sent, without waiting for their answers.
            loadPurchases(identity)
        }
    }

    /**
     * Loads the user's subscriptions and one-time purchases (PurchasesLoaded) to [onResult].
     */
    fun queryPurchases(
        identity: String,
        onResult: (BillingEvent) -> Unit,
    ) {
        purchaseCallbacks[identity] = onResult
        whenReady(identity) { loadPurchases(identity) }
    }

    private fun loadPurchases(identity: String) {
        val purchases = mutableListOf<Purchase>()
        // One request per type; the merged list goes out once both have answered.
        val types = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)
        var remaining = types.size
        types.forEach { type ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(type).build(),
            ) { _, list ->
                synchronized(purchases) {
                    // Purchases in any other state, such as pending ones, are left out of the
                    // result.
                    purchases.addAll(list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
                    remaining--
                    if (remaining == 0) emit(identity, BillingEvent.PurchasesLoaded(purchases.toList()))
                }
            }
        }
    }

    /**
     * Starts the store's purchase flow; its outcome reaches [onResult] through onPurchasesUpdated.
     */
    fun launchPurchase(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String?,
        onResult: (BillingState) -> Unit,
    ) {
        stateListener = onResult
        // Reports an error instead of connecting; a query must connect first.
        if (!ready || !billingClient.isReady) {
            callbackError(Exception("Billing is not connected"))
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .apply { if (!offerToken.isNullOrEmpty()) setOfferToken(offerToken) }
            .build()
        val result = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build(),
        )
        // Only a failed launch is reported here; what the user chooses arrives later in
        // onPurchasesUpdated.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            callbackError(Exception("Error: ${result.responseCode}"))
        }
    }

    /**
     * Buys a product whose details an earlier queryProducts loaded.
     */
    fun launchPurchase(
        activity: Activity,
        productId: String,
        onResult: (BillingState) -> Unit,
    ) {
        val productDetails = productDetailsCache[productId]
        if (productDetails == null) {
            stateListener = onResult
            callbackError(Exception("No details for $productId"))
            return
        }
        // Takes the first subscription offer; a one-time product has no subscription offers, so
        // the token is null and the flow runs without one.
        launchPurchase(activity, productDetails, productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken, onResult)
    }

    /**
     * A bought product is consumed when its ProductInfo says consumable (coin packs), else
     * acknowledged; then the listener gets PurchaseAcknowledged.
     */
    private fun launchPurchases(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Only the first product id is used; with none, the id is empty, no ProductInfo matches,
        // and the purchase takes the acknowledge path.
        val productId = purchase.products.firstOrNull().orEmpty()
        // Shared completion for all three paths: it ends the loading state, then reports success
        // or an error.
        val onDone: (BillingResult) -> Unit = { result ->
            scope.launch(Dispatchers.Main) {
                stateListener?.invoke(BillingState.AcknowledgeLoading(false))
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    stateListener?.invoke(BillingState.PurchaseAcknowledged(productId, purchase))
                } else {
                    callbackError(Exception("Error: ${result.responseCode}"))
                }
            }
        }
        stateListener?.invoke(BillingState.AcknowledgeLoading(true))
        when {
            // Consumable products are consumed so they can be bought again; others are
            // acknowledged once, and an already acknowledged one gets a built OK result so the
            // listener still sees PurchaseAcknowledged.
            productInfoCache[productId]?.consumable == true -> billingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
            ) { result, _ -> onDone(result) }

            !purchase.isAcknowledged -> billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
            ) { result -> onDone(result) }

            else -> onDone(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
        }
    }

    private fun userCancelPurchases() {
        stateListener?.invoke(BillingState.UserCancelPurchase)
    }

    private fun callbackError(exception: Exception) {
        stateListener?.invoke(BillingState.Error(exception))
    }

    /**
     * Closes the connection; the next query connects again.
     */
    fun release() {
        // Resetting both flags makes the next whenReady start a fresh connection.
        ready = false
        connecting = false
        pendingCallbacks.clear()
        billingClient.endConnection()
    }

    fun removeCallbacks(identity: String) {
        // The purchase listener is shared, so it is cleared whatever identity is given.
        stateListener = null
        purchaseCallbacks.remove(identity)
        pendingCallbacks.remove(identity)
    }

    /**
     * Buys [productDetails] for a screen that set [stateListener] itself; with no details loaded
     * the listener gets an error.
     */
    fun launchPurchase(activity: Activity, productDetails: ProductDetails?, offerToken: String? = null) {
        // With no listener set, a no-op is passed on, and the called overload stores it as
        // stateListener.
        val listener = stateListener ?: {}
        if (productDetails == null) {
            callbackError(Exception("No product details"))
            return
        }
        launchPurchase(activity, productDetails, offerToken, listener)
    }

    /**
     * Switches the owned subscription [purchase] to [productDetails]; the outcome reaches
     * [stateListener] through onPurchasesUpdated.
     */
    fun changeSubscription(activity: Activity, purchase: Purchase, productDetails: ProductDetails, offerToken: String? = null) {
        if (!ready || !billingClient.isReady) {
            callbackError(Exception("Billing is not connected"))
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .apply { (offerToken ?: productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken)?.let { setOfferToken(it) } }
            .build()
        // The old purchase token tells the flow which owned subscription is being replaced.
        val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(purchase.purchaseToken)
            .build()
        val result = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .setSubscriptionUpdateParams(updateParams)
                .build(),
        )
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            callbackError(Exception("Error: ${result.responseCode}"))
        }
    }

    /** changeSubscription with the given offer (a discount paywall's) instead of the product's first one. */
    fun changeSubscriptionWithOffer(activity: Activity, purchase: Purchase, productDetails: ProductDetails, offerToken: String) =
        changeSubscription(activity, purchase, productDetails, offerToken)

    fun releaseBillingClientConnection() = release()
}
