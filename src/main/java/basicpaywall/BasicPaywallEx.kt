package basicpaywall

import admanager.AdsManager
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.network2.putBoolean
import app.resources.StringResources
import app.startup.requireApp
import app.util.hide
import app.util.onClick
import app.util.openUrl
import billing.BillingEvent
import billing.BillingState
import billing.formatPrice
import callback.PaywallCallbacks
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.extensions.startActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.basic.PaywallActivity

// PaywallBinding's views are read under the names of its base OnboardingBinding: rows 0-2 = layoutStep3-5,
// prices 0-2 = tvStepDesc1-3, perks ll1-4 = layoutStep6-9, buy = tvSkip, close = ivStep2, privacy = tvStepDesc5,
// loading = flContainer, inter loading = layoutStep1.
private const val BILLING_IDENTITY = "basic_paywall"

/**
 * Loads the three plans (0 year, 1 month, 2 week) and the owned subscription, which a purchase
 * then switches from; a finished purchase marks the user pro and opens the main screen.
 */
fun PaywallActivity.setupPurchaseViewModel() {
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
        runOnUiThread { onPurchaseState(state) }
    }
}

/** A finished purchase marks the user pro and opens the main screen (every splash paywall's billing state). */
fun <A> A.onPurchaseState(state: BillingState) where A : BaseActivity<*>, A : PaywallCallbacks {
    when (state) {
        is BillingState.AcknowledgeLoading -> if (state.isLoading) showLoading() else getLoadingDialog().dismiss()
        is BillingState.PurchaseAcknowledged -> {
            putBoolean("is_user_pro", true)
            showToast(getString(StringResources.purchased))
            startActivity(MainActivity::class.java)
            finish()
        }
        is BillingState.Error -> getLoadingDialog().dismiss()
        BillingState.UserCancelPurchase -> getLoadingDialog().dismiss()
    }
}

/** Marks the selected plan's row; the others are shown unselected. */
fun PaywallActivity.setupPlanUiState() {
    val binding = getBinding()
    val rows = listOf(binding.layoutStep3, binding.layoutStep4, binding.layoutStep5)
    rows.forEachIndexed { plan, row -> row.isSelected = plan == selectedPlan }
}

/** A click on a plan's row selects that plan. */
fun PaywallActivity.setupWeeklyToggle() {
    val binding = getBinding()
    listOf(binding.layoutStep3, binding.layoutStep4, binding.layoutStep5).forEachIndexed { plan, row ->
        row.onClick {
            selectedPlan = plan
            setupPlanUiState()
        }
    }
}

/** The perk lines show once the screen is set up. */
fun PaywallActivity.setupPremiumPerks() {
    val binding = getBinding()
    listOf(binding.layoutStep6, binding.layoutStep7, binding.layoutStep8, binding.layoutStep9).forEach { it.visibility = View.VISIBLE }
}

/** Buy, close, back and the privacy policy link. */
fun PaywallActivity.setupTextButtons() {
    val binding = getBinding()
    binding.tvSkip.onClick { onBuyClicked() }
    binding.ivStep2.onClick { handleBackPress() }
    binding.tvStepDesc5.onClick { openUrl() }
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBackPress()
    })
}

/** Writes each loaded plan's price into its row; a plan with no product keeps the layout's text. */
fun PaywallActivity.setupPlans() {
    val binding = getBinding()
    val prices = listOf(binding.tvStepDesc1, binding.tvStepDesc2, binding.tvStepDesc3)
    prices.forEachIndexed { plan, price ->
        productsByPlan[plan]?.let { price.text = formatPrice(it) }
    }
    binding.flContainer.hide()
    setupPlanUiState()
}

/** Loads the paywall interstitial that back or close may show (the basic and black-friday paywalls). */
fun <A> A.onStart(paywallCallbacks: PaywallCallbacks) where A : BaseActivity<*>, A : PaywallCallbacks {
    requireApp().getPaywallInterAd().loadAd(this)
}

/** Detaches this screen from the interstitial. */
fun <A> A.onStop(paywallCallbacks: PaywallCallbacks) where A : BaseActivity<*>, A : PaywallCallbacks {
    requireApp().getPaywallInterAd().setAdListener(null)
}

/** When the interstitial closes or fails, the user goes on to the main screen. */
fun <A> A.interAdListener(): AdsManager.AdListener where A : BaseActivity<*>, A : PaywallCallbacks = object : AdsManager.AdListener {
    override fun onAdClosed() {
        startActivity(MainActivity::class.java)
        finish()
    }
}
