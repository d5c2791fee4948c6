/*
 * Runs a full-screen paywall variant: setupPaywallScreen hides the system bars and, on Android P
 * and later, lays content into the display cutout before calling the bfpaywall setup helpers. The
 * ad start/stop hooks and the interstitial listener come from the basicpaywall helpers. The
 * purchase flow matches PaywallActivity: selectedPlan keys productsByPlan and planLabels, and
 * onBuyClicked either changes an existing subscription or launches a new purchase. A back press
 * shows a ready interstitial to non-premium users after 1.5 s; otherwise it opens MainActivity.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.blackfriday.bf1

import analytics.AnalyticsTracker
import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.startup.requireApp as getApp
import basicpaywall.interAdListener
import basicpaywall.onStart
import basicpaywall.onStop
import bfpaywall.setupPlanUiState
import bfpaywall.setupPlans
import bfpaywall.setupPremiumPerks
import bfpaywall.setupPurchaseViewModel
import bfpaywall.setupTextButtons
import bfpaywall.setupWeeklyToggle
import billing.BillingManager
import callback.PaywallCallbacks
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import databinding.PaywallBf1Binding
import com.obrinex.iconchanger.theme.widget.extensions.startActivity as openActivity
import app.util.postDelayedIfAlive as runDelayed
import app.util.show
import extensions.showInterLoading
import org.koin.android.ext.android.inject
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium
import repository.ProductRepository
import java.util.HashMap

class PaywallSplashBf1Activity : BaseActivity<PaywallBf1Binding>(),
    PaywallCallbacks {

    /**
     * Indices 0, 1 and 2 are logged as yearly, monthly and weekly plans, and the same index keys
     * productsByPlan and planLabels.
     */
    var selectedPlan: Int = 0
    /**
     * Purchases that onBuyClicked swaps through changeSubscription, pendingPurchase first;
     * launchPurchase is reached when neither branch yields a result.
     */
    var pendingPurchase: Purchase? = null
    var fallbackPurchase: Purchase? = null
    var isRestoring: Boolean = false
    var isLoaded: Boolean = false
    var isClosing: Boolean = false

    override fun showLoading() {
        showInterLoading()
    }

    val purchaseViewModel: BillingManager by inject()

    var products: List<ProductDetails> = emptyList()
    var productsByPlan = HashMap<Int, ProductDetails>()
    var planLabels = HashMap<Int, String>()

    val billingManager: ProductRepository by inject()

    override fun setupBilling() {
        setupPurchaseViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall_bf1
    }

    override fun setupPaywallScreen() {
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Hidden bars can be swiped back into view temporarily and then hide again on their own.
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Let the content extend into the display cutout area
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigned back because changes to the LayoutParams object reach the window only
            // through this setter.
            window.attributes = attributes
        }

        // Unlike in PaywallActivity, the show event is logged before the binding gets its
        // lifecycle owner.
        AnalyticsTracker.logEvent("OnbProScr_BF1_Show")
        // Set before the bfpaywall helpers run, so LiveData bound in the layout can update the
        // views.
        getBinding().lifecycleOwner = this
        setupPlanUiState()
        setupWeeklyToggle()
        setupPremiumPerks()
        setupTextButtons()
        setupPlans()
    }

    /**
     * Logging covers only indices 0 to 2, but the purchase step runs for any index. Below, a
     * missing product makes the inner let return null, so control falls through from
     * pendingPurchase to fallbackPurchase and then to launchPurchase.
     */
    override fun onBuyClicked() {
        when (selectedPlan) {
            0 -> AnalyticsTracker.logEvent("OnbProScr_BF1_Year_Buy_Click")
            1 -> AnalyticsTracker.logEvent("OnbProScr_BF1_Month_Buy_Click")
            2 -> AnalyticsTracker.logEvent("OnbProScr_BF1_Week_Buy_Click")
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
        AnalyticsTracker.logEvent("OnbProScr_BF1_Close_Click")
        // getApp is requireApp under an import alias. Inside apply the receiver is the app, so
        // activity members are qualified with this@PaywallSplashBf1Activity.
        getApp().apply {
            // Premium state comes from isPremium() in the discount package, not the isUserPro
            // check used by PaywallActivity.
            if (getPaywallInterAd().isAdReady() && !isPremium()) {
                // interLoadingView stays visible through the 1500 ms wait before the ad is shown.
                getBinding().interLoadingView.show()
                // Show the interstitial after a short delay
                this@PaywallSplashBf1Activity.runDelayed(1500L) {
                    getPaywallInterAd().setAdListener(this@PaywallSplashBf1Activity.interAdListener())
                    getPaywallInterAd().showAd(this@PaywallSplashBf1Activity)
                }
            } else {
                // openActivity is the aliased startActivity extension; finish removes this screen
                // so back from MainActivity doesn't return here.
                this@PaywallSplashBf1Activity.openActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    override fun onDestroy() {
        purchaseViewModel.releaseBillingClientConnection()
        super.onDestroy()
    }

    override fun onStartAds() {
        // The basicpaywall onStart and onStop are shared with PaywallActivity and take this
        // activity as their PaywallCallbacks.
        onStart(this)
    }

    override fun onStopAds() {
        onStop(this)
    }

    override fun onStartAfterResume() {
        // Billing is set up before the screen helpers run.
        setupBilling()
        setupPaywallScreen()
    }

    override fun onStart() {
        super.onStart()
        // Ads start after super.onStart and stop before super.onStop.
        onStartAds()
    }

    override fun onStop() {
        onStopAds()
        super.onStop()
    }
}
