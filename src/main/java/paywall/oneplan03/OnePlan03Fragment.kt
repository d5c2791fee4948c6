package paywall.oneplan03

import analytics.AnalyticsHelper
import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.PurchaseDialogType
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.ThemeDetailBinding
import org.koin.android.ext.android.inject
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * One-plan paywall; the sale dialog is dialogUi for Dialog01 and saleUi for any other type.
 */
class OnePlan03Fragment : BasePaywallActivity<ThemeDetailBinding>() {

    val dialogUi: PaywallDialog by inject()
    val saleUi: PaywallDialog2 by inject()

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_oneplan_03

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_oneplan_03

    override fun getFallbackPaywallConfig(): PaywallConfig = PaywallConfig(
        product0Id = InAppProduct(
            productOriginId = "month_free_trial",
            productSaleId = "mothlysale4.99",
            offerId = "free-trial",
            enableDialogSale = true,
        )
    )

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Oneplan03_Show")
    }

    override fun onPaywallShown() {
        openLocationScreen()
    }

    override fun setupFeatureViews() {
        loadPrice()
    }

    override fun setupCloseButton() {
        openLocationScreen()
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Oneplan03_CTA_Clicked")
    }

    override fun setupLifetimeViews() {
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Oneplan03_Closed")
        if (showSaleDialogForUi()) return
        openLocationScreen()
    }

    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Oneplan03_Closed")
        if (showSaleDialogForUi()) return
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
            return
        }
        openLocationScreen()
    }

    override fun onPurchaseUpdated(purchase: Purchase): Boolean {
        return dialogUi.isShowing || saleUi.isShowing
    }

    override fun onResume() {
        super.onResume()
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
            bindDialogCallbacks()
        } else {
            bindSaleCallbacks()
            if (saleUi.isAlive() && saleUi.isShowing) {
                saleUi.restartTimer()
            }
        }
    }

    override fun onPause() {
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog02 && saleUi.isAlive() && saleUi.isShowing) {
            saleUi.stopTimer()
        }
        super.onPause()
    }
}
