package paywall

import analytics.AnalyticsHelper
import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.PurchaseDialogType
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.OnboardingBinding
import org.koin.android.ext.android.inject
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Multi-plan paywall (fragment_paywall_multiplan_01); the sale dialog is saleDialog for Dialog01 and saleSheet for any other type.
 */
class PaywallFragment : BasePaywallActivity<OnboardingBinding>() {

    val saleDialog: PaywallDialog by inject()
    val saleSheet: PaywallDialog2 by inject()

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

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Paywall01_Show")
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
        AnalyticsHelper.logEvent("Paywall01_CTA_Clicked")
    }

    override fun setupLifetimeViews() {
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Paywall01_Closed")
        if (showSaleDialog()) return
        openLocationScreen()
    }

    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Paywall01_Closed")
        if (showSaleDialog()) return
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
            return
        }
        openLocationScreen()
    }

    override fun onPurchaseUpdated(purchase: Purchase): Boolean {
        return saleDialog.isShowing || saleSheet.isShowing
    }

    override fun onResume() {
        super.onResume()
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
            bindDialogCallbacks()
        } else {
            bindSheetCallbacks()
            if (saleSheet.isAlive() && saleSheet.isShowing) {
                saleSheet.restartTimer()
            }
        }
    }

    override fun onPause() {
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog02 && saleSheet.isAlive() && saleSheet.isShowing) {
            saleSheet.stopTimer()
        }
        super.onPause()
    }
}
