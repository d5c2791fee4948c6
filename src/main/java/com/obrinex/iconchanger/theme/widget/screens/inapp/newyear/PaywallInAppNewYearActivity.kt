/*
 * Runs a New Year paywall that shares the scan paywall flow through PaywallScanNavigation, the
 * ScanPaywall interface and the same Koin-injected billing, dialog and repository. Unlike the scan
 * screen, it hides the system bars, allows drawing into the display cutout, and sets up no ad
 * observer. It sends one buy event whatever the plan, and no event on close. A banner ad manager
 * is paused and resumed together with the activity, but only while isAdEnabled is true.
 * Connectivity is handled two ways, through observeInternet callbacks and InternetEvent posts on
 * EventBus; the bus is registered in onStartAfterResume and unregistered in onDestroy.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.newyear

import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import ads.BannerAdManager
import analytics.AnalyticsTracker
import billing.BillingManager
import inapppaywall.ScanPaywall
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import repository.ProductRepository
import databinding.PaywallBf1Binding as PaywallNewYearBinding
import app.dialog2.LoadingDialog
import dialog.LoadingDialogListener
import events.InternetEvent
import androidx.activity.enableEdgeToEdge
import app.util.hide
import inapppaywall.checkInternet as observeInternet
import inapppaywall.showNoInternet
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import app.core.Logger
import inapppaywall.PaywallScanNavigation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import remoteconfig.RemoteConfigReader

class PaywallInAppNewYearActivity : BaseActivity<PaywallNewYearBinding>(), ScanPaywall,
    LoadingDialogListener {
    /**
     * Plan index used as the key into productsByPlan and priceLabelsByPlan when buying; starts at
     * 0.
     */
    override var selectedPlan = 0
    var isAdEnabled = false
    var isDataLoaded = false
    var isPaywallShown = false
    var isOfferVisible = false

    @get:JvmName("getScreenLoadingDialog") val loadingDialog by inject<LoadingDialog>()
    override val billingManager by inject<BillingManager>()
    val adManagerNewYear by inject<BannerAdManager>()

    override var offers: List<ProductDetails> = emptyList()
    override val productsByPlan = hashMapOf<Int, ProductDetails>()
    override val priceLabelsByPlan = hashMapOf<Int, String>()

    override val productRepository by inject<ProductRepository>()
    var fromScreen = ""
        private set

    // Read once from preferences and logged on first access
    val offerByDate by lazy {
        val offer = RemoteConfigReader.getString("offer_by_date", "year")
        Logger.log(offer)
        offer
    }

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_new_year

    override fun setupWindow() {
        enableEdgeToEdge()
    }

    override fun observeConnectivity() {
        // Online: dismiss the dialog and refresh the paywall. Offline: show the no-internet UI.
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
        // Events are ignored unless the screen is resumed; a connected event also hides the inline
        // loading layout.
        if (!isResumed) return
        if (event.isConnected) {
            loadingDialog.dismiss()
            getBinding().layoutLoading.hide()
            PaywallScanNavigation.refreshState(this)
        } else {
            loadingDialog.show()
        }
    }

    override fun onStartAfterResume() {
        // Immersive full screen: system bars reappear temporarily on swipe
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
        // layoutInDisplayCutoutMode exists from API 28. SHORT_EDGES lets content extend into
        // cutouts on the short edges in both orientations.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes object is assigned back because changing its fields alone does not
            // make the window apply them.
            window.attributes = lp
        }
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus()

        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        // The source screen is "Unknown" when the intent has no from_screen extra.
        AnalyticsTracker.trackEvent("ProScr_NY_Show", "from_screen", fromScreen)
        getBinding().lifecycleOwner = this

        PaywallScanNavigation.setupLayout(this)

        PaywallScanNavigation.observeProducts(this)
        // Unlike the scan screen, observeAds is not called, so no ad state is observed here.
        PaywallScanNavigation.refreshState(this)
        PaywallScanNavigation.observeSubscription(this)

        // Only the offline case is handled here, by showing the loading dialog; dismissal happens
        // in observeConnectivity or onMessageInternetEvent.
        observeInternet { isOnline ->
            if (!isOnline) {
                loadingDialog.show()
            }
        }
    }

    override fun onDestroy() {
        unregisterEventBus()
        // Billing is released after the bus is unregistered and before the base class tears the
        // activity down.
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
        // The same event is sent for every plan. The purchase still uses the selectedPlan lookups,
        // which may be null.
        AnalyticsTracker.clickPayWall("ProScr_NY_Buy_Clicked")
        billingManager.launchPurchase(
            this,
            productsByPlan[selectedPlan],
            priceLabelsByPlan[selectedPlan]
        )
    }

    override fun onCloseClick() {
        PaywallScanNavigation.closeScreen(this)
    }

    override fun onPause() {
        // The ad manager is paused before super.onPause and resumed before super.onResume. While
        // isAdEnabled is false, these methods never touch it.
        if (isAdEnabled) {
            adManagerNewYear.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (isAdEnabled) {
            adManagerNewYear.resume()
        }
        super.onResume()
    }
}
