/*
 * Holds the first-open paywall settings; unlike the splash model, its enable check ignores any
 * session count.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

import app.util.PurchaseDialogType

data class PaywallSplashFirstOpen(
    val enable: Boolean? = true,
    val enableShowInterAdActionBack:Boolean = true,
    val purchaseUI: PurchaseDialogType = PurchaseDialogType.Multiplan_01,
    val purchaseDialogUI:  PurchaseDialogType = PurchaseDialogType.Dialog02,
    val paywallConfig: PaywallConfig = PaywallConfig()
){
    fun enable(): Boolean {
        // A null enable reads as false here, although the property defaults to true.
        return enable ?: false
    }
}
