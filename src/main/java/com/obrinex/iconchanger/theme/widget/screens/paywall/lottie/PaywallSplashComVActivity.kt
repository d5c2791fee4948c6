package com.obrinex.iconchanger.theme.widget.screens.paywall.lottie

import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import repository.ProductRepository
import extensions.getApplicationAppHelper
import billing.BillingManager
import ads.isCachedInterstitialAdAvailable
import callbacks.PaywallCallbacks
import analytics.AnalyticsTracker
import org.koin.android.ext.android.inject
import databinding.ActivityPaywallLottie1Binding
import utils.openActivity
import utils.openPolicy
import utils.runDelayed
import app.util.visible
import lottiehelper.PaywallLottie1Helper

class PaywallSplashComVActivity : BaseActivity<ActivityPaywallLottie1Binding>(), PaywallCallbacks {

    /**
     * Selected plan. The same key looks up productsByPlan and planIds, and 0, 1 and 2 are logged
     * as year, month and week.
     */
    var planIndex = 0
    val billingViewModel: BillingManager by inject()
    var products: List<ProductDetails> = emptyList()
    val productsByPlan = HashMap<Int, ProductDetails>()
    val planIds = HashMap<Int, String>()

    val productRepository: ProductRepository by inject()

    override fun onPolicyClick() {
        openPolicy()
    }

    override fun setupBackHandler() {
        PaywallLottie1Helper.setupBackHandler(this)
    }

    override fun getLayoutId() = R.layout.activity_paywall_lottie_1

    override fun initView() {
        AnalyticsTracker.logEvent("OnbProScr_ComV_Show")

        binding.setListener(this)

        PaywallLottie1Helper.setUpList(this)
        PaywallLottie1Helper.observerIntroTrial(this)
        PaywallLottie1Helper.observerTrialEligible(this)
        PaywallLottie1Helper.observerProduct(this)
        PaywallLottie1Helper.checkReloadConfig(this)

    }

    override fun setupListeners() {
        PaywallLottie1Helper.setupListeners(this)
    }

    override fun onBuyClick() {
        // Any other index logs nothing but still reaches the purchase flow.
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
        // This always starts a new purchase and never a subscription change. If planIndex has no
        // entry, a null product and id are passed.
        billingViewModel.launchPurchaseFlow(
            this@PaywallSplashComVActivity,
            productsByPlan[planIndex],
            planIds[planIndex]
        )
    }

    override fun setupData() {
        PaywallLottie1Helper.setupData(this)
    }

    override fun onCloseClick() {
        AnalyticsTracker.logEvent("OnbProScr_ComV_Close_Click")

        val app = this.getApplicationAppHelper()

        // When an interstitial may be shown but none is cached, the loading view covers a 1500 ms
        // wait before showing it. The activity is not finished here.
        if (app.adManager.canShowInterstitial() && !app.isCachedInterstitialAdAvailable()) {
            binding.interLoadingView.visible()
            runDelayed(this, 1500) {
                app.adManager.setBackInter(PaywallLottie1Helper.isBackInter(this))
                app.adManager.showInterstitial(this)
            }
        } else {
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun onDestroy() {
        // Billing is released before the base class teardown runs.
        billingViewModel.release()
        super.onDestroy()
    }
}
