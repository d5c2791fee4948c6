/*
 * Paywall screen with two subscription plan cards, a preview image and a looping background video;
 * it fills in the hooks of a shared base activity. Both sale dialogs are taken from Koin lazily.
 * The configured dialog UI decides which dialog is wired in onResume and which one appears when
 * the user tries to leave. Leaving calls showSaleDialogIfAvailable first. It navigates away, or
 * runs the ad-backed back action, only when no dialog appears.
 */
package app.paywall.multiplan04

import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.PurchaseDialogType
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.ScrollableMainBinding
import analytics.AnalyticsHelper
import org.koin.android.ext.android.get
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * Multi-plan paywall with two selectable plans and a background video.
 */
class Multiplan04Fragment : BasePaywallActivity<ScrollableMainBinding>() {

    /**
     * Created through Koin on the first read of purchaseDialog; the synchronized lazy returns that
     * same instance on every later read.
     */
    private val purchaseDialogLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PaywallDialog>()
    }

    private val confirmDialogLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PaywallDialog2>()
    }

    val purchaseDialog: PaywallDialog
        get() = purchaseDialogLazy.value

    val confirmDialog: PaywallDialog2
        get() = confirmDialogLazy.value

    override fun onPause() {
        // Reading confirmDialog here creates it if nothing has requested it yet; its timer is
        // paused only while it is on screen, matching the restart in onResume.
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog02 && confirmDialog.isAlive()) {
            if (confirmDialog.isShowing()) {
                confirmDialog.stopTimer()
            }
        }
        super.onPause()
    }

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_multiplan_04

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_multiplan_04

    /**
     * Both plans have sale dialogs turned off; product0Id as the selection makes loadPrice start
     * on plan index 0.
     */
    override fun getFallbackPaywallConfig(): PaywallConfig {
        return PaywallConfig(
            product0Id = InAppProduct(
                productOriginId = "mothly_8.99",
                productSaleId = "mothlysale4.99",
                offerId = "",
                enableDialogSale = false
            ),
            product1Id = InAppProduct(
                productOriginId = "weekly_4.99",
                productSaleId = "weeklysale_1.99",
                offerId = "",
                enableDialogSale = false
            ),
            selectedProductId = "product0Id"
        )
    }

    override fun onPaywallShown() {
        openLocationScreen()
    }

    /**
     * Wires the sale dialog matching the configured dialog UI and resumes its timer if it is showing.
     */
    override fun onResume() {
        super.onResume()
        // Listeners are wired again on every resume; any UI value other than Dialog01 takes the
        // second-dialog path, while onPause tests for Dialog02 explicitly.
        if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
            setupPurchaseDialog()
        } else {
            setupExitDialog()
            if (confirmDialog.isAlive()) {
                if (confirmDialog.isShowing()) {
                    confirmDialog.restartTimer()
                }
            }
        }
    }

    /**
     * Logs the close event and leaves the paywall unless a sale dialog is shown instead.
     */
    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Paywall04_Closed")
        val isShown = showSaleDialogIfAvailable()
        if (!isShown) {
            openLocationScreen()
        }
    }

    /**
     * Logs the close event; without a sale dialog it either runs the back action with an ad or leaves the paywall.
     */
    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Paywall04_Closed")
        // A shown dialog replaces navigation; its own close listener leaves the screen later.
        if (showSaleDialogIfAvailable()) return
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Paywall04_CTA_Clicked")
    }

    override fun setupLifetimeViews() {
    }

    override fun setupFeatureViews() {
        loadPrice()
    }

    /**
     * True while either sale dialog is visible; reading both getters resolves any dialog not yet
     * created.
     */
    override fun onPurchaseUpdated(purchase: Purchase): Boolean = purchaseDialog.isShowing() || confirmDialog.isShowing()

    override fun setupCloseButton() {
        openLocationScreen()
    }

    /**
     * Logs the show event and prepares the preview image and background video.
     */
    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Paywall04_Show")
        setPreviewBackground()
        setupVideoStub()
    }

    /**
     * Step 0 and step 1 map to the first and second plan cards.
     */
    override fun onStepZero() {
        selectFirstPlan()
    }

    override fun onStepOne() {
        selectSecondPlan()
    }
}
