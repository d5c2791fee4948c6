/*
 * Fills in SaleOfferPaywallFragment's hooks for the one-plan 03 layout: its layout, its background
 * and a single-product fallback config. It overrides none of the plan-step hooks, so those keep
 * the base's behaviour. The sale offer opens through showSaleDialogForUi, the two dialogs are
 * bound with bindDialogCallbacks and bindSaleCallbacks, and loadPlans fetches the price.
 */
package paywall.oneplan03

import app.paywall.SaleOfferPaywallFragment
import app.resources.DrawableIds
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.ThemeDetailBinding
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Paywall fragment_paywall_oneplan_03 (see SaleOfferPaywallFragment); its views and dialogs are driven by its *Ex file.
 */
class OnePlan03Fragment : SaleOfferPaywallFragment<ThemeDetailBinding>("Oneplan03") {

    val dialogUi: PaywallDialog get() = dialog01
    val saleUi: PaywallDialog2 get() = dialog02

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_oneplan_03

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_oneplan_03

    /**
     * Only product0Id is given: the original and sale product ids, the offer id and
     * enableDialogSale set to true. Every other PaywallConfig field keeps its default.
     */
    override fun getFallbackPaywallConfig(): PaywallConfig = PaywallConfig(
        product0Id = InAppProduct(
            productOriginId = "month_free_trial",
            productSaleId = "mothlysale4.99",
            offerId = "free-trial",
            enableDialogSale = true,
        )
    )

    override fun showSaleOffer() = showSaleDialogForUi()

    override fun bindDialog01Callbacks() = bindDialogCallbacks()

    override fun bindDialog02Callbacks() = bindSaleCallbacks()

    override fun loadPlans() {
        loadPrice()
    }
}
