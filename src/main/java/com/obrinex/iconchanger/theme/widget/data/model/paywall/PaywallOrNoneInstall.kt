/*
 * Describes a paywall choice whose accessors turn nulls into defaults.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

data class PaywallOrNoneInstall(
    var type: Int? = 0,
    var offerId: String? = "",
    val productOriginId: String? = ""
) {
    fun offerId(): String {
        return offerId.orEmpty()
    }

    fun productOriginId(default: String): String {
        // Null and empty both fall back to the caller's default.
        return productOriginId.orEmpty().ifEmpty { default }
    }

    fun type(): Int {
        return type ?: 0
    }

}
