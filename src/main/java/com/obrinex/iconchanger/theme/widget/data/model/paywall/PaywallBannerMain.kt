/*
 * Describes a paywall banner whose accessors swap null fields for defaults and report it enabled
 * only when its ids are usable.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

data class PaywallBannerMain (
    val enable: Boolean? = false,
    val productId: String? = "",
    val offerId: String? = "",
    val productType: String? = null,
    val type: Int? = 0
) {
    fun enable(): Boolean {
        // All three must hold: enable=true with a null offerId yields false.
        return (enable ?: false) && productId().isNotEmpty() && offerId().isNotEmpty()
    }

    fun productId(): String {
        return productId.orEmpty()
    }

    fun offerId(): String {
        return offerId.orEmpty()
    }

    // Without an explicit type, "lifetime" products are one-time purchases, the rest subscriptions
    fun productType(): String {
        // Only productId is checked here, whereas InAppProduct also checks its sale id.
        return productType ?: if (productId().contains("lifetime")) {
            "inapp"
        } else {
            "subs"
        }
    }

    fun type(): Int {
        return type ?: 0
    }
}
