package com.obrinex.iconchanger.theme.widget.screens.paywall.lottie

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import analytics.AnalyticsTracker
import billing.BillingManager
import callback.PaywallCallbacks
import databinding.PaywallLottieBinding
import extensions.loadAds
import extensions.openActivity
import extensions.runAfterDelay
import extensions.show
import helper.toApp
import layouts.AppLayoutIds
import org.koin.android.ext.android.inject
import premium.isPremiumUser
import repository.ProductRepository
import scanpaywall.attachPurchaseFlow
import scanpaywall.bindPaywallClicks
import scanpaywall.createInterstitialAction
import scanpaywall.observePaywallData
import scanpaywall.setupBackground
import scanpaywall.setupCtaButton
import scanpaywall.setupFeatureList
import scanpaywall.setupPlanSelector
import scanpaywall.setupTimer

class PaywallSplashScanActivity :
    BaseActivity<PaywallLottieBinding>(),
    PaywallCallbacks {

    var selectedPlan = 0

    val billingViewModel: BillingManager by inject()
    var products: List<ProductDetails> = emptyList()

    var productsByPlan = hashMapOf<Int, ProductDetails>()
    var offerTokens = hashMapOf<Int, String?>()
    var purchase: Purchase? = null
    var pendingPurchase: Purchase? = null

    val configViewModel: ProductRepository by inject()

    override fun getLayoutId() = AppLayoutIds.activity_paywall_lottie_3
    override fun initAds() = loadAds()
    override fun setupPurchaseFlow() = attachPurchaseFlow()
    override fun setupScreen() {
        AnalyticsTracker.logEvent("OnbProScr_Scan_Show")
        // Set before setup so data-bound views follow LiveData updates.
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
        // A held purchase wins over a pending one. If the selected plan has no product, the next
        // branch is tried instead.
        if (p != null) {
            val pd = productsByPlan[selectedPlan]
            if (pd != null) {
                billingViewModel.replaceSubscription(this, p, pd)
                return
            }
        }
        val pp = pendingPurchase
        if (pp != null) {
            val pd = productsByPlan[selectedPlan]
            if (pd != null) {
                billingViewModel.replaceSubscription(this, pp, pd)
                return
            }
        }
        // This is reached when there is no replaceable purchase or no product for the plan, so the
        // product and offer token may both be null.
        billingViewModel.launchBillingFlow(this, productsByPlan[selectedPlan], offerTokens[selectedPlan])
    }

    override fun onCloseClicked() {
        AnalyticsTracker.logEvent("OnbProScr_Scan_Close_Click")

        val app = toApp()
        // Premium users never get the interstitial, whatever the component decides.
        val interstitialShown = app.appComponent().shouldShowInterstitial() &&
            !app.isPremiumUser()

        if (interstitialShown) {
            // The loading view covers the 1500 ms wait before the ad is requested.
            binding.interLoadingView.show()
            runAfterDelay(1500) {
                app.appComponent().setAfterInterstitialAction(createInterstitialAction())
                app.appComponent().showInterstitial(this@PaywallSplashScanActivity)
            }
        } else {
            // Finishing keeps the paywall off the back stack, so Back from the main screen does
            // not return here.
            openActivity(MainActivity::class.java)
            finish()
        }
    }
    override fun observeData() = observePaywallData()
    override fun bindClicks() = bindPaywallClicks()

    override fun onDestroy() {
        // Billing resources are released before the base class tears down the activity.
        billingViewModel.release()
        super.onDestroy()
    }
}
