/*
 * Holds the get-theme paywall settings and decides whether it may still show.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

import android.content.Context
import app.util.PurchaseDialogType
import app.network2.getInt

data class PaywallGetTheme(
    val enable: Boolean? = true, // mặc định là bật
    val enableShowInterAdActionBack: Boolean = false,
    val purchaseUI: PurchaseDialogType? = PurchaseDialogType.Offer_01,
    val purchaseDialogUI: PurchaseDialogType? = PurchaseDialogType.Dialog02,
    val displayCountInSession: Int = 100,
    val paywallConfig: PaywallConfig = PaywallConfig(),
) {
    fun enable(context: Context): Boolean {
        // Null enable counts as on; it stays on only while the count read under
        // paywall_show_count_pref, with fallback 0, is below displayCountInSession, so 100 with
        // the default limit gives false.
        return enable != false && context.getInt("paywall_show_count_pref", 0) < displayCountInSession
    }
}
