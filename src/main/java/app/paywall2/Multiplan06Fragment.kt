/*
 * Gives the shared sale-offer paywall flow its name Paywall06, its layout, its background and the
 * two-plan fallback. Its hooks go to the *Ex functions named for this screen.
 */
package app.paywall2

import app.paywall.SaleOfferPaywallFragment
import app.paywall.twoPlanFallback
import app.resources.DrawableIds
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.HomeScreenBinding6

/**
 * Paywall fragment_paywall_multiplan_06 (see SaleOfferPaywallFragment); its views and dialogs are driven by its *Ex file.
 */
class Multiplan06Fragment : SaleOfferPaywallFragment<HomeScreenBinding6>("Paywall06") {

    override fun getLayoutRes(): Int = LayoutRes.fragment_paywall_multiplan_06

    override fun getBackgroundResId(): Int = DrawableIds.bg_paywall_multiplan_06

    override fun getFallbackPaywallConfig(): PaywallConfig = twoPlanFallback()

    /**
     * The two steps select the fallback's month plan and then its week plan, in that order.
     */
    override fun onStepZero() = selectPlanOne()

    override fun onStepOne() = selectPlanTwo()

    /**
     * A true result keeps the user on the paywall behind the sale dialog.
     */
    override fun showSaleOffer() = tryShowSaleDialog()

    override fun bindDialog01Callbacks() = bindDialog01()

    override fun bindDialog02Callbacks() = bindDialog02()

    override fun loadPlans() {
        loadPrice()
    }
}
