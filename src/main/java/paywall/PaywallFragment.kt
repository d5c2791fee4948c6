/*
 * Fills in SaleOfferPaywallFragment's hooks for the multiplan 01 layout: its layout, its
 * background and threePlanFallback as the fallback config. Steps zero, one and two select the
 * first, second and third plan. The sale offer opens the sale dialog. The base's two dialogs are
 * bound through bindDialogCallbacks and bindSheetCallbacks, and loadPlans fetches prices through
 * loadPrice.
 */
package paywall

import app.paywall.SaleOfferPaywallFragment
import app.paywall.threePlanFallback
import app.resources.DrawableIds
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.OnboardingBinding
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Paywall fragment_paywall_multiplan_01 (see SaleOfferPaywallFragment); its views and dialogs are driven by its *Ex file.
 */
class PaywallFragment : SaleOfferPaywallFragment<OnboardingBinding>("Paywall01") {

    /**
     * These return the base's dialog01 and dialog02 objects on each read, not copies.
     */
    val saleDialog: PaywallDialog get() = dialog01
    val saleSheet: PaywallDialog2 get() = dialog02

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_multiplan_01

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_multiplan_01_02

    override fun getFallbackPaywallConfig(): PaywallConfig = threePlanFallback()

    override fun onStepZero() = selectFirstPlan()

    override fun onStepOne() = selectSecondPlan()

    override fun onStepTwo() = selectThirdPlan()

    override fun showSaleOffer() = showSaleDialog()

    override fun bindDialog01Callbacks() = bindDialogCallbacks()

    override fun bindDialog02Callbacks() = bindSheetCallbacks()

    override fun loadPlans() {
        loadPrice()
    }
}
