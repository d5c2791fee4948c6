/*
 * Describes the paywall shown after shortcut success, with null-safe accessors.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

data class PaywallShortcutSuccess(
    var type: Int? = 0,
    var offerId: String? = "",
    val productOriginId: String? = "",
    val productType: String? = null
) {
    fun offerId(): String {
        return offerId.orEmpty()
    }

    fun productOriginId(default: String): String {
        return productOriginId.orEmpty().ifEmpty { default }
    }

    fun productType(): String {
        // Without an explicit productType, an origin id containing "lifetime" maps to "inapp"; any
        // other id, including empty, maps to "subs".
        return productType ?: (if (productOriginId("").contains("lifetime")) "inapp" else "subs")
    }

    fun type(): Int {
        return type ?: 0
    }

}
