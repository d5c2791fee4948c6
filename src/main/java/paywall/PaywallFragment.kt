package paywall

import app.paywall.SaleOfferPaywallFragment
import app.resources.DrawableIds
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.OnboardingBinding
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Paywall fragment_paywall_multiplan_01 (see SaleOfferPaywallFragment); its views and dialogs are driven by its *Ex file.
 */
class PaywallFragment : SaleOfferPaywallFragment<OnboardingBinding>("Paywall01") {

    val saleDialog: PaywallDialog get() = dialog01
    val saleSheet: PaywallDialog2 get() = dialog02

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_multiplan_01

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_multiplan_01_02

    override fun getFallbackPaywallConfig(): PaywallConfig = PaywallConfig(
        product0Id = InAppProduct(
            productOriginId = "weekly_4.99",
            productSaleId = "weeklysale_1.99",
            offerId = "sale-75",
            enableDialogSale = true,
        ),
        product1Id = InAppProduct(
            productOriginId = "mothly_8.99",
            productSaleId = "mothlysale4.99",
            offerId = "free-trial",
            enableDialogSale = true,
        ),
        product2Id = InAppProduct(
            productOriginId = "yearly_29.99",
            productSaleId = "yearlysale_19.99",
            enableDialogSale = true,
        ),
        selectedProductId = "product1Id",
    )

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
