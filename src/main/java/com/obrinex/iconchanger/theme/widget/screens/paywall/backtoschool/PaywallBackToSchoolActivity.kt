/*
 * Back-to-school paywall that holds the plan and purchase state and shares it with the
 * SplashPaywallEvents helpers through the SplashPaywall interface's delegated properties. On start
 * it connects billing, then initialises views, billing, observers and listeners, and then follows
 * the lifecycle. A buy click chooses between changing an existing subscription and launching a new
 * purchase for the selected period, then logs the plan clicked. Back press either shows an
 * interstitial after a short loading delay or opens MainActivity, and onDestroy releases the
 * billing manager.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.backtoschool

import analytics.AnalyticsTracker as EventLogger
import app.startup.requireApp
import billing.BillingManager
import databinding.PaywallBf1Binding as ActivityPaywallBackToSchoolBinding
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.extensions.startActivity as openActivity
import app.util.postDelayedIfAlive as runAfterDelay
import app.util.show
import extensions.showInterLoading
import org.koin.android.ext.android.inject
import splashpaywall.SplashPaywallEvents
import splashpaywall.initBilling
import splashpaywall.pauseFlow
import splashpaywall.startFlow
import splashpaywall.SplashPaywall
import repository.ProductRepository
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium
import splashpaywall.followLifecycle

class PaywallBackToSchoolActivity : BaseActivity<ActivityPaywallBackToSchoolBinding>(), SplashPaywall {

    /**
     * Exposed as planPurchase; when set and a product exists for the selected period, onBuyClicked
     * changes this subscription instead of buying anew.
     */
    var selectedPurchase: Purchase? = null
    /**
     * Exposed as ownedPurchase and only consulted when selectedPurchase yields no product for the
     * selected period.
     */
    var pendingPurchase: Purchase? = null
    var isOfferActive = false

    private val billingManagerLazy = inject<BillingManager>()
    private val billingHelperLazy = inject<ProductRepository>()

    val billingHelper: ProductRepository
        get() = billingHelperLazy.value

    val billingManager: BillingManager
        get() = billingManagerLazy.value

    /**
     * Defaults to 2, which onBuyClicked logs as the weekly plan; 0 is logged as yearly and 1 as
     * monthly.
     */
    var selectedPeriod = 2
    var skuDetailsList = listOf<ProductDetails>()
    /**
     * Keyed by the same index as selectedPeriod; a missing key makes onBuyClicked skip the
     * purchase branch that needs it.
     */
    var skuDetailsByPeriod = hashMapOf<Int, ProductDetails>()
    var offerTokens = hashMapOf<Int, String>()
    /**
     * Delegating to the property reference makes reads and writes go straight to selectedPeriod,
     * so the helpers and this class share one value.
     */
    override var selectedPlanIndex by this::selectedPeriod
    /**
     * Getters return the current maps on every call, so a reassigned map is seen by the helpers.
     */
    override val planProducts get() = skuDetailsByPeriod
    override val planOfferTokens get() = offerTokens
    override var planPurchase by this::selectedPurchase
    override var ownedPurchase by this::pendingPurchase
    override val paywallBilling get() = billingManager
    override val paywallProducts get() = billingHelper

    override fun showLoading() = showInterLoading()

    override fun setupBilling() = SplashPaywallEvents.connectBilling(this)

    override fun onStartAds() = startFlow()

    override fun onStopAds() = pauseFlow()

    override fun onStartAfterResume() {
        // Billing setup is started before the screen's own initialisation, and followLifecycle
        // runs last.
        setupBilling()
        setupPaywallScreen()
        followLifecycle()
    }

    fun onBillingConnected() {
        SplashPaywallEvents.handleBillingConnected(this)
    }

    fun onPurchaseError() {
        SplashPaywallEvents.handlePurchaseError(this)
    }

    /**
     * Both SplashPaywallEvents.initBilling and the initBilling extension are called, after
     * initViews and before nothing else.
     */
    override fun setupPaywallScreen() {
        EventLogger.logEvent("OnboardingProBTSScr_Show")
        getBinding().setListener(this)
        SplashPaywallEvents.initViews(this)
        SplashPaywallEvents.initBilling(this)
        SplashPaywallEvents.initObservers(this)
        SplashPaywallEvents.initListeners(this)
        initBilling()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall_back_to_school
    }

    /**
     * Worked case: with selectedPurchase set and period 1 having a product and an offer token,
     * changeSubscriptionWithOffer runs; with no token, changeSubscription runs; with no product
     * for period 1, the pendingPurchase check is tried next.
     */
    override fun onBuyClicked() {
        // Only the first purchase path that applies runs; the click is logged in every case
        run purchase@{
            selectedPurchase?.let { purchase ->
                skuDetailsByPeriod[selectedPeriod]?.let { skuDetails ->
                    offerTokens[selectedPeriod]?.let {
                        billingManager.changeSubscriptionWithOffer(this, purchase, skuDetails, it)
                    } ?: run {
                        billingManager.changeSubscription(this, purchase, skuDetails)
                    }
                    // Leaves only the run block, so the analytics logging below still executes.
                    return@purchase
                }
            }

            pendingPurchase?.let { purchase ->
                skuDetailsByPeriod[selectedPeriod]?.let { skuDetails ->
                    offerTokens[selectedPeriod]?.let {
                        billingManager.launchPurchase(this, skuDetails, it)
                    } ?: run {
                        billingManager.changeSubscription(this, purchase, skuDetails)
                    }
                    return@purchase
                }
            }

            // Reached when neither purchase path found a product; the product and token lookups
            // are passed through even if null.
            billingManager.launchPurchase(
                this,
                skuDetailsByPeriod[selectedPeriod],
                offerTokens[selectedPeriod]
            )
        }

        // Logged after the purchase call; any period other than 0, 1 or 2 logs no buy event.
        when (selectedPeriod) {
            0 -> {
                EventLogger.logEvent("OnboardingProBTSScr_Year_BuyNow_Click")
            }

            1 -> {
                EventLogger.logEvent("OnboardingProBTSScr_Month_BuyNow_Click")
            }

            2 -> {
                EventLogger.logEvent("OnboardingProBTSScr_Week_BuyNow_Click")
            }
        }
    }

    fun onRestoreClicked() {
        SplashPaywallEvents.restorePurchases(this)
    }

    override fun handleBackPress() {
        EventLogger.logEvent("OnboardingProBTSScr_Back_Click")
        val myApplication = requireApp()
        // The interstitial path needs both a ready ad and a non-premium app; otherwise the user
        // goes directly to MainActivity.
        if (myApplication.getPaywallInterAd().isAdReady() && !myApplication.isPremium()) {
            // Show the loading view briefly before the interstitial
            getBinding().interLoadingView.show()

            // Waits 1500 ms with the loading view shown, then attaches the listener before showAd;
            // this branch does not finish the activity itself.
            runAfterDelay(1500) {
                myApplication.getPaywallInterAd().setAdListener(SplashPaywallEvents.createInterstitialListener(this))
                myApplication.getPaywallInterAd().showAd(this)
            }
        } else {
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun onDestroy() {
        // Billing is released before super.onDestroy.
        billingManager.release()
        super.onDestroy()
    }

    /**
     * Unlike back press, closing only finishes the activity, without logging or opening
     * MainActivity.
     */
    fun onCloseClicked() {
        finish()
    }
}
