package inapppaywall

import billing.formatPrice
import com.obrinex.iconchanger.theme.widget.screens.inapp.backtoschool.PremiumBtsActivity

/**
 * The back-to-school premium screen's steps (its Navigator), over the discount paywall's views
 * (activity_paywall_discount: a row and price per plan, buy, privacy). Plans by index: 0 year,
 * 1 month, 2 week.
 */
object PremiumBtsNavigation {
    private fun PremiumBtsActivity.rows() = getBinding().let { listOf(it.layoutYear, it.layoutMonth, it.layoutWeek) }

    /**
     * Loads the plans (each price into its row) and the owned purchases: one of these plans is the
     * purchase a buy switches from, another owned one the next choice.
     */
    fun loadProducts(activity: PremiumBtsActivity) = with(activity) {
        val planIds = productRepository.planProducts().map { it.productId }
        loadPlans(billingManager, productRepository, productsByPeriod, offerIds, onPurchases = { owned ->
            purchase = owned.firstOrNull { p -> p.products.any { it in planIds } }
            restoredPurchase = owned.firstOrNull { it != purchase }
            isPurchaseChecked = true
        }) { loaded ->
            products = loaded
            isLoaded = true
            val prices = getBinding().let { listOf(it.tvPriceYear, it.tvPriceMonth, it.tvPriceWeek) }
            prices.forEachIndexed { plan, price -> productsByPeriod[plan]?.let { price.text = formatPrice(it) } }
        }
    }

    /** The layout shows its rows, buy and privacy as laid out: nothing to set up. */
    fun initViews(activity: PremiumBtsActivity) = Unit

    /** A finished purchase marks the user pro and closes the screen. */
    fun initListeners(activity: PremiumBtsActivity) =
        activity.observePurchase(activity.billingManager, activity.loadingDialog)

    /** The layout has no bullet list of perks. */
    fun setUpPremiumLandingBulletList(activity: PremiumBtsActivity) = Unit

    fun selectYearly(activity: PremiumBtsActivity) = select(activity, 0)

    fun selectMonthly(activity: PremiumBtsActivity) = select(activity, 1)

    fun selectWeekly(activity: PremiumBtsActivity) = select(activity, 2)

    fun handleBack(activity: PremiumBtsActivity) = activity.finish()

    private fun select(activity: PremiumBtsActivity, plan: Int) {
        activity.selectedIndex = plan
        activity.rows().forEachIndexed { index, row -> row.isSelected = index == plan }
    }
}
