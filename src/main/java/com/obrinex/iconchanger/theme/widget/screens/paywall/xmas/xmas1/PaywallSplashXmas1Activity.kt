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
import callbacks.PaywallCallbacks
import databinding.PaywallXmas1Binding
import display.DisplayCutoutUtils
import extensions.openActivity
import extensions.openPolicyPage
import extensions.runDelayed
import extensions.visible
import helpers.ActivityAppHelper
import org.koin.android.ext.android.inject
import paywallxmas.PaywallXmas1Events
import premium.isPremium
import repository.ProductRepository
import resources.AppLayoutIds

/**
 * Full-screen paywall; its setup lives in PaywallXmas1Events, which reads and writes the public
 * state below.
 */
class PaywallSplashXmas1Activity : BaseActivity<PaywallXmas1Binding>(), PaywallCallbacks {
    val billingManager: BillingManager by inject()
    val productRepository: ProductRepository by inject()
    var selectedIndex = 0
    var productDetails: List<ProductDetails> = emptyList()
    val productsByIndex = hashMapOf<Int, ProductDetails>()
    val skuIds = hashMapOf<Int, String>()
    /**
     * Upgrade sources: pendingPurchase first, then fallbackPurchase.
     */
    var pendingPurchase: Purchase? = null
    var fallbackPurchase: Purchase? = null
    var isAutoPurchaseEnabled = false
    var isProductsReady = false
    var isPurchaseInProgress = false

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_mas1

    override fun onPolicyClicked() {
        openPolicyPage()
    }

    override fun setupBillingCallbacks() {
        PaywallXmas1Events.connectBilling(this)
    }

    override fun initViews() {
        // Hides status and navigation bars; a swipe shows them only transiently.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
        // Display cutout mode exists only from API 28 (P), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                DisplayCutoutUtils.setCutoutMode(this, 1)
            }
        }

        AnalyticsTracker.logEvent("OnbProScr_Xmas1_Show")

        binding.setListener(this)

        PaywallXmas1Events.setupViews(this)
        PaywallXmas1Events.setupPlanViews(this)
        PaywallXmas1Events.setupClickListeners(this)
        PaywallXmas1Events.setupPolicyText(this)
        PaywallXmas1Events.setupBackPressed(this)
    }

    override fun onBuyClicked() {
        // One event for every plan; the selected index is not logged.
        AnalyticsTracker.logEvent("OnbProScr_Xmas1_Buy_Clicked")
        // An existing purchase is upgraded only when the selected index has product details;
        // otherwise the next option is tried.
        val purchase = pendingPurchase
        if (purchase != null) {
            val productDetails = productsByIndex[selectedIndex]
            if (productDetails != null) {
                billingManager.upgradePurchase(this, purchase, productDetails)
                return
            }
        }
        val fallback = fallbackPurchase
        if (fallback != null) {
            val productDetails = productsByIndex[selectedIndex]
            if (productDetails != null) {
                billingManager.upgradePurchase(this, fallback, productDetails)
                return
            }
        }
        // Reached when no purchase was upgraded; both lookups may be null for an index that was
        // never filled.
        val productDetailsForSelected = productsByIndex[selectedIndex]
        billingManager.launchPurchase(this, productDetailsForSelected, skuIds[selectedIndex])
    }

    override fun onBackClicked() {
        AnalyticsTracker.logEvent("OnbProScr_Xmas1_Close_Clicked")
        val application = ActivityAppHelper.getIconChangerApp(this)
        // The interstitial shows only when ready and the user is not premium; otherwise this
        // screen opens MainActivity and closes.
        if (application.adsManager().isInterReady() && !application.isPremium()) {
            binding.interLoadingView.visible()
            // Loading view stays up for 1.5 s; the listener is set just before showInter so it
            // handles this show.
            runDelayed(1500L) {
                application.adsManager().setInterListener(PaywallXmas1Events.createInterListener(this))
                application.adsManager().showInter(this)
            }
        } else {
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun onDestroy() {
        // Billing disconnects before super.onDestroy.
        billingManager.endConnection()
        super.onDestroy()
    }

    override fun onBillingConnected() {
        PaywallXmas1Events.handleBillingConnected(this)
    }

    override fun onPurchaseFailed() {
        PaywallXmas1Events.handlePurchaseFailed(this)
    }
}
