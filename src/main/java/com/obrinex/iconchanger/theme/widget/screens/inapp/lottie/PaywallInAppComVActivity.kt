package com.obrinex.iconchanger.theme.widget.screens.inapp.lottie

import dialog.LoadingDialog
import dialog.LoadingDialogListener
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import ads.AdManager
import billing.BillingManager
import repository.ProductRepository
import paywall.PaywallInAppComVHelper
import prefs.PreferenceUtils
import resources.AppLayoutIds
import callbacks.PaywallCallbacks
import events.InternetEvent
import tracking.AnalyticsTracker
import logging.AnalyticsLogger
import databinding.ActivityPaywallLottie1Binding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import utils.InternetHelper
import utils.loadBanner
import utils.makeVisible

class PaywallInAppComVActivity : BaseActivity<ActivityPaywallLottie1Binding>(), PaywallCallbacks,
    LoadingDialogListener {

    /**
     * Plan index: 0 is year, 1 month and 2 week, as the buy-click events show.
     */
    var selectedIndex = 0
    var isReady = false
    val loadingDialog by inject<LoadingDialog>()
    val billingManager by inject<BillingManager>()
    val remoteConfig by inject<AdManager>()

    val adManager by inject<ProductRepository>()
    var skuDetailsList: List<ProductDetails> = listOf()
    /**
     * Keyed by plan index. A lookup for a missing index gives null, and launchPurchase receives
     * that null.
     */
    var skuDetailsMap: HashMap<Int, ProductDetails?> = hashMapOf()
        private set
    var offerTokens: HashMap<Int, String?> = hashMapOf()
        private set
    var fromScreen = ""
        private set
    /**
     * Evaluated once, on first use. It defaults to "year" when no preference is stored, and the
     * result is logged then.
     */
    val offerByDate by lazy { readOfferByDate(this) }

    companion object {

        private fun readOfferByDate(paywallInApp0Activity: PaywallInAppComVActivity): String {
            val currentPaywall =
                PreferenceUtils.getString(paywallInApp0Activity, "offer_by_date", "year")
            AnalyticsLogger.log(currentPaywall)
            return currentPaywall
        }


        private fun handleInternetLoading(
            activity: PaywallInAppComVActivity,
            isConnected: Boolean
        ) {
            // Shows the dialog only when there is no connection. When connected, the dialog is not
            // touched.
            if (!isConnected) {
                activity.loadingDialog.show()
            }
        }

        private fun handleInternetRestored(activity: PaywallInAppComVActivity, isConnected: Boolean) {
            if (isConnected) {
                activity.loadingDialog.dismiss()
                PaywallInAppComVHelper.loadProducts(activity)

            } else {
                InternetHelper.handleNoInternet(activity)
            }
        }
    }

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_lottie_1


    override fun setupViews() {
        updatePricing()
        // Defaults to "Unknown" when the caller passes no from_screen extra.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.logEventWithParam("ProScr_ComV_Show", "from_screen", fromScreen)
        binding.listener = this
        adsHelper.loadAds()
        PaywallInAppComVHelper.initViews(this)
        PaywallInAppComVHelper.initActions(this)
        PaywallInAppComVHelper.loadProducts(this)
        PaywallInAppComVHelper.observePurchases(this)
        // Products are requested above regardless of connectivity. This check only raises the
        // loading dialog when offline.
        InternetHelper.checkInternet(this) { isConnected ->
            handleInternetLoading(this, isConnected)
        }

    }

    override fun onStartTracking() {
        PaywallInAppComVHelper.handleStartTracking(this)

    }

    override fun onStopTracking() {
        PaywallInAppComVHelper.handleStopTracking(this)
    }



    override fun onBuyClick() {
        // Indexes other than 0, 1 and 2 skip the event but still start a purchase.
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
        PaywallInAppComVHelper.closeScreen(this)
    }

    override fun onDestroy() {
        // Local resources and the billing connection are released while the activity is still
        // intact, before super.onDestroy().
        releaseResources()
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
        // Ignores connectivity events while the screen is not active.
        if (!this.isActive()) return
        if (event.isConnected()) {
            loadingDialog.dismiss()
            (binding.layoutLoading.makeVisible())
            // Each connected event triggers a fresh product load, so repeated events reload
            // repeatedly.
            PaywallInAppComVHelper.loadProducts(this)
        } else {

            loadingDialog.show()
        }
    }

    override fun onBillingReady() {
        PaywallInAppComVHelper.handleBillingReady(this)

    }

}
