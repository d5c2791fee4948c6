/*
 * Sets up the second offer paywall by overriding BasePaywallActivity hooks: it supplies the
 * layout, the background and a two-id fallback product config. Each hook goes to analytics, the
 * price and header loaders in Offer02FragmentEx, or openLocationScreen. The base class decides
 * when each hook runs, and these bodies follow what they do rather than their names.
 */
package paywall.offer02

import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.ScrollableDetailBinding
import app.paywall.BasePaywallActivity
import app.paywall.setupBackAndClose
import app.resources.DrawableIds
import app.resources.LayoutRes

class Offer02Fragment : BasePaywallActivity<ScrollableDetailBinding>() {

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_offer_02

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_offer_02

    override fun setupCloseButton() {
        openLocationScreen()
    }

    override fun getFallbackPaywallConfig(): PaywallConfig = PaywallConfig(
        InAppProduct(
            "weekly_4.99",
            "weeklysale_1.99"
        )
    )

    /**
     * Left empty, so this hook does nothing on this screen.
     */
    override fun setupLifetimeViews() {
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Offer02_CTA_Clicked")
    }

    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Offer02_Closed")
        // With the ad flag set, leaving goes through setupBackAndClose; otherwise it goes straight
        // to the location screen.
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }

    override fun onPaywallShown() {
        openLocationScreen()
    }

    override fun setupFeatureViews() {
        // The Job returned by loadPrice is not kept.
        loadPrice()
    }

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Offer02_Show")
        loadHeaderImages()
    }

    override fun setupPriceViews() {
        AnalyticsHelper.logEvent("Offer02_Closed")
        openLocationScreen()
    }
}
