/*
 * Runs the ComH variant of the in-app paywall. On start it records the `from_screen` source for
 * analytics, attaches the binding listener and asks `PaywallComNavigation` to load ads, set up
 * views and actions, load products and observe purchases. The chosen plan lives in
 * `selectedIndex`, and `onBuyClick` uses it as the key into `skuDetailsMap` and `offerTokens` when
 * calling `billingManager`. Connectivity comes from two sources. One is the `InternetHelper` check
 * at start and on retry, and the other is `InternetEvent` posts from EventBus. Each shows or
 * dismisses `loadingDialog` and requests products again once online.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.lottie

import app.dialog2.LoadingDialog
import dialog.LoadingDialogListener
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import ads.BannerAdManager as AdManager
import billing.BillingManager
import repository.ProductRepository
import inapppaywall.PaywallComNavigation
import inapppaywall.ComPaywall
import inapppaywall.updatePricing
import inapppaywall.loadBanner
import remoteconfig.RemoteConfigReader
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import events.InternetEvent
import analytics.AnalyticsTracker
import app.core.Logger
import databinding.PaywallBf1Binding as ActivityPaywallLottie2Binding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import hc.RewardDialogs as InternetHelper
import app.util.show as makeVisible

class PaywallInAppComHActivity : BaseActivity<ActivityPaywallLottie2Binding>(), ComPaywall,
    LoadingDialogListener {

    /**
     * Plan index. `onBuyClick` logs 0 as year, 1 as month and 2 as week, and uses it as the key
     * for `skuDetailsMap` and `offerTokens`.
     */
    override var selectedIndex = 0
    var isReady = false

    @get:JvmName("getScreenLoadingDialog") val loadingDialog by inject<LoadingDialog>()
    override val billingManager by inject<BillingManager>()
    val remoteConfig by inject<AdManager>()

    override var skuDetailsList: List<ProductDetails> = listOf()
    /**
     * Keyed by plan index. A missing key gives null, and `onBuyClick` passes that value on to
     * `launchPurchase` unchanged.
     */
    override var skuDetailsMap: HashMap<Int, ProductDetails> = hashMapOf()
        private set
    override var offerTokens: HashMap<Int, String> = hashMapOf()
        private set
    override val adManager by inject<ProductRepository>()

    var fromScreen = ""
        private set
    /**
     * Lazy, so the remote value is read and logged only on first access. "year" is passed as the
     * default.
     */
    val offerByDate by lazy { readOfferByDate(this) }

    companion object {
        private fun readOfferByDate(paywallInApp0Activity: PaywallInAppComHActivity): String {
            val currentPaywall =
                RemoteConfigReader.getString("offer_by_date", "year")
            Logger.log(currentPaywall)
            return currentPaywall
        }

        private fun handleInternetLoading(
            activity: PaywallInAppComHActivity,
            isConnected: Boolean
        ) {
            // This path only ever shows the dialog. Dismissal happens in `handleInternetRestored`
            // or `onMessageInternetEvent`.
            if (!isConnected) {
                activity.loadingDialog.show()
            }
        }

        private fun handleInternetRestored(activity: PaywallInAppComHActivity, isConnected: Boolean) {
            if (isConnected) {
                activity.loadingDialog.dismiss()
                PaywallComNavigation.loadProducts(activity)

            } else {
                InternetHelper.showNoInternet(activity)
            }
        }
    }

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_lottie_2

    override fun onStartAfterResume() {
        updatePricing()
        // A missing extra becomes "Unknown", so the show event always carries a `from_screen`
        // value.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.logEventWithParam("ProScr_ComH_Show", "from_screen", fromScreen)
        getBinding().setListener(this)
        PaywallComNavigation.loadAds(this)
        PaywallComNavigation.initViews(this)
        PaywallComNavigation.initActions(this)
        PaywallComNavigation.loadProducts(this)
        PaywallComNavigation.observePurchases(this)
        // Products are already requested before this check. When offline, the dialog covers the
        // screen on top of that request.
        InternetHelper.checkInternet(this) { isConnected ->
            handleInternetLoading(this, isConnected)
        }


    }

    override fun onStartTracking() {
        PaywallComNavigation.handleStartTracking(this)

    }

    override fun onStopTracking() {
        PaywallComNavigation.handleStopTracking(this)
    }



    override fun onBuyClick() {
        // An index outside 0..2 logs no event but still reaches `launchPurchase`.
        when (selectedIndex) {
            0 -> AnalyticsTracker.logEvent("ProScr_ComH_Year_Buy_Click")
            1 -> AnalyticsTracker.logEvent("ProScr_ComH_Month_Buy_Click")
            2 -> AnalyticsTracker.logEvent("ProScr_ComH_Week_Buy_Click")
        }
        billingManager.launchPurchase(
            this, skuDetailsMap[selectedIndex], offerTokens[selectedIndex]
        )
    }

    override fun onCloseClick() {
        AnalyticsTracker.logEvent("ProScr_ComH_Close_Click")
        PaywallComNavigation.closeScreen(this)
    }

    override fun onDestroy() {

        // Done before `super.onDestroy`, so EventBus stops delivering `onMessageInternetEvent` to
        // this activity while it is torn down.
        unregisterEventBus()
        billingManager.release()
        super.onDestroy()
    }

    override fun loadBannerAd() {
        loadBanner()
    }

    // Checks the connection again and reloads the products once it is back
    override fun onRetryConnection() {
        InternetHelper.checkInternet(this) { isConnected ->
            handleInternetRestored(this, isConnected)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Events are dropped while the screen is not resumed.
        if (!this.isResumed) return
        if (event.isConnected) {
            loadingDialog.dismiss()
            (getBinding().layoutLoading.makeVisible())
            PaywallComNavigation.loadProducts(this)
        } else {

            loadingDialog.show()
        }
    }

    override fun onBillingReady() {
        PaywallComNavigation.handleBillingReady(this)

    }
}
