package paywall.offer02

import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.ScrollableDetailBinding
import app.paywall.BasePaywallActivity
import paywall.setupBackAndClose
import resources.R

class Offer02Fragment : BasePaywallActivity<ScrollableDetailBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_paywall_offer_02

    override fun getBackgroundResId(): Int = R.drawable.bg_paywall_offer_02

    override fun setupFeatureViews() {
        openLocationScreen()
    }

    override fun getFallbackPaywallConfig(): PaywallConfig = PaywallConfig(
        InAppProduct(
            "weekly_4.99",
            "weeklysale_1.99"
        )
    )

    override fun setupPriceViews() {
    }

    override fun setupTrialViews() {
        AnalyticsHelper.logEvent("Offer02_CTA_Clicked")
    }

    /**
     * This logs the close event. If enableShowInterAdActionBack is set, it hands off to
     * setupBackAndClose; otherwise it goes straight to the location screen.
     */
    override fun setupPurchaseButtons() {
        AnalyticsHelper.logEvent("Offer02_Closed")
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose(this)
        } else {
            openLocationScreen()
        }
    }

    override fun setupLifetimeViews() {
        openLocationScreen()
    }

    /**
     * Prices load when the paywall is shown. The show event and header images wait until
     * onPaywallReady.
     */
    override fun onPaywallShown() {
        loadPrice()
    }

    override fun onPaywallReady() {
        AnalyticsHelper.logEvent("Offer02_Show")
        loadHeaderImages()
    }

    override fun setupCloseButton() {
        AnalyticsHelper.logEvent("Offer02_Closed")
        openLocationScreen()
    }
}
