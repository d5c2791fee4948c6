/*
 * Runs the scan paywall screen and hands most of its work to PaywallScanNavigation, passing itself
 * as the ScanPaywall. That work covers layout setup, product, ad and subscription observers, state
 * refresh, and links for restore, terms and privacy. Billing, the banner ad manager, the loading
 * dialog and the product repository come from Koin. The plan maps are exposed through the
 * ScanPaywall interface, and onBuyClick reads them with selectedPlan as the key. Connectivity
 * changes arrive two ways: from the observeInternet callback and from InternetEvent posts on
 * EventBus, which is registered in onStartAfterResume and unregistered in onDestroy.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.lottie

import ads.BannerAdManager as AdManager
import analytics.AnalyticsTracker
import billing.BillingManager
import inapppaywall.ScanPaywall
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import repository.ProductRepository
import databinding.PaywallBf1Binding as PaywallLottieBinding
import app.dialog2.LoadingDialog
import dialog.LoadingDialogListener
import events.InternetEvent
import androidx.activity.enableEdgeToEdge
import app.util.hide
import inapppaywall.checkInternet as observeInternet
import inapppaywall.showNoInternet
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import app.core.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import remoteconfig.RemoteConfigReader
import inapppaywall.PaywallScanNavigation

class PaywallInAppScanActivity :
    BaseActivity<PaywallLottieBinding>(),
    ScanPaywall,
    LoadingDialogListener {
    /**
     * Index of the chosen plan and the key into productsByPlan and priceLabelsByPlan; the default
     * 0 is tracked as the yearly plan in onBuyClick.
     */
    override var selectedPlan = 0
    var isAdEnabled = false
    @get:JvmName("getScreenLoadingDialog") val loadingDialog by inject<LoadingDialog>()
    override val billingManager by inject<BillingManager>()
    val adManager by inject<AdManager>()
    override var offers: List<ProductDetails> = emptyList()
    /**
     * Plan index to product; an index with no entry gives null when a purchase is launched.
     */
    override val productsByPlan = hashMapOf<Int, ProductDetails>()
    override val priceLabelsByPlan = hashMapOf<Int, String>()
    override val productRepository by inject<ProductRepository>()
    /**
     * Filled only from the launching intent; other code can read it but not assign it.
     */
    var fromScreen = ""
        private set

    // Read once from preferences and logged on first access
    val offerByDate by lazy {
        val offer = RemoteConfigReader.getString(
            "offer_by_date",
            "year",
        )
        Logger.log(offer)
        offer
    }

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_lottie_3

    override fun setupWindow() {
        enableEdgeToEdge()
    }

    override fun observeConnectivity() {
        // Online: dismiss the loading dialog and refresh the paywall state. Offline: show the
        // no-internet UI rather than the loading dialog.
        observeInternet { isOnline ->
            if (isOnline) {
                loadingDialog.dismiss()
                PaywallScanNavigation.refreshState(this)
            } else {
                showNoInternet()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Events that arrive while the screen is not resumed are dropped, so a paused screen never
        // shows or dismisses the dialog.
        if (!isResumed) return
        if (event.isConnected) {
            loadingDialog.dismiss()
            // This path also hides the inline loading layout, which the observeInternet callbacks
            // do not touch.
            getBinding().layoutLoading.hide()
            PaywallScanNavigation.refreshState(this)
        } else {
            loadingDialog.show()
        }
    }

    override fun onStartAfterResume() {
        // This registration is paired with unregisterEventBus in onDestroy; until then
        // onMessageInternetEvent can be called on the main thread.
        registerEventBus()

        // Falls back to "Unknown" when the extra is absent, so the analytics event always carries
        // a value.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.trackEvent("ProScr_Scan_Show", "from_screen", fromScreen)
        getBinding().lifecycleOwner = this
        PaywallScanNavigation.setupLayout(this)

        PaywallScanNavigation.observeProducts(this)
        PaywallScanNavigation.observeAds(this)
        PaywallScanNavigation.refreshState(this)
        PaywallScanNavigation.observeSubscription(this)

        // This observer only reacts to going offline, by showing the loading dialog; recovery is
        // left to observeConnectivity and onMessageInternetEvent.
        observeInternet {
            if (!it) {
                loadingDialog.show()
            }
        }
    }

    override fun onDestroy() {
        unregisterEventBus()
        billingManager.release()
        super.onDestroy()
    }

    override fun onRestoreClick() {
        PaywallScanNavigation.openRestore(this)
    }

    override fun onTermsClick() {
        PaywallScanNavigation.openTerms(this)
    }

    override fun onPrivacyClick() {
        PaywallScanNavigation.openPrivacy(this)
    }

    override fun onBuyClick() {
        // 0 = yearly, 1 = monthly, 2 = weekly plan
        when (selectedPlan) {
            0 -> AnalyticsTracker.clickPayWall("ProScr_Scan_Year_Buy_Click")
            1 -> AnalyticsTracker.clickPayWall("ProScr_Scan_Month_Buy_Click")
            2 -> AnalyticsTracker.clickPayWall("ProScr_Scan_Week_Buy_Click")
        }
        // A missing product or label is passed as null. A selectedPlan outside 0..2 sends no
        // analytics event but still reaches launchPurchase.
        billingManager.launchPurchase(
            this,
            productsByPlan[selectedPlan],
            priceLabelsByPlan[selectedPlan],
        )
    }

    override fun onCloseClick() {
        AnalyticsTracker.clickPayWall("ProScr_Scan_Close_Click")
        PaywallScanNavigation.closeScreen(this)
    }
}
