package com.obrinex.iconchanger.theme.widget.screens.paywall.discount

import admanager.AdsManager
import analytics.AnalyticsHelper
import android.content.Context
import app.network2.isUserPro
import app.network2.putBoolean
import app.resources.DrawableIds
import billing.BillingEvent
import billing.BillingState
import billing.formatPrice
import com.obrinex.iconchanger.theme.widget.extensions.startActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity

private const val BILLING_IDENTITY = "discount_paywall"

/** The discount a discount paywall is opened with: its percent and its buy button. */
enum class OfferType(val percent: String, val buyBackground: Int) {
    OFFER_25("25%", DrawableIds.bg_button_buy_now_paywall_discount_25),
    OFFER_50("50%", DrawableIds.bg_button_buy_now_paywall_discount_50),
}

fun Context.isPremium(): Boolean = isUserPro

/**
 * The discount paywall's steps. Plans by offer index: 0 week, 1 month, 2 year (ProductRepository lists them
 * year, month, week); each plan is bought with its first offer (the discount), when the store has one.
 */
object PayWallNavigation {

    /** The percent of the notification's discount (else of the offer) and the offer's buy button. */
    fun setupOfferViews(activity: PayWallDiscountActivity) {
        val binding = activity.getBinding()
        binding.tvDiscount.text = activity.notificationDiscount?.discount ?: activity.selectedOffer.percent
        binding.tvBuyNow.setBackgroundResource(activity.selectedOffer.buyBackground)
    }

    /** Loads the three plans and the owned subscriptions (the one a purchase switches from). */
    fun observeProducts(activity: PayWallDiscountActivity) {
        val plans = activity.settings.planProducts()
        activity.billingManager.queryProducts(BILLING_IDENTITY, plans) { event ->
            activity.runOnUiThread {
                when (event) {
                    is BillingEvent.ProductDetailsLoaded -> {
                        activity.products = event.productDetailsList
                        plans.forEachIndexed { plan, info ->
                            val product = activity.products.firstOrNull { it.productId == info.productId } ?: return@forEachIndexed
                            val offer = plans.size - 1 - plan
                            activity.productsByOffer[offer] = product
                            product.subscriptionOfferDetails?.firstOrNull { it.offerId != null }?.offerToken
                                ?.let { activity.offerTokens[offer] = it }
                        }
                        showPrices(activity)
                    }
                    is BillingEvent.PurchasesLoaded -> {
                        activity.purchase = event.purchases.firstOrNull { p -> p.products.any { id -> plans.any { it.productId == id } } }
                        activity.secondPurchase = event.purchases.firstOrNull { it != activity.purchase }
                    }
                    BillingEvent.Idle -> Unit
                }
            }
        }
    }

    /** A finished purchase makes the user pro and opens the main screen. */
    fun observePurchases(activity: PayWallDiscountActivity) {
        activity.billingManager.stateListener = { state ->
            activity.runOnUiThread {
                if (state is BillingState.PurchaseAcknowledged) {
                    activity.putBoolean("is_user_pro", true)
                    activity.startActivity(MainActivity::class.java)
                    activity.finish()
                }
            }
        }
    }

    fun selectWeekly(activity: PayWallDiscountActivity) = select(activity, 0)

    fun selectMonthly(activity: PayWallDiscountActivity) = select(activity, 1)

    fun selectYearly(activity: PayWallDiscountActivity) = select(activity, 2)

    /** When the interstitial shown on back closes, the user goes on to the main screen. */
    fun interstitialCallback(activity: PayWallDiscountActivity): AdsManager.AdListener = object : AdsManager.AdListener {
        override fun onAdClosed() {
            activity.startActivity(MainActivity::class.java)
            activity.finish()
        }
    }

    private fun select(activity: PayWallDiscountActivity, offer: Int) {
        activity.selectedOfferIndex = offer
        rows(activity).forEachIndexed { index, row -> row.isSelected = index == offer }
    }

    private fun rows(activity: PayWallDiscountActivity) = activity.getBinding().let { listOf(it.layoutWeek, it.layoutMonth, it.layoutYear) }

    /** Each loaded plan's price in its row; a plan the store did not give keeps its name. */
    private fun showPrices(activity: PayWallDiscountActivity) {
        val binding = activity.getBinding()
        listOf(binding.tvPriceWeek, binding.tvPriceMonth, binding.tvPriceYear).forEachIndexed { offer, price ->
            activity.productsByOffer[offer]?.let { price.text = formatPrice(it) }
        }
    }
}

/** The discount paywall's analytics events. */
object PayWallTracker {
    fun logScreenOpened(activity: PayWallDiscountActivity) = AnalyticsHelper.logEvent("DiscountPaywallScr_Show")

    fun logBackClicked(activity: PayWallDiscountActivity) = AnalyticsHelper.logEvent("DiscountPaywallScr_Back_Clicked")

    fun logBuyYearlyClicked(activity: PayWallDiscountActivity) = AnalyticsHelper.logEvent("DiscountPaywallScr_BuyYearly_Clicked")

    fun logBuyMonthlyClicked(activity: PayWallDiscountActivity) = AnalyticsHelper.logEvent("DiscountPaywallScr_BuyMonthly_Clicked")

    fun logBuyWeeklyClicked(activity: PayWallDiscountActivity) = AnalyticsHelper.logEvent("DiscountPaywallScr_BuyWeekly_Clicked")
}
