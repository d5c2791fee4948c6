package bfpaywall

import androidx.activity.OnBackPressedCallback
import app.util.hide
import app.util.onClick
import app.util.openUrl
import app.util.show
import basicpaywall.onPurchaseState
import billing.BillingEvent
import billing.BillingState
import billing.formatPrice
import com.obrinex.iconchanger.theme.widget.screens.paywall.blackfriday.bf1.PaywallSplashBf1Activity

// The black-friday splash paywall's steps (activity_paywall_bf1). Plans: 0 year, 1 month, 2 week.
private const val BILLING_IDENTITY = "bf1_paywall"

/**
 * Loads the three plans and the owned subscription, which a purchase then switches from; a
 * finished purchase marks the user pro and opens the main screen.
 */
fun PaywallSplashBf1Activity.setupPurchaseViewModel() {
    val plans = billingManager.planProducts()
    purchaseViewModel.queryProducts(BILLING_IDENTITY, plans) { event ->
        runOnUiThread {
            when (event) {
                is BillingEvent.ProductDetailsLoaded -> {
                    products = event.productDetailsList
                    plans.forEachIndexed { plan, info ->
                        products.firstOrNull { it.productId == info.productId }?.let { product ->
                            productsByPlan[plan] = product
                            product.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { planLabels[plan] = it }
                        }
                    }
                    isLoaded = true
                    setupPlans()
                }
                is BillingEvent.PurchasesLoaded -> {
                    pendingPurchase = event.purchases.firstOrNull { purchase ->
                        purchase.products.any { id -> plans.any { it.productId == id } }
                    }
                    fallbackPurchase = event.purchases.firstOrNull()
                }
                BillingEvent.Idle -> Unit
            }
        }
    }
    purchaseViewModel.stateListener = { state ->
        runOnUiThread {
            onPurchaseState(state)
        }
    }
}

/** Marks the selected plan's row; the others are shown unselected. */
fun PaywallSplashBf1Activity.setupPlanUiState() {
    rows().forEachIndexed { plan, row -> row.isSelected = plan == selectedPlan }
}

/** A click on a plan's row selects that plan. */
fun PaywallSplashBf1Activity.setupWeeklyToggle() {
    rows().forEachIndexed { plan, row ->
        row.onClick {
            selectedPlan = plan
            setupPlanUiState()
        }
    }
}

/** The perks show once the screen is set up. */
fun PaywallSplashBf1Activity.setupPremiumPerks() {
    getBinding().layoutPerks.show()
}

/** Buy, close, back and the privacy policy link. */
fun PaywallSplashBf1Activity.setupTextButtons() {
    val binding = getBinding()
    binding.tvBuy.onClick { onBuyClicked() }
    binding.ivClose.onClick { handleBackPress() }
    binding.tvPrivacy.onClick { openUrl() }
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBackPress()
    })
}

/** Writes each loaded plan's price into its row; a plan with no product keeps its name. */
fun PaywallSplashBf1Activity.setupPlans() {
    val binding = getBinding()
    listOf(binding.tvPriceYear, binding.tvPriceMonth, binding.tvPriceWeek).forEachIndexed { plan, price ->
        productsByPlan[plan]?.let { price.text = formatPrice(it) }
    }
    binding.layoutLoading.hide()
    setupPlanUiState()
}

private fun PaywallSplashBf1Activity.rows() = getBinding().let { listOf(it.layoutYear, it.layoutMonth, it.layoutWeek) }
