/*
 * Shows a subscription paywall and implements SplashPaywall by exposing its plan index, product
 * and offer-token maps, purchases and the injected BillingManager and ProductRepository through
 * interface properties. The splashpaywall extension functions work on this shared state.
 * onStartAfterResume wires the purchase listener, builds the screen, starts data observation,
 * binds clicks and follows the lifecycle, in that order. A buy click logs a per-plan event, then
 * either changes an existing subscription or launches a new purchase for the selected plan. A back
 * press shows a paywall interstitial after a loading delay, or opens MainActivity.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.lottie

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import analytics.AnalyticsTracker
import billing.BillingManager
import splashpaywall.SplashPaywall
import splashpaywall.binding
import splashpaywall.pauseFlow
import extensions.showInterLoading
import databinding.PaywallBf1Binding as PaywallLottieBinding
import splashpaywall.startFlow as loadAds
import com.obrinex.iconchanger.theme.widget.extensions.startActivity as openActivity
import app.util.postDelayedIfAlive as runAfterDelay
import app.util.show
import app.startup.requireApp as toApp
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import org.koin.android.ext.android.inject
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium as isPremiumUser
import repository.ProductRepository
import splashpaywall.setupPurchaseListener as attachPurchaseFlow
import splashpaywall.initListeners as bindPaywallClicks
import splashpaywall.createInterstitialCallback as createInterstitialAction
import splashpaywall.initBilling as observePaywallData
import splashpaywall.setupBackground
import splashpaywall.setupCtaButton
import splashpaywall.initViews as setupFeatureList
import splashpaywall.initPurchases as setupPlanSelector
import splashpaywall.setupTimer
import splashpaywall.followLifecycle

class PaywallSplashScanActivity :
    BaseActivity<PaywallLottieBinding>(),
    SplashPaywall {

    /**
     * Index of the chosen plan. It is the key into productsByPlan and offerTokens, and the default
     * 0 is the yearly plan in onBuyClicked's mapping.
     */
    var selectedPlan = 0

    val billingViewModel: BillingManager by inject()
    var products: List<ProductDetails> = emptyList()

    /**
     * Plan index to product. onBuyClicked reads it with selectedPlan, so an index with no entry
     * gives null.
     */
    var productsByPlan = hashMapOf<Int, ProductDetails>()
    var offerTokens = hashMapOf<Int, String?>()
    /**
     * Exposed as planPurchase, while pendingPurchase is exposed as ownedPurchase. onBuyClicked
     * tries this one first.
     */
    var purchase: Purchase? = null
    var pendingPurchase: Purchase? = null

    val configViewModel: ProductRepository by inject()
    /**
     * Delegating to the property reference sends reads and writes of selectedPlanIndex straight to
     * selectedPlan. The extension functions and this class therefore share one value.
     */
    override var selectedPlanIndex by this::selectedPlan
    override val planProducts get() = productsByPlan
    override val planOfferTokens get() = offerTokens
    override var planPurchase by this::purchase
    override var ownedPurchase by this::pendingPurchase
    override val paywallBilling get() = billingViewModel
    override val paywallProducts get() = configViewModel

    override fun getLayoutId() = AppLayoutIds.activity_paywall_lottie_3
    override fun onStartAds() = loadAds()
    override fun setupBilling() = attachPurchaseFlow()
    override fun setupPaywallScreen() {
        AnalyticsTracker.logEvent("OnbProScr_Scan_Show")
        // The binding gets this activity as lifecycle owner before any of the setup steps below
        // run.
        binding.lifecycleOwner = this
        setupBackground()
        setupPlanSelector()
        setupFeatureList()
        setupTimer()
        setupCtaButton()
    }

    override fun onBuyClicked() {
        // 0 = yearly, 1 = monthly, 2 = weekly plan
        when (selectedPlan) {
            0 -> AnalyticsTracker.logEvent("OnbProScr_Scan_Year_Buy_Click")
            1 -> AnalyticsTracker.logEvent("OnbProScr_Scan_Month_Buy_Click")
            2 -> AnalyticsTracker.logEvent("OnbProScr_Scan_Week_Buy_Click")
        }
        // Replace an existing subscription if there is one, otherwise start a new purchase
        val p = purchase
        // Example: selectedPlan 2, purchase set, but no key 2 in productsByPlan. This branch is
        // skipped and the pendingPurchase check runs next.
        if (p != null) {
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
        AnalyticsTracker.logEvent("OnbProScr_Scan_Close_Click")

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
                app.getPaywallInterAd().showAd(this@PaywallSplashScanActivity)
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
