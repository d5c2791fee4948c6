/*
 * Builds a GlobalPaywallConfig from the chosen purchase screens by turning the paywall type and
 * the dialog type into fixed success names, then passing them on with the other arguments
 * unchanged. The dialog name is kept only when the paywall type has a name of its own, so an
 * unlisted paywall type gives two empty names.
 */
package pricing

import app.util.PaywallSource
import app.util.PurchaseDialogType
import com.obrinex.iconchanger.theme.widget.data.model.paywall.GlobalPaywallConfig

object PaywallConfigFactory {
    fun createPaywallConfig(
        isPremium: Boolean,
        purchaseUI: PurchaseDialogType,
        purchaseLocation: PaywallSource,
        purchaseDialogUI: PurchaseDialogType,
        paywallConfig: String
    ): GlobalPaywallConfig {
        // Xác định giá trị paywall theo purchaseUI
        val paywallName = when (purchaseUI) {
            // Each Multiplan, Oneplan and Offer type has its own name; any other type, Dialog01
            // included, falls to the empty string.
            PurchaseDialogType.Multiplan_01 -> "Paywall01_Buy_Success"
            PurchaseDialogType.Multiplan_02 -> "Paywall02_Buy_Success"
            PurchaseDialogType.Multiplan_03 -> "Paywall03_Buy_Success"
            PurchaseDialogType.Multiplan_04 -> "Paywall04_Buy_Success"
            PurchaseDialogType.Multiplan_05 -> "Paywall05_Buy_Success"
            PurchaseDialogType.Multiplan_06 -> "Paywall06_Buy_Success"
            PurchaseDialogType.Oneplan_01 -> "Oneplan01_Buy_Success"
            PurchaseDialogType.Oneplan_02 -> "Oneplan02_Buy_Success"
            PurchaseDialogType.Oneplan_03 -> "Oneplan03_Buy_Success"
            PurchaseDialogType.Offer_01 -> "Offer01_Buy_Success"
            PurchaseDialogType.Offer_02 -> "Offer02_Buy_Success"
            else -> ""
        }
        // Xác định giá trị dialog theo purchaseDialogUI
        val dialogName = when (purchaseDialogUI) {
            // Only these two types give a name, so passing a paywall type such as Multiplan_01
            // here gives an empty dialog name.
            PurchaseDialogType.Dialog01 -> "Dialog01_Buy_Success"
            PurchaseDialogType.Dialog02 -> "Dialog02_Buy_Success"
            else -> ""
        }
        // Dialog chỉ được gán khi purchaseUI là một paywall đã biết
        val dialogFirst = if (paywallName.isEmpty()) "" else dialogName
        // The arguments are positional, so their order must match the GlobalPaywallConfig
        // constructor's parameters.
        return GlobalPaywallConfig(
            paywallName,
            dialogFirst,
            isPremium,
            purchaseLocation,
            purchaseUI,
            purchaseDialogUI,
            paywallConfig
        )
    }
}
