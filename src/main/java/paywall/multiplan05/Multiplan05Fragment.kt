package paywall.multiplan05

import analytics.AnalyticsHelper
import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.PurchaseDialogType
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.ResultBinding
import org.koin.android.ext.android.inject
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Multi-plan paywall (fragment_paywall_multiplan_05); the sale dialog is discountDialog for Dialog01 and saleDialog for any other type.
 */
class Multiplan05Fragment : BasePaywallActivity<ResultBinding>() {

    val discountDialog: PaywallDialog by inject()
    val saleDialog: PaywallDialog2 by inject()

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_multiplan_05

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_multiplan_05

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

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Paywall05_Show")
    }

    override fun onPaywallShown() {
        openLocationScreen()
    }

    override fun onStepZero() {
        selectFirstPlan()
    }

    override fun onStepOne() {
        selectSecondPlan()
    }

    override fun onStepTwo() {
        selectThirdPlan()
    }

    override fun setupFeatureViews() {
        loadPrice()
    }

    override fun setupCloseButton() {
        openLocationScreen()
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Paywall05_CTA_Clicked")
    }

    override fun setupLifetimeViews() {
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Paywall05_Closed")
        if (tryShowSaleDialog()) return
        openLocationScreen()
    }

    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Paywall05_Closed")
        if (tryShowSaleDialog()) return
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
            return
        }
        openLocationScreen()
    }

    override fun onPurchaseUpdated(purchase: Purchase): Boolean {
        return discountDialog.isShowing || saleDialog.isShowing
    }

    override fun onResume() {
        super.onResume()
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
            bindDialogCallbacks()
        } else {
            bindSaleCallbacks()
            if (saleDialog.isAlive() && saleDialog.isShowing) {
                saleDialog.restartTimer()
            }
        }
    }

    override fun onPause() {
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog02 && saleDialog.isAlive() && saleDialog.isShowing) {
            saleDialog.stopTimer()
        }
        super.onPause()
    }
}
