/*
 * Shows a full-screen subscription paywall and routes its buy and close actions to billing and ad
 * code. The plan index, the product map, the priceLabels map and the two purchases live in plain
 * fields. The same fields are exposed through the SplashPaywall properties, so the shared
 * splashpaywall extension functions read and write the same state. onStartAfterResume runs setup
 * in order: the purchase listener, then window and view setup, then lifecycle following. A buy
 * click changes a known subscription when a product exists for the plan and otherwise starts a new
 * purchase.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.blackfriday.bf2

import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import analytics.AnalyticsTracker
import billing.BillingManager
import splashpaywall.SplashPaywall
import databinding.PaywallBf2Binding
import com.obrinex.iconchanger.theme.widget.extensions.startActivity as openActivity
import app.util.postDelayedIfAlive as runDelayed
import app.util.show
import extensions.showInterLoading as showLoadingDialog
import app.startup.requireApp as iconChangerApp
import org.koin.android.ext.android.inject
import splashpaywall.createInterstitialCallback
import splashpaywall.initBilling
import splashpaywall.initListeners
import splashpaywall.initProducts
import splashpaywall.initPurchases
import splashpaywall.initViews
import splashpaywall.pauseFlow
import splashpaywall.setupPurchaseListener as setupBf2Billing
import splashpaywall.startFlow
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium
import repository.ProductRepository
import com.obrinex.iconchanger.theme.widget.R
import splashpaywall.followLifecycle

class PaywallSplashBf2Activity :
    BaseActivity<PaywallBf2Binding>(),
    SplashPaywall {

    /**
     * The plan index: onBuyClicked logs 0 as year, 1 as month and 2 as week, and uses it as the
     * key into productDetailsMap and priceLabels.
     */
    var selectedPeriod = 0

    /**
     * onBuyClicked checks pendingPurchase before restoredPurchase; either one turns a buy click
     * into a subscription change, provided the selected index has a product.
     */
    var pendingPurchase: Purchase? = null
    var restoredPurchase: Purchase? = null
    var purchasesLoaded = false
    var interstitialShown = false

    var flowStarted = false

    var productList: List<ProductDetails> = emptyList()
    var productDetailsMap = hashMapOf<Int, ProductDetails>()
    var priceLabels = hashMapOf<Int, String>()
    val productViewModel: ProductRepository by inject()
    /**
     * Delegating to property references keeps each interface property and its field as one
     * storage, so writes made by the extensions land in these fields.
     */
    override var selectedPlanIndex by this::selectedPeriod
    override val planProducts get() = productDetailsMap
    override val planOfferTokens get() = priceLabels
    override var planPurchase by this::pendingPurchase
    override var ownedPurchase by this::restoredPurchase
    override val paywallBilling get() = paywallViewModel
    override val paywallProducts get() = productViewModel

    /**
     * Hides the system bars, which a swipe shows only for a moment, and on Android P and later
     * lets the layout extend into the short-edge display cutout.
     */
    override fun setupPaywallScreen() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        AnalyticsTracker.logEvent("OnbProScr_BF2_Show")
        getBinding().lifecycleOwner = this

        initViews()
        initBilling()
        initProducts()
        initPurchases()
        initListeners()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun onStartAds() {
        startFlow()
    }

    override fun onStopAds() {
        pauseFlow()
    }

    override fun onBuyClicked() {
        // Log based on the selected subscription plan
        when (selectedPeriod) {
            0 -> {
                AnalyticsTracker.logEvent("OnbProScr_BF2_Year_Buy_Click")
            }

            1 -> {
                AnalyticsTracker.logEvent("OnbProScr_BF2_Month_Buy_Click")
            }

            2 -> {
                AnalyticsTracker.logEvent("OnbProScr_BF2_Week_Buy_Click")
            }
        }

        // Example: selectedPeriod 1, pendingPurchase set and productDetailsMap[1] present changes
        // that subscription and returns. If productDetailsMap[1] is missing, the restoredPurchase
        // branch finds nothing either, so launchPurchase runs with a null product.
        var purchaseHandled = false

        if (pendingPurchase != null) {
            var detail: ProductDetails?
            productDetailsMap[selectedPeriod].also { detail = it }
            detail?.let {
                paywallViewModel.changeSubscription(this, pendingPurchase!!, it)
                purchaseHandled = true
            }
            // Without this return, a set restoredPurchase would cause a second changeSubscription
            // call for the same click.
            if (purchaseHandled) return
        }

        if (restoredPurchase != null) {
            var detail: ProductDetails?
            productDetailsMap[selectedPeriod].also { detail = it }
            detail?.let {
                paywallViewModel.changeSubscription(this, restoredPurchase!!, it)
                purchaseHandled = true
            }
        }

        // Both lookups may yield null for an unmapped index, and launchPurchase receives them as
        // they are.
        if (!purchaseHandled) {
            paywallViewModel.launchPurchase(
                this,
                productDetailsMap[selectedPeriod],
                priceLabels[selectedPeriod]
            )
        }
    }

    override fun handleBackPress() {
        AnalyticsTracker.logEvent("OnbProScr_BF2_Close_Click")
        val appContext = iconChangerApp()
        // The interstitial is offered only when it is ready and the user is not premium; otherwise
        // the screen goes straight to MainActivity and finishes.
        if (appContext.getPaywallInterAd().isAdReady() && !appContext.isPremium()) {
            // Show the loading view, then the interstitial after a short delay
            getBinding().interLoadingView.show()
            // After 1500 ms, the listener from createInterstitialCallback is attached just before
            // showAd, so it is in place for this showing.
            runDelayed(1500L) {
                appContext.getPaywallInterAd().setAdListener(createInterstitialCallback())
                appContext.getPaywallInterAd().showAd(this)
            }
        } else {
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall_bf2
    }

    override fun setupBilling() {
        setupBf2Billing()
    }

    override fun onDestroy() {
        // The billing connection is released before the base class runs its own teardown.
        paywallViewModel.releaseBillingClientConnection()
        super.onDestroy()
    }

    override fun onStartAfterResume() {
        setupBilling()
        setupPaywallScreen()
        followLifecycle()
    }

    /**
     * Koin's inject resolves lazily on first access, so declaring this after the members that use
     * it is fine.
     */
    val paywallViewModel: BillingManager by inject()
}
