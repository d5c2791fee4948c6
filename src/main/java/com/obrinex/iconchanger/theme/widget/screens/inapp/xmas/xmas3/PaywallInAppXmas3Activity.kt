/*
 * Shows an in-app subscription paywall and starts purchases through the injected BillingManager.
 * By implementing XmasPaywall, the activity exposes its products, the selected index and the
 * product and title maps, so the shared inapppaywall helpers can read and fill that state.
 * onStartAfterResume follows a fixed order: fullscreen and EventBus registration, then logging the
 * show event with its source screen, binding the listener and setting up billing, and only then
 * loading products and checking connectivity. Internet events and the retry button reload products
 * once a connection is back, and onDestroy unregisters from EventBus and releases billing.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.xmas.xmas3

import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.dialog2.LoadingDialog
import dialog.LoadingDialogListener
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import androidx.media3.common.Player as VideoPlayer
import billing.BillingManager
import remoteconfig.RemoteConfigReader.getString as getConfigString
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import inapppaywall.XmasPaywall
import events.InternetEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.core.Logger
import databinding.PaywallBf1Binding as PaywallInAppXmas3Binding
import inapppaywall.checkInternet as checkInternetConnection
import app.util.hide as gone
import extensions.openSettings
import inapppaywall.showNoInternet as showNoInternetMessage
import analytics.AnalyticsTracker
import inapppaywall.closePaywall
import inapppaywall.initPaywallListeners
import inapppaywall.initPaywallViews
import inapppaywall.loadPaywallProducts
import inapppaywall.observePaywallPurchases
import inapppaywall.startBillingSetup
import inapppaywall.startPaywallAds
import inapppaywall.stopPaywallAds
import repository.ProductRepository
import splashpaywall.binding

class PaywallInAppXmas3Activity : BaseActivity<PaywallInAppXmas3Binding>(), XmasPaywall,
    LoadingDialogListener {

    /**
     * On the JVM this getter is named getScreenLoadingDialog instead of getLoadingDialog. The
     * dialog is shown while the device is offline.
     */
    @get:JvmName("getScreenLoadingDialog") val loadingDialog by inject<LoadingDialog>()

    var loadingShown = false
    var fromScreen = ""
    var internetAvailable = false
    var purchased: Boolean = false
    override val billingManager by inject<BillingManager>()
    val videoPlayer by inject<VideoPlayer>()
    val adManager by inject<ProductRepository>()
    var selectedIndex = 0
    override var products = emptyList<ProductDetails>()
    var productMap = hashMapOf<Int, ProductDetails>()
    var productIds = hashMapOf<Int, String>()
    /**
     * This delegates to selectedIndex, so when the shared helpers write selectedPosition,
     * onBuyClick reads the same value as its key into productMap and productIds.
     */
    override var selectedPosition by this::selectedIndex
    override val productDetails get() = productMap
    override val productTitles get() = productIds
    override val configManager get() = adManager

    /**
     * The value is read from remote config only on first access, with "year" as the fallback, and
     * it is logged at that moment.
     */
    val offerByDate by lazy {
        getConfigString(
            KEY_OFFER_BY_DATE,
            DEFAULT_OFFER
        ).also {
            Logger.log(it)
        }
    }

    var videoEnabled = false

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_mas3

    override fun onStartAfterResume() {
        this.setupFullscreen()
        this.registerEventBus()
        // If the from_screen extra is missing, "Unknown" is used, so the show event always carries
        // a from_screen parameter.
        this.fromScreen = intent.getStringExtra(KEY_FROM_SCREEN) ?: DEFAULT_SCREEN
        AnalyticsTracker.logEventWithParam(EVENT_SHOW, "from_screen", fromScreen)
        binding.setListener(this)
        setupBilling()
        initPaywallViews()
        initPaywallListeners()
        loadPaywallProducts()
        observePaywallPurchases()
        // When the device is offline, the loading dialog stays up until an InternetEvent reports a
        // connection or onRetryClick finds one.
        checkInternetConnection {
            if (it.not()) loadingDialog.show()
        }
    }

    override fun setupBilling() {
        startBillingSetup()
    }


    // Hides the system bars and lets the content extend into the display cutout.
    private fun setupFullscreen() {
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        // Display cutout mode exists only from Android P. The attributes are assigned back to the
        // window so the change takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }


    override fun onBuyClick() {
        AnalyticsTracker.logEvent(PAYWALL_BUY_CLICKED)
        // The purchase uses the entries stored under the current index; for example, with
        // selectedIndex 1 it passes productMap[1] and productIds[1].
        billingManager.launchPurchase(this, productMap[selectedIndex], productIds[selectedIndex])
    }

    override fun onCloseClick() {
        AnalyticsTracker.logEvent(PAYWALL_CLOSE_CLICKED)
        closePaywall()
    }

    /**
     * Unregistering first means no further InternetEvent reaches this activity after the billing
     * manager is released.
     */
    override fun onDestroy() {
        this.unregisterEventBus()
        billingManager.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Events that arrive while the screen is not resumed are dropped. A reconnect during that
        // time reloads nothing until the next event or a retry tap.
        if (!isResumed) return
        if (event.isConnected) {
            loadingDialog.dismiss()
            binding.layoutLoading.gone()
            loadPaywallProducts()
        } else {
            loadingDialog.show()
        }
    }

    companion object {
        private const val KEY_FROM_SCREEN = "from_screen"
        private const val DEFAULT_SCREEN = "Unknown"
        private const val EVENT_SHOW = "ProScr_Xmas3_Show"
        private const val PAYWALL_BUY_CLICKED = "ProScr_Xmas3_Buy_Clicked"
        private const val PAYWALL_CLOSE_CLICKED = "ProScr_BF1_Close_Click"
        private const val DEFAULT_OFFER = "year"
        private const val KEY_OFFER_BY_DATE = "offer_by_date"


    }

    /**
     * The player is touched only when videoEnabled is true. It is paused before super.onPause and
     * started again before super.onResume.
     */
    override fun onPause() {
        if (videoEnabled) videoPlayer.pause()
        super.onPause()
    }

    override fun onResume() {
        if (videoEnabled) videoPlayer.play()
        super.onResume()
    }

    override fun onStartAds() {
        startPaywallAds()
    }

    override fun onStopAds() {
        stopPaywallAds()
    }

    override fun onSettingsClicked() {
        openSettings()
    }

    /**
     * When online, this dismisses the dialog and reloads products. When offline, it shows the
     * no-internet message and leaves the dialog as it was.
     */
    override fun onRetryClick() {
        checkInternetConnection {
            if (it) {
                loadingDialog.dismiss()
                loadPaywallProducts()
            } else {
                showNoInternetMessage()
            }
        }
    }

}
