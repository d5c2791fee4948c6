package app.paywall.multiplan02

import analytics.AnalyticsHelper
import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.PurchaseDialogType
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.MainScreenBinding
import org.koin.android.ext.android.inject
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Multi-plan paywall (fragment_paywall_multiplan_02); the sale dialog is purchaseDialog for Dialog01 and saleDialog for any other type.
 */
class Multiplan02Fragment : BasePaywallActivity<MainScreenBinding>() {

    val purchaseDialog: PaywallDialog by inject()
    val saleDialog: PaywallDialog2 by inject()

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_multiplan_02

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_multiplan_01_02

    override fun getFallbackPaywallConfig(): PaywallConfig = PaywallConfig(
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

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Paywall02_Show")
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

    override fun setupFeatureViews() {
        loadPrice()
    }

    override fun setupCloseButton() {
        openLocationScreen()
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Paywall02_CTA_Clicked")
    }

    override fun setupLifetimeViews() {
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Paywall02_Closed")
        if (handlePurchaseDialog()) return
        openLocationScreen()
    }

    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Paywall02_Closed")
        if (handlePurchaseDialog()) return
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
            return
        }
        openLocationScreen()
    }

    override fun onPurchaseUpdated(purchase: Purchase): Boolean {
        return purchaseDialog.isShowing || saleDialog.isShowing
    }

    override fun onResume() {
        super.onResume()
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
            setupDialogCallbacks()
        } else {
            setupSaleCallbacks()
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
