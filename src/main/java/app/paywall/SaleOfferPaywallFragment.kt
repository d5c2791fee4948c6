package app.paywall

import analytics.AnalyticsHelper
import androidx.databinding.ViewDataBinding
import app.util.PurchaseDialogType
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import org.koin.android.ext.android.inject
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * What the paywall fragments that PaywallsActivity, the paywall Koin module and their *Ex files name, but whose
 * class the code does not hold (multiplan 01, 02, 05, 06 and oneplan 03), have in common, as their siblings
 * (paywall2.MultiplanPaywallFragment, paywall.oneplan02.OnePlan02Fragment) run it: the analytics events
 * "<name>_Show", "<name>_CTA_Clicked" and "<name>_Closed"; leaving by close or back offers the sale dialog first;
 * the sale dialog is dialog01 for Dialog01 and dialog02, whose timer runs only while resumed, for any other type.
 * Each fragment gives its layout, background, fallback plans and the calls of its *Ex file.
 */
abstract class SaleOfferPaywallFragment<B : ViewDataBinding>(private val name: String) : BasePaywallActivity<B>() {

    val dialog01: PaywallDialog by inject()
    val dialog02: PaywallDialog2 by inject()

    /** Shows the sale dialog of the configured type; true when one is shown (the screen stays). */
    abstract fun showSaleOffer(): Boolean

    abstract fun bindDialog01Callbacks()

    abstract fun bindDialog02Callbacks()

    /** Fills the plans once billing has their details. */
    abstract fun loadPlans()

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("${name}_Show")
    }

    override fun onPaywallShown() {
        openLocationScreen()
    }

    override fun setupFeatureViews() {
        loadPlans()
    }

    override fun setupCloseButton() {
        openLocationScreen()
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("${name}_CTA_Clicked")
    }

    override fun setupLifetimeViews() {
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("${name}_Closed")
        if (showSaleOffer()) return
        openLocationScreen()
    }

    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("${name}_Closed")
        if (showSaleOffer()) return
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
            return
        }
        openLocationScreen()
    }

    override fun onPurchaseUpdated(purchase: Purchase): Boolean {
        return dialog01.isShowing || dialog02.isShowing
    }

    override fun onResume() {
        super.onResume()
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
            bindDialog01Callbacks()
        } else {
            bindDialog02Callbacks()
            if (dialog02.isAlive() && dialog02.isShowing) {
                dialog02.restartTimer()
            }
        }
    }

    override fun onPause() {
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog02 && dialog02.isAlive() && dialog02.isShowing) {
            dialog02.stopTimer()
        }
        super.onPause()
    }
}

/** The plans of the three-plan paywalls (01, 05) until the remote ones come: week, month (chosen), year. */
fun threePlanFallback(): PaywallConfig = PaywallConfig(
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

/** The plans of the two-plan paywalls (02, 06) until the remote ones come: month (chosen), week. */
fun twoPlanFallback(): PaywallConfig = PaywallConfig(
    product0Id = InAppProduct(
        productOriginId = "mothly_8.99",
        productSaleId = "mothlysale4.99",
        enableDialogSale = true,
    ),
    product1Id = InAppProduct(
        productOriginId = "weekly_4.99",
        productSaleId = "weeklysale_1.99",
        enableDialogSale = true,
    ),
    selectedProductId = "product0Id",
)
