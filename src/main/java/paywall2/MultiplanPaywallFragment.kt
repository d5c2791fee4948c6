/*
 * A paywall screen built on BasePaywallActivity that supplies its layout, its background and a
 * three-product fallback config, and fills in the base class's hooks with analytics events, UI
 * binding and navigation to the location screen. Two injected dialogs are paused and resumed with
 * the screen's lifecycle, and their visibility decides how purchase updates are reported.
 */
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
    /**
     * Both injected dialogs are checked in onPurchaseUpdated, so a purchase update counts as
     * handled while either of them is visible.
     */
    val manager: PaywallDialog by inject()
    val dialog: PaywallDialog2 by inject()

    override fun getLayoutRes() = LayoutRes.fragment_paywall_multiplan_03
    override fun getBackgroundResId() = DrawableIds.bg_paywall_multiplan_03

    /**
     * Used when no other config is supplied. Each product pairs an origin ID with a sale ID, and
     * the third product has no offerId. selectedProductId names the second slot, product1Id, so
     * that plan is preselected.
     */
    override fun getFallbackPaywallConfig(): PaywallConfig {
        return PaywallConfig(
            product0Id = InAppProduct(
                productOriginId = "weekly_4.99",
                productSaleId = "weeklysale_1.99",
                offerId = "sale-75",
                enableDialogSale = true
            ),
            product1Id = InAppProduct(
                productOriginId = "mothly_8.99",
                productSaleId = "mothlysale4.99",
                offerId = "free-trial",
                enableDialogSale = true
            ),
            product2Id = InAppProduct(
                productOriginId = "yearly_29.99",
                productSaleId = "yearlysale_19.99",
                enableDialogSale = true
            ),
            selectedProductId = "product1Id"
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

    /**
     * The timer is stopped only for the Dialog02 UI and only when the dialog is both alive and
     * showing. The base onPause runs after that check.
     */
    override fun onPause() {
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog02 && dialog.isAlive() && dialog.isShowing) {
            dialog.stopTimer()
        }
        super.onPause()
    }

    /**
     * Callbacks are registered again on every resume. Any purchaseDialogUI value other than
     * Dialog01 takes the sale-dialog branch, where a live, showing dialog restarts the timer
     * stopped in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
            setupDialogCallbacks()
        } else {
            setupSaleDialogCallbacks()
            if (dialog.isAlive() && dialog.isShowing) {
                dialog.restartTimer()
            }
        }
    }

    /**
     * The purchase itself is not inspected. The result is true only while one of the two dialogs
     * is showing.
     */
    override fun onPurchaseUpdated(purchase: Purchase): Boolean {
        return manager.isShowing || dialog.isShowing
    }

    override fun setupLifetimeViews() {
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Paywall03_CTA_Clicked")
    }

    /**
     * When handleSaleOffer returns true, the sale offer takes over and the location screen is not
     * opened.
     */
    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Paywall03_Closed")
        if (handleSaleOffer()) return
        openLocationScreen()
    }

    override fun setupFeatureViews() {
        loadPrices()
    }

    /**
     * A handled sale offer still takes priority here. After that, the interstitial-on-back flag
     * routes to setupBackAndClose instead of opening the location screen directly.
     */
    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Paywall03_Closed")
        if (handleSaleOffer()) return
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
            return
        }
        openLocationScreen()
    }

    override fun setupCloseButton() {
        openLocationScreen()
    }

}
