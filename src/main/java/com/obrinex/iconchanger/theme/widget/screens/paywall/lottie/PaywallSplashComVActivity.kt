/*
 * Shows a subscription paywall and hands its setup, observers, listeners and back handling to
 * SplashPaywallHelper, passing itself as the SplashPaywall. The overridden properties return or
 * delegate to this activity's fields, so a plan picked through selectedPlanIndex is the planIndex
 * that onBuyClicked uses. Every buy goes to launchPurchase. Closing shows a ready interstitial to
 * non-premium users, or else opens MainActivity.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.lottie

import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import repository.ProductRepository
import app.startup.requireApp as getApplicationAppHelper
import billing.BillingManager
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium
import splashpaywall.SplashPaywall
import analytics.AnalyticsTracker
import org.koin.android.ext.android.inject
import databinding.PaywallBf1Binding as ActivityPaywallLottie1Binding
import com.obrinex.iconchanger.theme.widget.extensions.startActivity as openActivity
import app.util.openUrl as openPolicy
import app.util.postDelayedIfAlive as runDelayed
import app.util.visible
import splashpaywall.SplashPaywallHelper
import splashpaywall.binding
import splashpaywall.createInterstitialCallback
import splashpaywall.pauseFlow
import splashpaywall.startFlow
import extensions.showInterLoading
import splashpaywall.setupPurchaseListener as setupPaywallBilling
import splashpaywall.followLifecycle

class PaywallSplashComVActivity : BaseActivity<ActivityPaywallLottie1Binding>(), SplashPaywall {

    /**
     * Selected plan, shared with selectedPlanIndex by delegation. 0, 1 and 2 log as year, month
     * and week buys, and the index keys both productsByPlan and planIds.
     */
    var planIndex = 0
    val billingViewModel: BillingManager by inject()
    var products: List<ProductDetails> = emptyList()
    val productsByPlan = HashMap<Int, ProductDetails>()
    val planIds = HashMap<Int, String>()

    val productRepository: ProductRepository by inject()
    override var selectedPlanIndex by this::planIndex
    override val planProducts get() = productsByPlan
    override val planOfferTokens get() = planIds
    override val paywallBilling get() = billingViewModel
    override val paywallProducts get() = productRepository

    fun onPolicyClick() {
        openPolicy()
    }

    fun setupBackHandler() {
        SplashPaywallHelper.setupBackHandler(this)
    }

    override fun getLayoutId() = R.layout.activity_paywall_lottie_1

    override fun setupPaywallScreen() {
        AnalyticsTracker.logEvent("OnbProScr_ComV_Show")

        binding.setListener(this)

        SplashPaywallHelper.setUpList(this)
        SplashPaywallHelper.observerIntroTrial(this)
        SplashPaywallHelper.observerTrialEligible(this)
        SplashPaywallHelper.observerProduct(this)
        SplashPaywallHelper.checkReloadConfig(this)

    }

    fun setupListeners() {
        SplashPaywallHelper.setupListeners(this)
    }

    override fun onBuyClicked() {
        // An index outside 0..2 logs no event, but launchPurchase still runs.
        when (planIndex) {
            0 -> {
                AnalyticsTracker.logEvent("OnbProScr_ComV_Year_Buy_Click")
            }
            1 -> {
                AnalyticsTracker.logEvent("OnbProScr_ComV_Month_Buy_Click")
            }
            2 -> {
                AnalyticsTracker.logEvent("OnbProScr_ComV_Week_Buy_Click")
            }
        }
        // Either lookup returns null when the index has no entry, and the value is passed on as it
        // is.
        billingViewModel.launchPurchase(
            this@PaywallSplashComVActivity,
            productsByPlan[planIndex],
            planIds[planIndex]
        )
    }

    fun setupData() {
        SplashPaywallHelper.setupData(this)
    }

    override fun handleBackPress() {
        AnalyticsTracker.logEvent("OnbProScr_ComV_Close_Click")

        val app = this.getApplicationAppHelper()

        // The ad path needs a ready ad and a non-premium user. The loading view shows at once,
        // while the listener and showAd wait 1500 ms, and this branch neither opens MainActivity
        // nor finishes.
        if (app.getPaywallInterAd().isAdReady() && !app.isPremium()) {
            binding.interLoadingView.visible()
            runDelayed(1500L) {
                app.getPaywallInterAd().setAdListener(createInterstitialCallback())
                app.getPaywallInterAd().showAd(this)
            }
        } else {
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun setupBilling() = setupPaywallBilling()

    override fun showLoading() = showInterLoading()

    override fun onStartAds() = startFlow()

    override fun onStopAds() = pauseFlow()

    /**
     * Billing is set up first. Each call repeats every step, including the show event that
     * setupPaywallScreen logs.
     */
    override fun onStartAfterResume() {
        setupBilling()
        setupPaywallScreen()
        setupListeners()
        setupData()
        setupBackHandler()
        followLifecycle()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy. Because inject is lazy, this resolves the billing manager
        // if nothing used it earlier.
        billingViewModel.release()
        super.onDestroy()
    }
}
