/*
 * Runs a full-screen paywall. It hides the system bars, lets content fill short-edge display
 * cutouts on API 28 and up, and passes view setup, the billing connection and purchase-failure
 * handling to SplashPaywallEvents. The SplashPaywall members delegate to public fields, so the
 * selected index, the products and offer tokens by index, and the two Purchase slots form one
 * state that those helpers fill and onBuyClicked reads. After resume, the calls run in the order
 * setupBilling, setupPaywallScreen, onBillingConnected, followLifecycle. Back press either shows
 * an interstitial after a delay or opens MainActivity and finishes.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.xmas.xmas1

import android.os.Build
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import analytics.AnalyticsTracker
import billing.BillingManager
import splashpaywall.SplashPaywall
import splashpaywall.binding
import splashpaywall.pauseFlow
import splashpaywall.startFlow
import extensions.showInterLoading
import app.startup.requireApp
import databinding.PaywallBf1Binding as PaywallXmas1Binding
import android.view.WindowManager
import com.obrinex.iconchanger.theme.widget.extensions.startActivity as openActivity
import app.util.openUrl as openPolicyPage
import app.util.postDelayedIfAlive as runDelayed
import app.util.visible
import org.koin.android.ext.android.inject
import splashpaywall.SplashPaywallEvents
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium
import repository.ProductRepository
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import splashpaywall.followLifecycle

/**
 * Full-screen paywall; its setup lives in SplashPaywallEvents, which reads and writes the public
 * state below.
 */
class PaywallSplashXmas1Activity : BaseActivity<PaywallXmas1Binding>(), SplashPaywall {
    val billingManager: BillingManager by inject()
    val productRepository: ProductRepository by inject()
    /**
     * Delegating to this::selectedIndex keeps the interface property and the field as one value,
     * whichever side writes it.
     */
    override var selectedPlanIndex by this::selectedIndex
    override val planProducts get() = productsByIndex
    override val planOfferTokens get() = skuIds
    override var planPurchase by this::pendingPurchase
    override var ownedPurchase by this::fallbackPurchase
    override val paywallBilling get() = billingManager
    override val paywallProducts get() = productRepository
    var selectedIndex = 0
    var productDetails: List<ProductDetails> = emptyList()
    /**
     * Product per plan index; onBuyClicked reads only the entry for selectedIndex.
     */
    val productsByIndex = hashMapOf<Int, ProductDetails>()
    /**
     * Offer token per plan index, handed to launchPurchase together with the product.
     */
    val skuIds = hashMapOf<Int, String>()
    /**
     * First choice for changeSubscription when a buy is clicked, provided a product exists for the
     * selected index.
     */
    var pendingPurchase: Purchase? = null
    var fallbackPurchase: Purchase? = null
    var isAutoPurchaseEnabled = false
    var isProductsReady = false
    var isPurchaseInProgress = false

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_mas1

    fun onPolicyClicked() {
        openPolicyPage()
    }

    override fun setupBilling() {
        SplashPaywallEvents.connectBilling(this)
    }

    override fun setupPaywallScreen() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Hidden bars come back briefly on a swipe from the edge and then hide again.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
        // Cutout layout mode exists only from API 28, so older devices keep their default cutout
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        AnalyticsTracker.logEvent("OnbProScr_Xmas1_Show")

        // Binds this activity as the layout's listener before the SplashPaywallEvents steps run.
        binding.setListener(this)

        SplashPaywallEvents.setupViews(this)
        SplashPaywallEvents.setupPlanViews(this)
        SplashPaywallEvents.setupClickListeners(this)
        SplashPaywallEvents.setupPolicyText(this)
        SplashPaywallEvents.setupBackPressed(this)
    }

    override fun onBuyClicked() {
        AnalyticsTracker.logEvent("OnbProScr_Xmas1_Buy_Clicked")
        // Order of choice: change from pendingPurchase, then from fallbackPurchase, then a new
        // purchase. Each change needs productsByIndex to hold the selected index.
        val purchase = pendingPurchase
        if (purchase != null) {
            val productDetails = productsByIndex[selectedIndex]
            if (productDetails != null) {
                billingManager.changeSubscription(this, purchase, productDetails)
                return
            }
        }
        val fallback = fallbackPurchase
        if (fallback != null) {
            val productDetails = productsByIndex[selectedIndex]
            if (productDetails != null) {
                billingManager.changeSubscription(this, fallback, productDetails)
                return
            }
        }
        // For example, selectedIndex 0 with no stored purchase launches a purchase with
        // productsByIndex[0] and skuIds[0].
        val productDetailsForSelected = productsByIndex[selectedIndex]
        billingManager.launchPurchase(this, productDetailsForSelected, skuIds[selectedIndex])
    }

    override fun handleBackPress() {
        AnalyticsTracker.logEvent("OnbProScr_Xmas1_Close_Clicked")
        val application = requireApp()
        // The interstitial is tried only if it is ready and the user is not premium; in any other
        // case MainActivity opens at once.
        if (application.getPaywallInterAd().isAdReady() && !application.isPremium()) {
            binding.interLoadingView.visible()
            // After the loading view has shown for 1500 ms, the listener is attached and then the
            // ad is shown from this activity.
            runDelayed(1500L) {
                application.getPaywallInterAd().setAdListener(SplashPaywallEvents.createInterListener(this))
                application.getPaywallInterAd().showAd(this)
            }
        } else {
            // Finishing removes the paywall from the back stack after MainActivity has been
            // opened.
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun showLoading() = showInterLoading()

    override fun onStartAds() = startFlow()

    override fun onStopAds() = pauseFlow()

    override fun onStartAfterResume() {
        // setupBilling runs first, then the screen, then handleBillingConnected, and
        // followLifecycle runs last.
        setupBilling()
        setupPaywallScreen()
        onBillingConnected()
        followLifecycle()
    }

    override fun onDestroy() {
        // Releases the billing manager before the activity's own teardown in super.onDestroy.
        billingManager.release()
        super.onDestroy()
    }

    fun onBillingConnected() {
        SplashPaywallEvents.handleBillingConnected(this)
    }

    fun onPurchaseFailed() {
        SplashPaywallEvents.handlePurchaseFailed(this)
    }
}
