package paywallbf3

import admanager.AdsManager
import androidx.activity.OnBackPressedCallback
import app.network2.putBoolean
import app.resources.StringResources
import app.startup.requireApp
import app.util.hide
import app.util.onClick
import app.util.openUrl
import app.util.show
import billing.BillingEvent
import billing.BillingState
import billing.formatPrice
import com.obrinex.iconchanger.theme.widget.extensions.startActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.blackfriday.bf3.PaywallSplashBf3Activity

// The third black-friday splash paywall's steps (activity_paywall_bf3), written like
// bfpaywall/BfPaywallEx.kt for bf1. Plans: 0 year, 1 month, 2 week.
private const val BILLING_IDENTITY = "bf3_paywall"

/** A finished purchase marks the user pro and opens the main screen. */
fun PaywallSplashBf3Activity.setupBilling() {
    paywallViewModel.stateListener = { state ->
        runOnUiThread {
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
    }
}

/** Marks the selected plan's row and shows the perks. */
fun PaywallSplashBf3Activity.initViews() {
    rows().forEachIndexed { plan, row -> row.isSelected = plan == selectedPeriod }
    getBinding().layoutPerks.show()
}

/** Loads the three plans and the owned subscription, which a purchase then switches from. */
fun PaywallSplashBf3Activity.initBilling() {
    val plans = productViewModel.planProducts()
    paywallViewModel.queryProducts(BILLING_IDENTITY, plans) { event ->
        runOnUiThread {
            when (event) {
                is BillingEvent.ProductDetailsLoaded -> {
                    productList = event.productDetailsList
                    plans.forEachIndexed { plan, info ->
                        productList.firstOrNull { it.productId == info.productId }?.let { product ->
                            productDetailsMap[plan] = product
                            product.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { priceLabels[plan] = it }
                        }
                    }
                    initProducts()
                }
                is BillingEvent.PurchasesLoaded -> {
                    pendingPurchase = event.purchases.firstOrNull { purchase ->
                        purchase.products.any { id -> plans.any { it.productId == id } }
                    }
                    restoredPurchase = event.purchases.firstOrNull()
                    purchasesLoaded = true
                }
                BillingEvent.Idle -> Unit
            }
        }
    }
}

/** Writes each loaded plan's price into its row; a plan with no product keeps its name. */
fun PaywallSplashBf3Activity.initProducts() {
    val binding = getBinding()
    listOf(binding.tvPriceYear, binding.tvPriceMonth, binding.tvPriceWeek).forEachIndexed { plan, price ->
        productDetailsMap[plan]?.let { price.text = formatPrice(it) }
    }
    binding.layoutLoading.hide()
}

/** A click on a plan's row selects the plan that buy purchases. */
fun PaywallSplashBf3Activity.initPurchases() {
    rows().forEachIndexed { plan, row ->
        row.onClick {
            selectedPeriod = plan
            rows().forEachIndexed { other, view -> view.isSelected = other == selectedPeriod }
        }
    }
}

/** Buy, close, back and the privacy policy link. */
fun PaywallSplashBf3Activity.initListeners() {
    val binding = getBinding()
    binding.tvBuy.onClick { onBuyClicked() }
    binding.ivClose.onClick { handleBackPress() }
    binding.tvPrivacy.onClick { openUrl() }
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBackPress()
    })
}

/** Loads the paywall interstitial that close may show. */
fun PaywallSplashBf3Activity.startFlow() {
    flowStarted = true
    requireApp().getPaywallInterAd().loadAd(this)
}

/** Detaches this screen from the interstitial. */
fun PaywallSplashBf3Activity.pauseFlow() {
    flowStarted = false
    requireApp().getPaywallInterAd().setAdListener(null)
}

/** When the interstitial closes, the user goes on to the main screen. */
fun PaywallSplashBf3Activity.createInterstitialCallback(): AdsManager.AdListener = object : AdsManager.AdListener {
    override fun onAdClosed() {
        interstitialShown = true
        startActivity(MainActivity::class.java)
        finish()
    }
}

private fun PaywallSplashBf3Activity.rows() = getBinding().let { listOf(it.layoutYear, it.layoutMonth, it.layoutWeek) }
