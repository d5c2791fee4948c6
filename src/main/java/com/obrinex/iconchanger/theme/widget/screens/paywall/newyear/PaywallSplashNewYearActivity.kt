package com.obrinex.iconchanger.theme.widget.screens.paywall.newyear

import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import billing.BillingManager
import callback.PaywallCallbacks
import databinding.PaywallNewYearBinding
import extensions.loadAds
import extensions.openActivity
import extensions.runAfterDelay
import extensions.show
import helper.toApp
import layouts.AppLayoutIds
import newyearpaywall.attachPurchaseFlow
import newyearpaywall.bindPaywallClicks
import newyearpaywall.createInterstitialAction
import newyearpaywall.observePaywallData
import newyearpaywall.setupBackground
import newyearpaywall.setupFeatureList
import newyearpaywall.setupPlanSelector
import newyearpaywall.setupTimer
import org.koin.android.ext.android.inject
import premium.isPremiumUser
import repository.ProductRepository

class PaywallSplashNewYearActivity :
    BaseActivity<PaywallNewYearBinding>(),
    PaywallCallbacks {

    var selectedPlan = 0
    var purchase: Purchase? = null
    var pendingPurchase: Purchase? = null
    var showBanner = false
    var showPromo = false
    var showSkip = false

    val billingViewModel: BillingManager by inject()
    var products: List<ProductDetails> = emptyList()

    var productsByPlan = hashMapOf<Int, ProductDetails>()
    var offerTokens = hashMapOf<Int, String?>()

    val configViewModel: ProductRepository by inject()
    override fun getLayoutId() = AppLayoutIds.activity_paywall_new_year

    override fun initAds() = loadAds()
    override fun setupPurchaseFlow() = attachPurchaseFlow()
    override fun setupScreen() {
        // Full screen: system bars hidden, reappearing on swipe
        window.decorView.let { decor ->
            val controller = WindowCompat.getInsetsController(window, decor)
            // A swipe shows the bars only transiently, and they hide again on their own.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
        // Cutout mode exists only from API 28. Short-edges lets the layout extend into the notch
        // area on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Reassigning the attributes applies the changed cutout mode to the window.
            window.attributes = layoutParams
        }
        binding.lifecycleOwner = this
        setupBackground()
        setupPlanSelector()
        setupFeatureList()
        setupTimer()
    }

    override fun onBuyClicked() {
        // Replace an existing subscription if there is one, otherwise start a new purchase
        val p = purchase
        // A held purchase wins over a pending one. If the selected plan has no product, the next
        // branch is tried instead.
        if (p != null) {
            val pd = productsByPlan[selectedPlan]
            if (pd != null) {
                billingViewModel.replaceSubscription(this, p, pd)
                return
            }
        }
        val pp = pendingPurchase
        if (pp != null) {
            val pd = productsByPlan[selectedPlan]
            if (pd != null) {
                billingViewModel.replaceSubscription(this, pp, pd)
                return
            }
        }
        // This is reached when there is no replaceable purchase or no product for the plan, so the
        // product and offer token may both be null.
        billingViewModel.launchBillingFlow(this, productsByPlan[selectedPlan], offerTokens[selectedPlan])
    }

    override fun onCloseClicked() {
        val app = toApp()
        // Premium users never get the interstitial, whatever the component decides.
        val interstitialShown = app.appComponent().shouldShowInterstitial() &&
            !app.isPremiumUser()

        if (interstitialShown) {
            binding.interLoadingView.show()
            runAfterDelay(1500) {
                app.appComponent().setAfterInterstitialAction(createInterstitialAction())
                app.appComponent().showInterstitial(this@PaywallSplashNewYearActivity)
            }
        } else {
            // Finishing keeps the paywall off the back stack, so Back from the main screen does
            // not return here.
            openActivity(MainActivity::class.java)
            finish()
        }
    }
    override fun observeData() = observePaywallData()
    override fun bindClicks() = bindPaywallClicks()

    override fun onDestroy() {
        billingViewModel.release()
        super.onDestroy()
    }
}
