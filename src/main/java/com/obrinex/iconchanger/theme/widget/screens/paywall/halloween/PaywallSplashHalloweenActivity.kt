package com.obrinex.iconchanger.theme.widget.screens.paywall.halloween

import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.android.billingclient.api.Purchase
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
import databinding.ActivityPaywallHalloweenBinding
import utils.openActivity
import utils.openPolicy
import utils.runDelayed
import app.util.visible
import halloweenhelper.PaywallHalloweenHelper

class PaywallSplashHalloweenActivity : BaseActivity<ActivityPaywallHalloweenBinding>(), PaywallCallbacks {

    /**
     * Selected plan. The same key looks up productsByPlan and planIds, and 0, 1 and 2 are logged
     * as year, month and week.
     */
    var planIndex = 0
    /**
     * When set, this is preferred over restoredPurchase as the subscription to change from.
     */
    var purchase: Purchase? = null
    var restoredPurchase: Purchase? = null
    var isAdLoaded = false
    var isTrialEligible = false
    var isLoading = false

    val billingViewModel: BillingManager by inject()
    var products: List<ProductDetails> = emptyList()
    val productsByPlan = HashMap<Int, ProductDetails>()
    val planIds = HashMap<Int, String>()

    val productRepository: ProductRepository by inject()

    override fun onPolicyClick() {
        openPolicy()
    }

    override fun setupBackHandler() {
        PaywallHalloweenHelper.setupBackHandler(this)
    }

    override fun getLayoutId() = R.layout.activity_paywall_halloween

    override fun initView() {
        val controller = WindowCompat.getInsetsController(this.window, this.window.decorView)
        // Hidden bars reappear briefly on a swipe and then hide again, instead of staying shown.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())

        // Cutout mode exists only from API 28, so older devices keep the default cutout layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.window.attributes = this.window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        AnalyticsTracker.logEvent("OnbHLWProScr_Show")
        binding.setListener(this)

        PaywallHalloweenHelper.setUpList(this)
        PaywallHalloweenHelper.observerIntroTrial(this)
        PaywallHalloweenHelper.checkReloadConfig(this)
        PaywallHalloweenHelper.observerProduct(this)
        PaywallHalloweenHelper.observerTrialEligible(this)
    }

    override fun setupListeners() {
        PaywallHalloweenHelper.setupListeners(this)
    }

    override fun onBuyClick() {
        // Any other index logs nothing but still reaches the purchase call below.
        when (planIndex) {
            0 -> {
                AnalyticsTracker.logEvent("OnbHLWProScr_Year_Buy_Click")
            }
            1 -> {
                AnalyticsTracker.logEvent("OnbHLWProScr_Month_Buy_Click")
            }
            2 -> {
                AnalyticsTracker.logEvent("OnbHLWProScr_Week_Buy_Click")
            }
        }
        // The order is: change from purchase, else change from restoredPurchase, else start a new
        // purchase. A branch also falls through when no product is mapped for planIndex. So an
        // existing purchase with a missing product ends in launchPurchaseFlow with a null product.
        purchase?.let { productsByPlan[planIndex]?.let { it1 -> billingViewModel.changeSubscription(this, it, it1) } }
            ?: restoredPurchase?.let {
                productsByPlan[planIndex]?.let { it1 ->
                    billingViewModel.changeSubscription(
                        this,
                        it,
                        it1
                    )
                }
            }
            ?: billingViewModel.launchPurchaseFlow(
                this@PaywallSplashHalloweenActivity,
                productsByPlan[planIndex],
                planIds[planIndex]
            )
    }

    override fun setupData() {
        PaywallHalloweenHelper.setupData(this)
    }

    override fun onCloseClick() {
        AnalyticsTracker.logEvent("OnbHLWProScr_Close_Click")

        val app = this.getApplicationAppHelper()

        // When an interstitial may be shown but none is cached, the loading view covers a 1500 ms
        // wait before showing it. This branch never finishes the activity itself.
        if (app.adManager.canShowInterstitial() && !app.isCachedInterstitialAdAvailable()) {
            binding.interLoadingView.visible()
            runDelayed(this, 1500) {
                app.adManager.setBackInter(PaywallHalloweenHelper.isBackInter(this))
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
