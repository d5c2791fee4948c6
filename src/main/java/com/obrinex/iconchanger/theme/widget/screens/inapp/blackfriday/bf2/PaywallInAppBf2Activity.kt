/*
 * Runs a Black Friday paywall screen with its own layout and BF2 analytics events, driven by the
 * same Bf1Navigator helpers. On start it hides the system bars, records the opening screen, then
 * asks Bf1Navigator to set up billing, timer, features, content and layout. A buy tap sends the
 * product and offer stored for selectedPlanIndex to the billing manager. Offline states from
 * checkInternet or EventBus show the loading dialog, and online states dismiss it and show content
 * again.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.blackfriday.bf2

import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import repository.ProductRepository
import app.dialog2.LoadingDialog
import dialog.LoadingDialogListener
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import repository.ProductRepository as OfferRepository
import billing.BillingManager
import inapppaywall.Bf1Navigator
import remoteconfig.RemoteConfigReader
import inapppaywall.BlackFridayPaywall
import events.InternetEvent
import analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.core.Logger
import databinding.PaywallBf2Binding
import inapppaywall.checkInternet
import inapppaywall.showNoInternet as handleNoInternet
import app.util.hide
import inapppaywall.showNoInternet

class PaywallInAppBf2Activity :
    BaseActivity<PaywallBf2Binding>(),
    BlackFridayPaywall,
    LoadingDialogListener {
    /**
     * Injected through Koin on first access; the JVM getter is named getScreenLoadingDialog, so
     * Java callers see that name.
     */
    @get:JvmName("getScreenLoadingDialog") val loadingDialog: LoadingDialog by inject()
    override val billingManager: BillingManager by inject()
    val offerRepository: OfferRepository by inject()

    // 0 = year, 1 = month, 2 = week
    override var selectedPlanIndex = 0
    override var products: List<ProductDetails> = emptyList()
    /**
     * Uses the same 0..2 keys as selectedPlanIndex; for example, with only key 0 filled, choosing
     * index 2 yields null here.
     */
    override var productsByPlan: HashMap<Int, ProductDetails> = hashMapOf()
    override var offerIds: HashMap<Int, String> = hashMapOf()
    var purchasing = false
    var restoring = false
    override val subscriptionRepository: ProductRepository by inject()
    var loadingShown = false
    var fromScreen = ""

    var offerShown = false

    override fun onStartAfterResume() {
        // System bars stay hidden, and an edge swipe shows them only briefly.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
        // Cutout mode is set only on API 28 and above, so the window can draw into the cutout on
        // the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        configureInsets()
        // "Unknown" stands in when the caller passed no from_screen extra.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.trackEventWithParam("ProScr_BF2_Show", "from_screen", fromScreen)
        getBinding().setListener(this)
        Bf1Navigator.initBilling(this)
        Bf1Navigator.setupTimer(this)
        Bf1Navigator.setupFeatures(this)
        Bf1Navigator.showContent(this)
        Bf1Navigator.setupLayout(this)
        checkInternet { connected ->
            if (!connected) {
                loadingDialog.show()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_paywall_bf2

    override fun onCloseClick() {
        AnalyticsTracker.trackEvent("ProScr_BF2_Close_Click")
        Bf1Navigator.close(this)
    }

    override fun openPrivacy() = Bf1Navigator.openPrivacy(this)

    override fun openTerms() = Bf1Navigator.openTerms(this)

    override fun openSupport() = Bf1Navigator.openSupport(this)

    override fun onBuyClick() {
        // Indexes without a branch log no event, yet the purchase below still launches.
        when (selectedPlanIndex) {
            0 -> AnalyticsTracker.trackEvent("ProScr_BF2_Year_Buy_Click")
            1 -> AnalyticsTracker.trackEvent("ProScr_BF2_Month_Buy_Click")
            2 -> AnalyticsTracker.trackEvent("ProScr_BF2_Week_Buy_Click")
        }
        // Missing map entries are passed on as null.
        billingManager.launchPurchase(this, productsByPlan[selectedPlanIndex], offerIds[selectedPlanIndex])
    }

    override fun onRetryClick() {
        checkInternet { connected ->
            if (connected) {
                loadingDialog.dismiss()
                Bf1Navigator.showContent(this)
            } else {
                handleNoInternet()
            }
        }
    }

    override fun onDestroy() {
        // Both unsubscribing and releasing billing happen before super.onDestroy.
        unregisterEventBus()
        billingManager.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Posted events are handled on the main thread and are ignored unless the screen is
        // resumed.
        if (!isResumed) return
        if (event.isConnected) {
            loadingDialog.dismiss()
            getBinding().layoutLoading.hide()
            Bf1Navigator.showContent(this)
        } else {
            loadingDialog.show()
        }
    }

    override fun showNetworkError() = showNoInternet()

    /**
     * Fetched lazily, once, with "year" as the default handed to the reader, and logged when first
     * read.
     */
    val offerByDate: String by lazy {
        RemoteConfigReader.getString("offer_by_date", "year").apply {
            Logger.logValue(this)
        }
    }
}
