/*
 * Paywall screen that fills in the hooks of BasePaywallActivity: its layout, background, a
 * fallback single-product config and what each hook does. When the paywall is ready it logs a show
 * event and loads the preview image and the background video. The purchase-button and price-view
 * hooks log a close event, then either show a sale dialog or leave for the location screen. Two
 * injected dialogs back the sale offer, and globalConfig.purchaseDialogUI picks which one is
 * active; onResume and onPause keep its callbacks and timer in step with the screen's lifecycle.
 */
package paywall.oneplan02

import analytics.AnalyticsHelper
import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.PurchaseDialogType
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.FragmentCoinBinding
import org.koin.android.ext.android.inject
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

class OnePlan02Fragment : BasePaywallActivity<FragmentCoinBinding>() {

    /**
     * Injected through Koin; which of the two dialogs is actually used depends on
     * globalConfig.purchaseDialogUI.
     */
    val paywallDialog: PaywallDialog by inject()
    val paywallDialog2: PaywallDialog2 by inject()

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_oneplan_02

    /**
     * Holds one product entry with enableDialogSale set to true, so the sale-dialog path can run
     * under this config.
     */
    override fun getFallbackPaywallConfig(): PaywallConfig =
        PaywallConfig(
            product0Id = InAppProduct(
                productOriginId = "month_free_trial",
                productSaleId = "mothlysale4.99",
                offerId = "free-trial",
                enableDialogSale = true,
            )
        )

    /**
     * Unlike its name suggests, this hook navigates to the location screen rather than configuring
     * a button.
     */
    override fun setupCloseButton() {
        openLocationScreen()
    }

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_oneplan_02

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Oneplan02_Show")
        showPreview()
        loadVideo()
    }

    override fun onPaywallShown() {
        openLocationScreen()
    }

    override fun setupFeatureViews() {
        loadPrice()
    }

    override fun setupLifetimeViews() {
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Oneplan02_CTA_Clicked")
    }

    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Oneplan02_Closed")
        // When a sale dialog is displayed, navigation stops here and the dialog's close listener
        // takes over the exit.
        if (tryShowSaleDialog()) return
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Oneplan02_Closed")
        if (tryShowSaleDialog()) return
        openLocationScreen()
    }

    override fun onPurchaseUpdated(purchase: Purchase): Boolean {
        // True while either sale dialog is visible; false otherwise, including when neither has
        // been displayed.
        return paywallDialog.isShowing || paywallDialog2.isShowing
    }

    override fun onResume() {
        super.onResume()
        // Callbacks are reassigned on every resume. Any value other than Dialog01 takes the
        // Dialog02 branch.
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
            setupDialog1Callbacks()
        } else {
            setupDialog2Callbacks()
            // The Dialog02 timer resumes only if the dialog is alive and still showing, which
            // pairs with the stop in onPause.
            if (paywallDialog2.isAlive() && paywallDialog2.isShowing) {
                paywallDialog2.restartTimer()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only Dialog02 has a timer to stop, so Dialog01 needs no pause handling.
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog02) {
            if (paywallDialog2.isAlive() && paywallDialog2.isShowing) {
                paywallDialog2.stopTimer()
            }
        }
    }
}
