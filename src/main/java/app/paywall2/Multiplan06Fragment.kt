package app.paywall2

import analytics.AnalyticsHelper
import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.PurchaseDialogType
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.SubscriptionBinding2
import org.koin.android.ext.android.inject
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Multi-plan paywall (fragment_paywall_multiplan_06); the sale dialog is dialog01 for Dialog01 and dialog02 for any other type.
 */
class Multiplan06Fragment : BasePaywallActivity<SubscriptionBinding2>() {

    val dialog01: PaywallDialog by inject()
    val dialog02: PaywallDialog2 by inject()

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_multiplan_06

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_multiplan_06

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
        AnalyticsHelper.logEvent("Paywall06_Show")
    }

    override fun onPaywallShown() {
        openLocationScreen()
    }

    override fun onStepZero() {
        selectPlanOne()
    }

    override fun onStepOne() {
        selectPlanTwo()
    }

    override fun setupFeatureViews() {
        loadPrice()
    }

    override fun setupCloseButton() {
        openLocationScreen()
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Paywall06_CTA_Clicked")
    }

    override fun setupLifetimeViews() {
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Paywall06_Closed")
        if (tryShowSaleDialog()) return
        openLocationScreen()
    }

    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Paywall06_Closed")
        if (tryShowSaleDialog()) return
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
            bindDialog01()
        } else {
            bindDialog02()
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
