/*
 * Runs a paywall screen with a video. Setup, the billing connection and purchase-failure handling
 * are passed to SplashPaywallEvents, which reaches the activity through its SplashPaywall members.
 * Those members are delegated to plain public fields, so the selected plan index, the products and
 * offer tokens keyed by index, and the two Purchase slots form one shared state. On resume,
 * setupBilling, setupPaywallScreen, onBillingConnected and followLifecycle run in that order. A
 * buy click turns that state into a subscription change or a new purchase. Back press either shows
 * an interstitial ad or goes to MainActivity.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.video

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
import databinding.PaywallVideoBinding
import extensions.startButtonAnimation as animateButton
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
 * Paywall screen whose setup steps live in SplashPaywallEvents; this class holds the billing state
 * those steps fill in.
 */
class PaywallVideoActivity : BaseActivity<PaywallVideoBinding>(), SplashPaywall {
    val billingManager: BillingManager by inject()
    val productRepository: ProductRepository by inject()
    /**
     * Property-reference delegation means reading or writing selectedPlanIndex reads or writes
     * selectedIndex, so both names always hold the same value.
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
     * Keyed by the plan index held in selectedIndex; every branch of onBuyClicked looks up the
     * chosen product here.
     */
    val productsByIndex = hashMapOf<Int, ProductDetails>()
    /**
     * Offer token per plan index, passed with the product to launchPurchase.
     */
    val skuIds = hashMapOf<Int, String>()
    /**
     * Checked first in onBuyClicked: when it is set and a product exists for the selected index,
     * the buy becomes changeSubscription from this purchase.
     */
    var pendingPurchase: Purchase? = null
    /**
     * Used for changeSubscription only when pendingPurchase is null or no product exists for the
     * index.
     */
    var fallbackPurchase: Purchase? = null

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_video

    fun onPolicyClicked() {
        openPolicyPage()
    }

    override fun setupBilling() {
        SplashPaywallEvents.connectBilling(this)
    }

    override fun setupPaywallScreen() {
        binding.setListener(this)

        SplashPaywallEvents.setupVideo(this)
        SplashPaywallEvents.setupPlanViews(this)
        SplashPaywallEvents.setupBillingObservers(this)
        SplashPaywallEvents.setupClickListeners(this)
        SplashPaywallEvents.setupPolicyText(this)
        SplashPaywallEvents.setupBackPressed(this)

        AnalyticsTracker.logEvent("OnboardingProVScr_Show")
        // Posted to the button's message queue, so the animation starts only after
        // setupPaywallScreen has returned.
        binding.tvBuyNow.post { binding.tvBuyNow.animateButton() }
    }

    override fun onBuyClicked() {
        // Logs one event per plan index 0 to 2; any other index logs nothing, but the buy still
        // goes on.
        when (selectedIndex) {
            0 -> AnalyticsTracker.logEvent("OnboardingProVScr_Year_BuyNow_Click")
            1 -> AnalyticsTracker.logEvent("OnboardingProVScr_Month_BuyNow_Click")
            2 -> AnalyticsTracker.logEvent("OnboardingProVScr_Week_BuyNow_Click")
        }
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

        // Reached when no purchase could be changed. For example, selectedIndex 1 with both
        // Purchase fields null launches a new purchase with productsByIndex[1] and skuIds[1].
        val productDetailsForSelected = productsByIndex[selectedIndex]
        billingManager.launchPurchase(this, productDetailsForSelected, skuIds[selectedIndex])
    }

    override fun handleBackPress() {
        AnalyticsTracker.logEvent("OnboardingProVScr_Back_Click")
        val application = requireApp()
        // The ad path runs only when an interstitial is loaded and the user is not premium;
        // otherwise the screen leaves at once.
        if (application.getPaywallInterAd().isAdReady() && !application.isPremium()) {
            binding.interLoadingView.visible()
            // The loading view shows for 1500 ms before the ad. The listener is attached just
            // before showAd, so it is built with this activity.
            runDelayed(1500L) {
                application.getPaywallInterAd().setAdListener(SplashPaywallEvents.createInterListener(this))
                application.getPaywallInterAd().showAd(this)
            }
        } else {
            // finish takes the paywall off the back stack, so going back from MainActivity does
            // not return here.
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun showLoading() = showInterLoading()

    override fun onStartAds() = startFlow()

    override fun onStopAds() = pauseFlow()

    /**
     * Billing setup comes before screen setup, and handleBillingConnected runs straight after
     * both, before followLifecycle.
     */
    override fun onStartAfterResume() {
        setupBilling()
        setupPaywallScreen()
        onBillingConnected()
        followLifecycle()
    }

    override fun onDestroy() {
        // The video view and the billing manager are both released before super.onDestroy.
        binding.videoView.release()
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
