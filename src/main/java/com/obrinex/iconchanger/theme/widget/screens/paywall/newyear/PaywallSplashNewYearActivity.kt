/*
 * Shows a full-screen subscription paywall and implements SplashPaywall by exposing its plan
 * index, product and offer-token maps, purchases and the injected BillingManager and
 * ProductRepository through interface properties. The splashpaywall extension functions read and
 * write this shared state. onStartAfterResume wires the purchase listener, builds the screen,
 * starts data observation, binds clicks and follows the lifecycle, in that order. A buy click
 * either changes an existing subscription or launches a new purchase for the selected plan. A back
 * press shows a paywall interstitial after a loading delay, or opens MainActivity.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.newyear

import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import billing.BillingManager
import splashpaywall.SplashPaywall
import splashpaywall.binding
import splashpaywall.pauseFlow
import extensions.showInterLoading
import databinding.PaywallBf1Binding as PaywallNewYearBinding
import splashpaywall.startFlow as loadAds
import com.obrinex.iconchanger.theme.widget.extensions.startActivity as openActivity
import app.util.postDelayedIfAlive as runAfterDelay
import app.util.show
import app.startup.requireApp as toApp
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import splashpaywall.setupPurchaseListener as attachPurchaseFlow
import splashpaywall.initListeners as bindPaywallClicks
import splashpaywall.createInterstitialCallback as createInterstitialAction
import splashpaywall.initBilling as observePaywallData
import splashpaywall.setupBackground
import splashpaywall.initViews as setupFeatureList
import splashpaywall.initPurchases as setupPlanSelector
import splashpaywall.setupTimer
import org.koin.android.ext.android.inject
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium as isPremiumUser
import repository.ProductRepository
import splashpaywall.followLifecycle

class PaywallSplashNewYearActivity :
    BaseActivity<PaywallNewYearBinding>(),
    SplashPaywall {

    /**
     * Index of the chosen plan. It is the key into productsByPlan and offerTokens in onBuyClicked.
     */
    var selectedPlan = 0
    /**
     * Exposed as planPurchase, while pendingPurchase is exposed as ownedPurchase. onBuyClicked
     * tries this one first.
     */
    var purchase: Purchase? = null
    var pendingPurchase: Purchase? = null
    var showBanner = false
    var showPromo = false
    var showSkip = false

    val billingViewModel: BillingManager by inject()
    var products: List<ProductDetails> = emptyList()

    /**
     * Plan index to product. A lookup for an index with no entry gives null.
     */
    var productsByPlan = hashMapOf<Int, ProductDetails>()
    var offerTokens = hashMapOf<Int, String?>()

    val configViewModel: ProductRepository by inject()
    /**
     * Delegating to the property reference makes selectedPlanIndex read and write selectedPlan
     * directly, so the extension functions and this class share one value.
     */
    override var selectedPlanIndex by this::selectedPlan
    override val planProducts get() = productsByPlan
    override val planOfferTokens get() = offerTokens
    override var planPurchase by this::purchase
    override var ownedPurchase by this::pendingPurchase
    override val paywallBilling get() = billingViewModel
    override val paywallProducts get() = configViewModel
    override fun getLayoutId() = AppLayoutIds.activity_paywall_new_year

    override fun onStartAds() = loadAds()
    override fun setupBilling() = attachPurchaseFlow()
    override fun setupPaywallScreen() {
        // Full screen: system bars hidden, reappearing on swipe
        window.decorView.let { decor ->
            val controller = WindowCompat.getInsetsController(window, decor)
            // Hidden bars come back only briefly on a swipe, so the paywall stays full screen.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
        // Display cutout modes exist only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            // Short-edges mode lets the layout extend into a cutout on the short edges of the
            // screen.
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes object is assigned back so the window applies the changed cutout
            // mode.
            window.attributes = layoutParams
        }
        // The binding gets this activity as lifecycle owner before the setup steps below run.
        binding.lifecycleOwner = this
        setupBackground()
        setupPlanSelector()
        setupFeatureList()
        setupTimer()
    }

    override fun onBuyClicked() {
        // Replace an existing subscription if there is one, otherwise start a new purchase
        val p = purchase
        if (p != null) {
            // Example: selectedPlan 1, purchase set, and productsByPlan holds key 1. The
            // subscription is changed and the method returns without launching a new purchase.
            val pd = productsByPlan[selectedPlan]
            if (pd != null) {
                billingViewModel.changeSubscription(this, p, pd)
                return
            }
        }
        val pp = pendingPurchase
        if (pp != null) {
            val pd = productsByPlan[selectedPlan]
            if (pd != null) {
                billingViewModel.changeSubscription(this, pp, pd)
                return
            }
        }
        // Reached only when neither purchase pairs with a product for the index. The product and
        // offer token passed here may be null.
        billingViewModel.launchPurchase(this, productsByPlan[selectedPlan], offerTokens[selectedPlan])
    }

    override fun handleBackPress() {
        val app = toApp()
        // The ad is offered only when it is ready and the user is not premium.
        val interstitialShown = app.getPaywallInterAd().isAdReady() &&
            !app.isPremiumUser()

        if (interstitialShown) {
            binding.interLoadingView.show()
            // The loading view appears at once. After 1500 ms the listener is attached before
            // showAd, so it is in place when the ad opens.
            runAfterDelay(1500) {
                app.getPaywallInterAd().setAdListener(createInterstitialAction())
                app.getPaywallInterAd().showAd(this@PaywallSplashNewYearActivity)
            }
        } else {
            openActivity(MainActivity::class.java)
            // Finishing removes the paywall, so going back from MainActivity does not return here.
            finish()
        }
    }
    fun observeData() = observePaywallData()
    fun bindClicks() = bindPaywallClicks()

    override fun showLoading() = showInterLoading()

    override fun onStopAds() = pauseFlow()

    /**
     * Billing listener first, screen setup second, then data observation, click binding and
     * lifecycle following.
     */
    override fun onStartAfterResume() {
        setupBilling()
        setupPaywallScreen()
        observeData()
        bindClicks()
        followLifecycle()
    }

    override fun onDestroy() {
        // Billing is released before the base class tears the activity down.
        billingViewModel.release()
        super.onDestroy()
    }
}
