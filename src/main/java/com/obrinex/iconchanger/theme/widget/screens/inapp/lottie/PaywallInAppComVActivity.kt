/*
 * Runs the ComV variant of the in-app paywall with the same flow as the ComH screen, but with its
 * own layout and its own analytics event names. On start it logs where the user came from, binds
 * itself as the listener and hands ads, view setup, actions, product loading and purchase
 * observation to `PaywallComNavigation`. A purchase reads `selectedIndex`, then takes the matching
 * `ProductDetails` and offer token from the two maps and gives them to `billingManager`.
 * `loadingDialog` follows connectivity. The start check only shows it, while the retry path and
 * `InternetEvent` posts dismiss it and reload products when online.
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
import databinding.PaywallBf1Binding as ActivityPaywallLottie1Binding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import hc.RewardDialogs as InternetHelper
import app.util.show as makeVisible

class PaywallInAppComVActivity : BaseActivity<ActivityPaywallLottie1Binding>(), ComPaywall,
    LoadingDialogListener {

    /**
     * Selected plan. 0, 1 and 2 are logged as year, month and week, and the same number indexes
     * both maps in `onBuyClick`.
     */
    override var selectedIndex = 0
    var isReady = false
    @get:JvmName("getScreenLoadingDialog") val loadingDialog by inject<LoadingDialog>()
    override val billingManager by inject<BillingManager>()
    val remoteConfig by inject<AdManager>()

    override val adManager by inject<ProductRepository>()
    override var skuDetailsList: List<ProductDetails> = listOf()
    /**
     * Shares its keys with `offerTokens`. A lookup for an absent index yields null, which is
     * passed on to the purchase call.
     */
    override var skuDetailsMap: HashMap<Int, ProductDetails> = hashMapOf()
        private set
    override var offerTokens: HashMap<Int, String> = hashMapOf()
        private set
    var fromScreen = ""
        private set
    /**
     * Evaluated once on first use. The remote config key "offer_by_date" is read with "year" as
     * the default and then logged.
     */
    val offerByDate by lazy { readOfferByDate(this) }

    companion object {

        private fun readOfferByDate(paywallInApp0Activity: PaywallInAppComVActivity): String {
            val currentPaywall =
                RemoteConfigReader.getString("offer_by_date", "year")
            Logger.log(currentPaywall)
            return currentPaywall
        }


        private fun handleInternetLoading(
            activity: PaywallInAppComVActivity,
            isConnected: Boolean
        ) {
            // Nothing happens when connected here. Hiding the dialog is left to the retry and
            // event paths.
            if (!isConnected) {
                activity.loadingDialog.show()
            }
        }

        private fun handleInternetRestored(activity: PaywallInAppComVActivity, isConnected: Boolean) {
            // When back online, the dialog is dismissed before products are reloaded. Otherwise
            // the no-internet prompt is shown again, so the user can retry.
            if (isConnected) {
                activity.loadingDialog.dismiss()
                PaywallComNavigation.loadProducts(activity)

            } else {
                InternetHelper.showNoInternet(activity)
            }
        }
    }

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_lottie_1


    override fun onStartAfterResume() {
        updatePricing()
        // Falls back to "Unknown" so the analytics parameter is never null.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.logEventWithParam("ProScr_ComV_Show", "from_screen", fromScreen)
        getBinding().setListener(this)
        PaywallComNavigation.loadAds(this)
        PaywallComNavigation.initViews(this)
        PaywallComNavigation.initActions(this)
        PaywallComNavigation.loadProducts(this)
        PaywallComNavigation.observePurchases(this)
        // Runs last, after products were already requested. An offline start then shows the dialog
        // over the screen.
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
        // Any other index skips analytics but still launches the purchase.
        when (selectedIndex) {
            0 -> AnalyticsTracker.logEvent("ProScr_ComV_Year_Buy_Click")
            1 -> AnalyticsTracker.logEvent("ProScr_ComV_Month_Buy_Click")
            2 -> AnalyticsTracker.logEvent("ProScr_ComV_Week_Buy_Click")
        }
        billingManager.launchPurchase(
            this, skuDetailsMap[selectedIndex], offerTokens[selectedIndex]
        )
    }

    override fun onCloseClick() {
        AnalyticsTracker.logEvent("ProScr_ComV_Close_Click")
        PaywallComNavigation.closeScreen(this)
    }

    override fun onDestroy() {
        // The bus is unregistered and billing released before `super.onDestroy`, so no
        // `InternetEvent` is handled during teardown.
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
        // Posts are ignored unless the activity is resumed.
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
