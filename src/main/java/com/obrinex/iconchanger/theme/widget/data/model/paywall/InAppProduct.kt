/*
 * Wraps nullable product and offer ids, and its accessor methods replace null with empty strings
 * or derived fallbacks so callers get non-null values.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

data class InAppProduct(
    val productOriginId: String? = "",
    val productSaleId: String? = "",
    val offerId: String? = "",
    val offerSaleId: String? = "",
    val productType: String? = null,
    val enableDialogSale: Boolean? = false,
) {
    fun productOriginId(): String {
        return productOriginId.orEmpty()
    }

    fun productSaleId(): String {
        return productSaleId.orEmpty()
    }

    fun offerId(): String {
        return offerId.orEmpty()
    }

    fun offerSaleId(): String {
        return offerSaleId.orEmpty()
    }

    // Without an explicit type, "lifetime" products are one-time purchases, the rest subscriptions
    fun productType(): String {
        // An explicit type always wins, and matching is case-sensitive: a null type with id
        // "pro_lifetime" gives "inapp", but "PRO_LIFETIME" gives "subs".
        return productType ?: if (productOriginId().contains("lifetime") ||
            productSaleId().contains("lifetime")
        ) {
            "inapp"
        } else {
            "subs"
        }
    }

    fun enableDialogSale(): Boolean {
        // A null flag counts as off, and the sale dialog also needs a non-empty sale id.
        return enableDialogSale == true && productSaleId().isNotEmpty()
    }
}
