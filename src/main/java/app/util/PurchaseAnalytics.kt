/*
 * Logs a purchase as up to three analytics events that share one bundle.
 */
package app.util

import android.os.Bundle
import analytics.AnalyticsHelper

fun logPurchase(eventName: String, productId: String, purchaseLocation: PaywallSource, purchaseUI: PurchaseDialogType) {
	val bundle = Bundle()
	bundle.putString("ProductID", productId)
	// This event is sent before the location and UI fields are added, and an empty eventName skips
	// it.
	if (eventName.isNotEmpty()) {
		AnalyticsHelper.logEventWithBundle(eventName, bundle)
	}

	if (purchaseLocation != PaywallSource.None) {
		bundle.putString("PurchaseLocation", purchaseLocation.label())
	}

	if (purchaseUI != PurchaseDialogType.None) {
		bundle.putString("PurchaseUI", purchaseUI.label())
	}

	// Dots become underscores, so the product id pro.monthly yields IAP_pro_monthly.
	AnalyticsHelper.logEventWithBundle("IAP_${productId.replace(".", "_")}", bundle)
	AnalyticsHelper.logEventWithBundle("Eco_InApp_Purchase", bundle)
}

// For callers that name the analytics object.
object PurchaseAnalytics {
	@JvmStatic
	fun logPurchase(eventName: String, productId: String, purchaseLocation: PaywallSource, purchaseUI: PurchaseDialogType) =
		app.util.logPurchase(eventName, productId, purchaseLocation, purchaseUI)
}
