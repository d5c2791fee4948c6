/*
 * Gives the shared sale-offer paywall flow its name Paywall02, its layout, its background and the
 * two-plan fallback. Each abstract hook is forwarded to a function of its *Ex file.
 */
package app.paywall.multiplan02

import app.paywall.SaleOfferPaywallFragment
import app.paywall.twoPlanFallback
import app.resources.DrawableIds
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.MainScreenBinding
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Paywall fragment_paywall_multiplan_02 (see SaleOfferPaywallFragment); its views and dialogs are driven by its *Ex file.
 */
class Multiplan02Fragment : SaleOfferPaywallFragment<MainScreenBinding>("Paywall02") {

    /**
     * Aliases for the base class's injected dialogs, under the names its *Ex functions use. They
     * return the same instances.
     */
    val purchaseDialog: PaywallDialog get() = dialog01
    val saleDialog: PaywallDialog2 get() = dialog02

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_multiplan_02

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_multiplan_01_02

    override fun getFallbackPaywallConfig(): PaywallConfig = twoPlanFallback()

    /**
     * Step zero picks the first plan and step one the second, matching twoPlanFallback's order:
     * month, then week.
     */
    override fun onStepZero() = selectFirstPlan()

    override fun onStepOne() = selectSecondPlan()

    /**
     * The returned Boolean decides whether closing stops at the sale dialog or leaves the screen.
     */
    override fun showSaleOffer() = handlePurchaseDialog()

    override fun bindDialog01Callbacks() = setupDialogCallbacks()

    override fun bindDialog02Callbacks() = setupSaleCallbacks()

    override fun loadPlans() {
        loadPrice()
    }
}
