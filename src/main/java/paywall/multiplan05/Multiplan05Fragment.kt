/*
 * Fills in SaleOfferPaywallFragment's hooks for the multiplan 05 layout: its layout, its
 * background and the three-plan fallback config. Steps zero, one and two select the first, second
 * and third plan. Unlike multiplan 01, the sale offer goes through tryShowSaleDialog, and the
 * second dialog is bound with bindSaleCallbacks. loadPlans fetches the prices.
 */
package paywall.multiplan05

import app.paywall.SaleOfferPaywallFragment
import app.paywall.threePlanFallback
import app.resources.DrawableIds
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.ResultBinding
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Paywall fragment_paywall_multiplan_05 (see SaleOfferPaywallFragment); its views and dialogs are driven by its *Ex file.
 */
class Multiplan05Fragment : SaleOfferPaywallFragment<ResultBinding>("Paywall05") {

    /**
     * These give dialog01 and dialog02 this screen's names, read from the base on each access.
     */
    val discountDialog: PaywallDialog get() = dialog01
    val saleDialog: PaywallDialog2 get() = dialog02

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_multiplan_05

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_multiplan_05

    override fun getFallbackPaywallConfig(): PaywallConfig = threePlanFallback()

    override fun onStepZero() = selectFirstPlan()

    override fun onStepOne() = selectSecondPlan()

    override fun onStepTwo() = selectThirdPlan()

    override fun showSaleOffer() = tryShowSaleDialog()

    override fun bindDialog01Callbacks() = bindDialogCallbacks()

    override fun bindDialog02Callbacks() = bindSaleCallbacks()

    override fun loadPlans() {
        loadPrice()
    }
}
