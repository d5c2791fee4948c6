/*
 * Holds the splash-screen paywall settings with defaults and decides, from a stored app-open
 * count, whether that paywall is enabled.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

import android.content.Context
import app.network2.getInt
import app.util.PurchaseDialogType

data class PaywallSplash(
    val session: Int? = 100,
    val enable: Boolean? = true,
    val enableShowInterAdActionBack:Boolean = true,
    val purchaseUI: PurchaseDialogType = PurchaseDialogType.Offer_02,
    val purchaseDialogUI:  PurchaseDialogType = PurchaseDialogType.None,
    val paywallConfig: PaywallConfig = PaywallConfig()
){
    // Enabled while the stored app-open count has not passed the configured session limit
    fun enable(context: Context): Boolean {
        // A null enable counts as true and a null session counts as 100, so with 100 stored opens
        // it is still enabled, and at 101 it is not.
        return (enable ?: true) && (session?: 100) >= context.getInt("count_open_app_pref",0)
    }
}
