package com.obrinex.iconchanger.theme.widget.billding

import android.app.Activity
import android.content.Context
import billing.BillingEvent
import billing.BillingManager
import billing.BillingState
import com.android.billingclient.api.ProductDetails
import com.obrinex.inappbilling.ProductInfo
import java.text.NumberFormat
import java.util.Currency

/**
 * The premium screen's billing (remove-ads plans), over billing.BillingManager: startConnection loads the
 * [models]' products (prices to onBillingPrice) and the user's purchases (onBillingPurchased), buyNow starts the
 * store's purchase flow for a loaded product. With no store every query ends without a product or purchase.
 */
class SDKBilling(context: Context, private val models: List<BillingModel>) {

    private val billingManager = BillingManager(context)
    private var listener: BillingListener? = null

    fun setListener(listener: BillingListener?) {
        this.listener = listener
    }

    fun startConnection() {
        listener?.onBillingStartCheckPurchase()
        val productInfos = models.flatMap { model ->
            model.productIds.map { ProductInfo(model.productType.value, it) }
        }
        billingManager.queryProducts(IDENTITY, productInfos) { event ->
            when (event) {
                is BillingEvent.ProductDetailsLoaded -> event.productDetailsList.forEach { details ->
                    priceOf(details)?.let { listener?.onBillingPrice(it) }
                }

                is BillingEvent.PurchasesLoaded -> {
                    event.purchases.forEach { purchase ->
                        purchase.products.forEach { listener?.onBillingPurchased(it, purchase) }
                    }
                    listener?.onBillingCompleteCheckPurchase(false)
                }

                is BillingEvent.Idle -> listener?.onBillingCompleteCheckPurchase(true)
            }
        }
    }

    fun endConnection() {
        billingManager.removeCallbacks(IDENTITY)
        billingManager.release()
    }

    /** False when [productId] has no loaded details, so no purchase flow could start. */
    fun buyNow(activity: Activity, productId: String): Boolean {
        if (billingManager.productDetailsCache[productId] == null) return false
        billingManager.launchPurchase(activity, productId) { state ->
            when (state) {
                is BillingState.PurchaseAcknowledged ->
                    listener?.onBillingSuccessfulPurchased(state.productId, state.purchase)

                is BillingState.Error -> listener?.onBillingError(BillingError(state.exception))
                else -> Unit
            }
        }
        return true
    }

    private fun priceOf(details: ProductDetails): ProductModel? {
        val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
        if (phase != null) return ProductModel(details, phase.priceAmountMicros, phase.priceCurrencyCode)
        val oneTime = details.oneTimePurchaseOfferDetails ?: return null
        return ProductModel(details, oneTime.priceAmountMicros, oneTime.priceCurrencyCode)
    }

    companion object {
        private const val IDENTITY = "premium"

        /** The amount with the currency's decimals, without its symbol (the screen shows the code beside it). */
        fun convertPrice(price: Float, currencyCode: String): String {
            val digits = Currency.getInstance(currencyCode).defaultFractionDigits
            return NumberFormat.getNumberInstance().apply {
                minimumFractionDigits = digits
                maximumFractionDigits = digits
            }.format(price)
        }
    }
}
