package paywall2

import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.PurchaseDialogType
import analytics.AnalyticsHelper
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.ThemeDetailBinding4
import org.koin.android.ext.android.inject
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

class MultiplanPaywallFragment() : BasePaywallActivity<ThemeDetailBinding4>() {
    val manager: PaywallDialog by inject()
    val dialog: PaywallDialog2 by inject()

    override fun getLayoutRes() = LayoutRes.fragment_paywall_multiplan_03
    override fun getBackgroundResId() = DrawableIds.bg_paywall_multiplan_03

    /**
     * All three plans are active; only the third sets no freeTrial.
     */
    override fun getFallbackPaywallConfig(): PaywallConfig {
        return PaywallConfig(
            first = InAppProduct(
                productId = "weekly_4.99",
                saleId = "weeklysale_1.99",
                freeTrial = "sale-75",
                isActive = true
            ),
            second = InAppProduct(
                productId = "mothly_8.99",
                saleId = "mothlysale4.99",
                freeTrial = "free-trial",
                isActive = true
            ),
            third = InAppProduct(
                productId = "yearly_29.99",
                saleId = "yearlysale_19.99",
                isActive = true
            ),
            product1Id = "product1Id"
        )
    }

    override fun onPaywallShown() {
        openLocationScreen()
    }

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Paywall03_Show")
        setPreviewBackground()
        setupVideoStub()
    }

    override fun onStepZero() {
        bindPlanOneUi()
    }

    override fun onStepOne() {
        bindPlanTwoUi()
    }

    override fun onStepTwo() {
        bindPlanThreeUi()
    }

    override fun onPause() {
        // Only the Dialog02 sale dialog has a timer. It is paused only while that dialog is alive
        // and showing, and onResume restarts it under the same check.
        if (getGlobalConfig().purchaseDialogUI == PurchaseDialogType.Dialog02 && dialog.isAlive && dialog.isShowing) {
            dialog.stopTimer()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Callbacks are wired again on every resume: the manager dialog's for Dialog01, the sale
        // dialog's for any other type.
        if (getGlobalConfig().purchaseDialogUI == PurchaseDialogType.Dialog01) {
            setupDialogCallbacks()
        } else {
            setupSaleDialogCallbacks()
            if (dialog.isAlive && dialog.isShowing) {
                dialog.restartTimer()
            }
        }
    }

    /**
     * True whenever either injected dialog is on screen, whatever the purchase.
     */
    override fun onPurchaseUpdated(purchase: Purchase): Boolean {
        return manager.isShowing || dialog.isShowing
    }

    override fun setupLifetimeViews() {
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Paywall03_CTA_Clicked")
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Paywall03_Closed")
        // A true result from handleSaleOffer ends the handler here, so the location screen does
        // not open.
        if (handleSaleOffer()) return
        openLocationScreen()
    }

    override fun setupFeatureViews() {
        loadPrices()
    }

    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Paywall03_Closed")
        if (handleSaleOffer()) return
        // With this flag set, setupBackAndClose handles leaving this screen instead of
        // openLocationScreen.
        if (getGlobalConfig().enableShowInterAdActionBack) {
            setupBackAndClose()
            return
        }
        openLocationScreen()
    }

    override fun setupCloseButton() {
        openLocationScreen()
    }

}
