/*
 * Sets up the Offer01 paywall screen by overriding BasePaywallActivity hooks. It supplies the
 * layout, the background and a fallback config, logs analytics events, and loads the prices and
 * header visuals. Several hooks lead to openLocationScreen.
 */
package app.paywall.offer01

import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.ThemeDetailBinding8

class Offer01PaywallFragment : BasePaywallActivity<ThemeDetailBinding8>() {

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_offer_01

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_offer_01

    /**
     * A PaywallConfig holding one InAppProduct built from two product id strings.
     */
    override fun getFallbackPaywallConfig() = PaywallConfig(
        InAppProduct("weekly_4.99", "weeklysale_1.99")
    )

    override fun setupFeatureViews() {
        loadPrice()
    }

    override fun setupLifetimeViews() {
        // none
    }

    override fun setupCloseButton() {
        openLocationScreen()
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Offer01_CTA_Clicked")
    }

    /**
     * Logs the same closed event as setupPriceViews. The global flag decides whether the shared
     * back-and-close handling runs or the location screen opens directly.
     */
    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Offer01_Closed")

        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }

    /**
     * The gradient is posted because labelSeven may not be measured yet when this hook runs.
     */
    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Offer01_Show")
        setHeaderImages()
        applyGradientWhenLaidOut()
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Offer01_Closed")
        openLocationScreen()
    }

    override fun onPaywallShown() {
        openLocationScreen()
    }
}
