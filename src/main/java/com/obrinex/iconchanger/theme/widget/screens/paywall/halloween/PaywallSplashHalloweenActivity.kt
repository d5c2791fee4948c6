/*
 * Shows a full-screen subscription paywall and hands its setup, observers, listeners and back
 * handling to SplashPaywallHelper, passing itself as the SplashPaywall. The overridden properties
 * return or delegate to this activity's own fields, so a plan picked through selectedPlanIndex is
 * the same planIndex that onBuyClicked reads. A buy changes an existing or restored purchase
 * through changeSubscription when it can, and otherwise starts a new one with launchPurchase.
 * Closing shows a ready interstitial to non-premium users, or else opens MainActivity.
 */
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
import app.startup.requireApp as getApplicationAppHelper
import billing.BillingManager
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium
import splashpaywall.SplashPaywall
import analytics.AnalyticsTracker
import org.koin.android.ext.android.inject
import databinding.PaywallBf1Binding as ActivityPaywallHalloweenBinding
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

class PaywallSplashHalloweenActivity : BaseActivity<ActivityPaywallHalloweenBinding>(), SplashPaywall {

    /**
     * Selected plan. 0, 1 and 2 are logged as year, month and week buys, and the same index keys
     * productsByPlan and planIds.
     */
    var planIndex = 0
    /**
     * Current purchase, exposed as planPurchase. onBuyClicked tries it before restoredPurchase,
     * which is exposed as ownedPurchase.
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
    /**
     * Delegating to the property reference sends every read and write of selectedPlanIndex to
     * planIndex, so only one value is stored.
     */
    override var selectedPlanIndex by this::planIndex
    override val planProducts get() = productsByPlan
    override val planOfferTokens get() = planIds
    override var planPurchase by this::purchase
    override var ownedPurchase by this::restoredPurchase
    override val paywallBilling get() = billingViewModel
    override val paywallProducts get() = productRepository

    fun onPolicyClick() {
        openPolicy()
    }

    fun setupBackHandler() {
        SplashPaywallHelper.setupBackHandler(this)
    }

    override fun getLayoutId() = R.layout.activity_paywall_halloween

    override fun setupPaywallScreen() {
        val controller = WindowCompat.getInsetsController(this.window, this.window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())

        // Short-edges cutout mode exists from API 28 (P). The modified params are assigned back to
        // window.attributes so that the window applies them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.window.attributes = this.window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        AnalyticsTracker.logEvent("OnbHLWProScr_Show")
        binding.setListener(this)

        SplashPaywallHelper.setUpList(this)
        SplashPaywallHelper.observerIntroTrial(this)
        SplashPaywallHelper.checkReloadConfig(this)
        SplashPaywallHelper.observerProduct(this)
        SplashPaywallHelper.observerTrialEligible(this)
    }

    fun setupListeners() {
        SplashPaywallHelper.setupListeners(this)
    }

    override fun onBuyClicked() {
        // An index outside 0..2 logs nothing, but the purchase step below still runs.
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
        // A branch yields null when its purchase is null or productsByPlan has no entry at
        // planIndex, and then the next branch is tried. For example, with purchase null,
        // restoredPurchase set and a product at index 1, changeSubscription is called with
        // restoredPurchase. With both purchases null, launchPurchase gets the product and the
        // planIds entry, and either may be null.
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
            ?: billingViewModel.launchPurchase(
                this@PaywallSplashHalloweenActivity,
                productsByPlan[planIndex],
                planIds[planIndex]
            )
    }

    fun setupData() {
        SplashPaywallHelper.setupData(this)
    }

    override fun handleBackPress() {
        AnalyticsTracker.logEvent("OnbHLWProScr_Close_Click")

        val app = this.getApplicationAppHelper()

        // The ad path needs both a ready ad and a non-premium user. Otherwise MainActivity is
        // opened and this activity finishes.
        if (app.getPaywallInterAd().isAdReady() && !app.isPremium()) {
            binding.interLoadingView.visible()
            // The loading view shows at once, while the listener and showAd wait 1500 ms. This
            // branch neither opens MainActivity nor finishes.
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
     * Billing is set up first, then the rest. Each call repeats every step, including the show
     * event that setupPaywallScreen logs.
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
        // Runs before super.onDestroy. Because inject is lazy, this also resolves the billing
        // manager if nothing used it earlier.
        billingViewModel.release()
        super.onDestroy()
    }
}
