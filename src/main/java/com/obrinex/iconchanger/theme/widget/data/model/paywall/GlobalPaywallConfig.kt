/*
 * Immutable paywall settings in which every field has a default, so a partial or empty config
 * still builds with None values and empty strings.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

import app.util.PaywallSource
import app.util.PurchaseDialogType

data class GlobalPaywallConfig(
    val eventNamePurchaseSuccessful: String = "",
    val eventNameDialogPurchaseSuccessful: String = "",
    val enableShowInterAdActionBack: Boolean = false,
    val purchaseLocation: PaywallSource = PaywallSource.None,
    val purchaseUI: PurchaseDialogType = PurchaseDialogType.None,
    val purchaseDialogUI: PurchaseDialogType = PurchaseDialogType.None,
    val paywallConfig: String = ""
)
