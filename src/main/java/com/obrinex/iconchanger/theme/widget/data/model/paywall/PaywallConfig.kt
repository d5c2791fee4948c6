/*
 * Holds three optional products plus a selected id, and every field may be null.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

data class PaywallConfig(
    val product0Id: InAppProduct? = null,
    val product1Id: InAppProduct? = null,
    val product2Id: InAppProduct? = null,
    val selectedProductId: String? = ""
)
