/*
 * Holds in-app paywall settings, which are off by default.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

import app.util.PurchaseDialogType

data class PaywallInApp(
    val enable: Boolean? = false, // mặc định là tắt
    val enableShowInterAdActionBack: Boolean = false,
    val purchaseUI: PurchaseDialogType? = PurchaseDialogType.Multiplan_01,
    val purchaseDialogUI: PurchaseDialogType? = PurchaseDialogType.Dialog01,
    val paywallConfig: PaywallConfig = PaywallConfig(),
) {
    fun enable(): Boolean {
        // Only an explicit true enables it; null and false both read as off.
        return enable == true
    }
}
