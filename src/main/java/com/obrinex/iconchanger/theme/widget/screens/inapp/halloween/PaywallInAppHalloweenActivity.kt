/*
 * Shows a full-screen seasonal paywall whose plan rows run week, month, year, with index-specific
 * analytics and purchase launch through the shared inapppaywall helpers. Start-up hides the system
 * bars, records the opening screen, then sets up billing, views and plans and requests products
 * before a one-time connectivity check that shows the loading dialog only when offline. Later
 * connectivity changes arrive as InternetEvent on the main thread and only act while resumed.
 * selectedPlanIndex ties the row choice to productMap and planTitles, which the buy click reads
 * with the same index. Destroy unregisters the event bus, releases billing, then calls the base
 * class.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.halloween

import android.os.Build
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.dialog2.LoadingDialog
import dialog.LoadingDialogListener

import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.PaywallBf1Binding as ActivityPaywallHalloweenBinding

import billing.BillingManager
import repository.ProductRepository

import inapppaywall.closePaywall
import inapppaywall.loadProducts
import inapppaywall.openPrivacyPolicy
import inapppaywall.openTermsOfUse
import inapppaywall.restorePurchase
import inapppaywall.setupListeners
import inapppaywall.setupPlans
import inapppaywall.setupViews

import remoteconfig.RemoteConfigReader

import inapppaywall.OfferPaywall

import events.InternetEvent

import analytics.AnalyticsTracker
import app.core.Logger

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.android.ext.android.inject

import inapppaywall.initBilling
import inapppaywall.WEEK_MONTH_YEAR
import hc.RewardDialogs.checkInternet
import hc.RewardDialogs.showNoInternet as showNoInternetMessage
import app.util.show

class PaywallInAppHalloweenActivity : BaseActivity<ActivityPaywallHalloweenBinding>(), OfferPaywall, LoadingDialogListener {
    /**
     * Row index into productMap and planTitles; with planOrder below, 0 is week, 1 month and 2
     * year.
     */
    override var selectedPlanIndex = 0
    var isDataReady = false
    var isOfferActive = false
    var isBillingReady = false
    var isPremiumShown = false
    /**
     * The JvmName gives the getter the JVM name getScreenLoadingDialog; Kotlin code still reads
     * loadingDialog.
     */
    @get:JvmName("getScreenLoadingDialog") val loadingDialog: LoadingDialog by inject()
    override val purchaseManager: BillingManager by inject()
    /**
     * Declared with the same ProductRepository type as adsHelper, each injected separately.
     */
    val offerTracker: ProductRepository by inject()

    override var products: List<ProductDetails> = emptyList()
    /**
     * Both maps are keyed by plan index; a missing key sends null to launchPurchase.
     */
    override val productMap = HashMap<Int, ProductDetails>()
    override val planTitles = HashMap<Int, String>()

    override val adsHelper: ProductRepository by inject()

    // The rows' order: 0 week, 1 month, 2 year.
    override val planOrder = WEEK_MONTH_YEAR

    var fromScreen: String = ""
        private set
    /**
     * Evaluated on first access from remote config "offer_by_date" with "year" as the fallback,
     * logged once and then reused.
     */
    val offerByDate by lazy {
        fetchOfferByDate(this)
    }

    companion object {
        private fun fetchOfferByDate(activity: PaywallInAppHalloweenActivity): String {
            val offerByDate = RemoteConfigReader.getString("offer_by_date", "year")
            Logger.log(offerByDate)
            return offerByDate
        }

        /**
         * Only the offline result shows the dialog; the online case needs nothing here, since
         * products were already requested at start-up.
         */
        private fun handleInitialLoading(activity: PaywallInAppHalloweenActivity, intent: Boolean) {
            if (!intent) {
                activity.loadingDialog.show()
            }
        }

        /**
         * Retry outcome: on success the dialog is dismissed and products are requested; on failure
         * the no-internet message appears and the dialog stays.
         */
        private fun handleLoadingResult(activity: PaywallInAppHalloweenActivity, isSuccess: Boolean) {
            if (isSuccess) {
                activity.loadingDialog.dismiss()
                loadProducts(activity)
            } else {
                showNoInternetMessage(activity)
            }
        }
    }

    override fun setupStatusBar() {
        configureInsets()
    }

    override fun onRetryInternet() {
        // Connectivity is checked again, and the result goes to handleLoadingResult instead of the
        // start-up handler.
        checkInternet(this) {
            handleLoadingResult(this, it)
        }
    }

    /**
     * The window is made immersive, then the paywall is bound and initialised, and the
     * connectivity check comes last.
     */
    override fun onStartAfterResume() {
        // Full screen
        with(window) {
            WindowCompat.getInsetsController(this, decorView).run {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
            // Cutout mode needs API 28; assigning attributes back makes the window apply the
            // edited params.
            if (Build.VERSION.SDK_INT >= 28) {
                attributes = attributes.also {
                    it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        setupStatusBar()

        // When no "from_screen" extra was passed, "Unknown" is logged.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.logEventWithParam("ProHLWScr_Show", "from_screen", fromScreen)
        getBinding().setListener(this)
        initBilling(this)
        setupViews(this)
        setupPlans(this)
        loadProducts(this)
        setupListeners(this)

        checkInternet(this) {
            handleInitialLoading(this, it)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_paywall_halloween

    override fun onBuyClick() {
        // Event names follow the week, month, year row order; indexes outside 0 to 2 log nothing
        // yet still launch a purchase.
        when (selectedPlanIndex) {
            0 -> AnalyticsTracker.logEvent("ProHLWScr_Week_Buy_Click")
            1 -> AnalyticsTracker.logEvent("ProHLWScr_Month_Buy_Click")
            2 -> {
                AnalyticsTracker.logEvent("ProHLWScr_Year_Buy_Click")
            }
        }
        purchaseManager.launchPurchase(this, productMap[selectedPlanIndex], planTitles[selectedPlanIndex])
    }

    override fun onCloseClick() {
        AnalyticsTracker.logEvent("ProHLWScr_Close_Click")
        closePaywall(this)
    }

    override fun onDestroy() {
        // The event bus is unregistered before billing is released, so no InternetEvent runs
        // against a released manager.
        unregisterEventBus()
        purchaseManager.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Ignored unless resumed; when connected, the dialog is dismissed, the binding's
        // layoutLoading is shown and products are requested, and when disconnected the dialog is
        // shown.
        if (!isResumed) return
        if (event.isConnected) {
            loadingDialog.dismiss()
            getBinding().layoutLoading.show()
            loadProducts(this)
        } else {
            loadingDialog.show()
        }
    }

    override fun onTermsClick() {
        openTermsOfUse(this)
    }

    override fun onPrivacyClick() {
        openPrivacyPolicy(this)
    }

    override fun onRestoreClick() {
        restorePurchase(this)
    }
}
