/*
 * Plugs a one-plan paywall screen into BasePaywallActivity by supplying its layout, background,
 * fallback product config and button and lifecycle hooks. Two sale dialogs are injected, and
 * globalConfig.purchaseDialogUI picks which one is used on each call. Dialog02's timer is stopped
 * in onPause and restarted in onResume while that dialog is showing, and onResume also reattaches
 * the callbacks of the configured dialog. Exit paths first try to show a sale dialog, then back
 * handling when enableShowInterAdActionBack is set, and otherwise openLocationScreen.
 */
package paywall.oneplan01

import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.PurchaseDialogType
import analytics.AnalyticsHelper
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.SettingsScreenBinding
import org.koin.android.ext.android.inject
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

class OnePlan01Fragment : BasePaywallActivity<SettingsScreenBinding>() {

    /**
     * Both dialogs are resolved lazily through Koin, so neither is created until a branch first
     * reads it.
     */
    val dialog01: PaywallDialog by inject()

    val dialog02: PaywallDialog2 by inject()

    override fun onPause() {
        // Only the Dialog02 branch has a timer, so its timer is paused whenever the screen is no
        // longer in the foreground.
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog02){
            if (dialog02.isAlive() && dialog02.isShowing) {
                dialog02.stopTimer()
            }
        }
        super.onPause()
    }


    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_oneplan_01

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_oneplan_01

    /**
     * Defines only product0Id, and the extension functions read the product at index 0;
     * enableDialogSale is true, so the sale dialog is allowed to appear.
     */
    override fun getFallbackPaywallConfig(): PaywallConfig {
        return PaywallConfig(
            product0Id = InAppProduct(
                productOriginId = "month_free_trial",
                productSaleId = "mothlysale4.99",
                offerId = "free-trial",
                enableDialogSale = true
            )
        )
    }

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Oneplan01_Show")
        showPreviewImage()
        initVideoView()

    }

    override fun onPaywallShown() {
        openLocationScreen()
    }

    override fun onResume() {
        super.onResume()
        // Any value other than Dialog01 falls through to dialog02, which gets its callbacks
        // reassigned on every resume.
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01){
            setupDialog01Callbacks()
        } else {
            setupDialog02Callbacks()
            if (dialog02.isAlive() && dialog02.isShowing) {
                dialog02.restartTimer()
            }
        }
    }


    override fun setupFeatureViews() {
        loadPrice()
    }

    override fun setupCloseButton() {
        openLocationScreen()
    }


    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Oneplan01_CTA_Clicked")
    }

    override fun setupLifetimeViews() {

    }

    /**
     * Leaves directly for the location screen only when no sale dialog was shown; otherwise the
     * dialog's own close callback decides where to go.
     */
    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Oneplan01_Closed")
        val showSaleDialog = showSaleDialog()
        if (!showSaleDialog) {
            openLocationScreen()
        }
    }

    /**
     * Only one exit action runs: the sale dialog takes priority, then back handling with the
     * interstitial flag, then the location screen.
     */
    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Oneplan01_Closed")
        if (showSaleDialog()) {
            return
        }
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
            return
        }
        openLocationScreen()
    }

    /**
     * Returns true whenever either sale dialog is currently visible, whatever the purchase
     * contains.
     */
    override fun onPurchaseUpdated(purchase: Purchase): Boolean {
        return dialog01.isShowing || dialog02.isShowing
    }
}
