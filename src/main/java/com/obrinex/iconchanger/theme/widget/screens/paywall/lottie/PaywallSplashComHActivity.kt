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
import databinding.ActivityPaywallLottie2Binding
import utils.openActivity
import utils.openPolicy
import utils.runDelayed
import app.util.visible
import lottiehelper.PaywallLottie2Helper

class PaywallSplashComHActivity : BaseActivity<ActivityPaywallLottie2Binding>(), PaywallCallbacks {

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
        PaywallLottie2Helper.setupBackHandler(this)
    }

    override fun getLayoutId() = R.layout.activity_paywall_lottie_2

    override fun initView() {
        AnalyticsTracker.logEvent("OnbProScr_ComH_Show")

        binding.setListener(this)

        PaywallLottie2Helper.setUpList(this)
        PaywallLottie2Helper.observerIntroTrial(this)
        PaywallLottie2Helper.observerTrialEligible(this)
        PaywallLottie2Helper.observerProduct(this)
        PaywallLottie2Helper.checkReloadConfig(this)

    }

    override fun setupListeners() {
        PaywallLottie2Helper.setupListeners(this)
    }

    override fun onBuyClick() {
        // Any other index logs nothing but still reaches the purchase flow.
        when (planIndex) {
            0 -> {
                AnalyticsTracker.logEvent("OnbProScr_ComH_Year_Buy_Click")
            }
            1 -> {
                AnalyticsTracker.logEvent("OnbProScr_ComH_Month_Buy_Click")
            }
            2 -> {
                AnalyticsTracker.logEvent("OnbProScr_ComH_Week_Buy_Click")
            }
        }
        // This always starts a new purchase and never a subscription change. If planIndex has no
        // entry, a null product and id are passed.
        billingViewModel.launchPurchaseFlow(
            this@PaywallSplashComHActivity,
            productsByPlan[planIndex],
            planIds[planIndex]
        )
    }

    override fun setupData() {
        PaywallLottie2Helper.setupData(this)
    }

    override fun onCloseClick() {
        AnalyticsTracker.logEvent("OnbProScr_ComH_Close_Click")

        val app = this.getApplicationAppHelper()

        // When an interstitial may be shown but none is cached, the loading view covers a 1500 ms
        // wait before showing it. The activity is not finished here.
        if (app.adManager.canShowInterstitial() && !app.isCachedInterstitialAdAvailable()) {
            binding.interLoadingView.visible()
            runDelayed(this, 1500) {
                app.adManager.setBackInter(PaywallLottie2Helper.isBackInter(this))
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
