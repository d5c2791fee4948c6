/*
 * Holds home paywall choices, defaulting to Multiplan_01, Dialog01 and a default PaywallConfig.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

import app.util.PurchaseDialogType

data class PaywallHomeTheme(
    val purchaseUI: PurchaseDialogType? = PurchaseDialogType.Multiplan_01,
    val purchaseDialogUI: PurchaseDialogType? = PurchaseDialogType.Dialog01,
    val paywallConfig: PaywallConfig = PaywallConfig(),
)
