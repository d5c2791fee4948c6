/*
 * Runs a multi-plan paywall screen whose fields hold the selected plan index, known purchases and
 * per-plan products, which the setup helpers and onBuyClicked share. BaseActivity drives it
 * through the PaywallCallbacks overrides: onStartAfterResume sets up billing and then builds the
 * screen, onBuyClicked turns the selection into a subscription change or a new purchase, and a
 * back press either shows an interstitial or opens MainActivity.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.basic

import analytics.AnalyticsTracker
import app.startup.requireApp
import basicpaywall.interAdListener
import basicpaywall.onStart
import basicpaywall.onStop
import basicpaywall.setupPlanUiState
import basicpaywall.setupPlans
import basicpaywall.setupPremiumPerks
import basicpaywall.setupPurchaseViewModel
import basicpaywall.setupTextButtons
import basicpaywall.setupWeeklyToggle
import billing.BillingManager
import callback.PaywallCallbacks
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import databinding.PaywallBinding
import com.obrinex.iconchanger.theme.widget.extensions.startActivity
import app.util.postDelayedIfAlive
import app.util.show
import extensions.showInterLoading
import extensions.startButtonAnimation
import org.koin.android.ext.android.inject
import app.network2.isUserPro
import repository.ProductRepository
import java.util.HashMap

class PaywallActivity : BaseActivity<PaywallBinding>(), PaywallCallbacks {

    /**
     * Index shared by analytics and both lookup maps: 0 is logged as the yearly plan, 1 as monthly
     * and 2 as weekly.
     */
    var selectedPlan: Int = 0
    /**
     * Existing purchases that onBuyClicked hands to changeSubscription, with pendingPurchase tried
     * before fallbackPurchase.
     */
    var pendingPurchase: Purchase? = null
    var fallbackPurchase: Purchase? = null

    override fun showLoading() {
        showInterLoading()
    }

    val purchaseViewModel: BillingManager by inject()

    val billingManager: ProductRepository by inject()

    var products: List<ProductDetails> = emptyList()
    var productsByPlan = HashMap<Int, ProductDetails>()
    var planLabels = HashMap<Int, String>()

    override fun setupBilling() {
        setupPurchaseViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_paywall_multiplan_01
    }

    override fun setupPaywallScreen() {
        // Set before the setup helpers run, so LiveData bound in the layout can update the views.
        getBinding().lifecycleOwner = this
        setupPlanUiState()
        setupWeeklyToggle()
        setupPremiumPerks()
        setupTextButtons()
        setupPlans()

        AnalyticsTracker.logEvent("OnboardingProScr_Show")

        // post defers the animation until the skip button has been attached and laid out.
        getBinding().tvSkip.post { getBinding().tvSkip.startButtonAnimation() }
    }

    /**
     * Only indices 0 to 2 are logged, but the purchase step runs for any index. In the chain
     * below, a missing product for the index makes the inner let return null, so control falls
     * through: pendingPurchase, then fallbackPurchase, then launchPurchase.
     */
    override fun onBuyClicked() {
        when (selectedPlan) {
            0 -> AnalyticsTracker.logEvent("OnboardingProScr_Year_BuyNow_Click")
            1 -> AnalyticsTracker.logEvent("OnboardingProScr_Month_BuyNow_Click")
            2 -> AnalyticsTracker.logEvent("OnboardingProScr_Week_BuyNow_Click")
        }
        // Switch from an owned purchase when one exists, otherwise buy the selected plan
        pendingPurchase?.let { purchase ->
            productsByPlan[selectedPlan]?.let { product ->
                purchaseViewModel.changeSubscription(this, purchase, product)
            }
        } ?: fallbackPurchase?.let { purchase ->
            productsByPlan[selectedPlan]?.let { product ->
                purchaseViewModel.changeSubscription(this, purchase, product)
            }
        } ?: purchaseViewModel.launchPurchase(
            this,
            productsByPlan[selectedPlan],
            planLabels[selectedPlan]
        )
    }

    override fun handleBackPress() {
        AnalyticsTracker.logEvent("OnboardingProScr_Back_Click")
        // Inside apply the receiver is the app object, so activity members are qualified with
        // this@PaywallActivity.
        requireApp().apply {
            if (getPaywallInterAd().isAdReady() && !isUserPro) {
                // An ad is shown only when one is ready and the user isn't pro; layoutStep1 stays
                // visible through the 1500 ms wait.
                getBinding().layoutStep1.show()
                // Show the interstitial after a short delay
                this@PaywallActivity.postDelayedIfAlive(1500L) {
                    getPaywallInterAd().setAdListener(this@PaywallActivity.interAdListener())
                    getPaywallInterAd().showAd(this@PaywallActivity)
                }
            } else {
                // finish removes the paywall so back from MainActivity doesn't return here.
                this@PaywallActivity.startActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    override fun onDestroy() {
        purchaseViewModel.releaseBillingClientConnection()
        super.onDestroy()
    }

    override fun onStartAds() {
        onStart(
            paywallCallbacks = this
        )
    }

    override fun onStopAds() {
        onStop(
            paywallCallbacks = this
        )
    }

    override fun onStartAfterResume() {
        // Billing is set up before the screen helpers run.
        setupBilling()
        setupPaywallScreen()
    }

    override fun onStart() {
        super.onStart()
        // Ads start after super.onStart and stop before super.onStop, so they run only while the
        // base class is started.
        onStartAds()
    }

    override fun onStop() {
        onStopAds()
        super.onStop()
    }
}
