/*
 * Runs the first holiday paywall screen. On start it hides the system bars, reads the source
 * screen from the intent and logs a show event, then binds itself as the layout's listener. It
 * hands view setup, the timer, product loading and listeners to PaywallXmasNavigation, which works
 * on the public state below. Product data is held in two maps keyed by list position, and a buy
 * click looks both up with selectedPosition. Connectivity is learned from one initial check plus
 * EventBus events, registered on start and unregistered on destroy.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.xmas.xmas1

import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.dialog2.LoadingDialog
import dialog.LoadingDialogListener
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import androidx.media3.common.Player
import remoteconfig.RemoteConfigReader
import java.util.HashMap
import repository.ProductRepository
import billing.BillingManager
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import inapppaywall.PaywallXmasNavigation
import inapppaywall.XmasPaywall
import events.InternetEvent
import analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.core.Logger
import databinding.PaywallBf1Binding as PaywallXmas1Binding
import app.util.hide
import inapppaywall.checkInternet as observeInternet
import inapppaywall.showNoInternet as showNoInternetState

class PaywallInAppXmas1Activity :
    BaseActivity<PaywallXmas1Binding>(),
    XmasPaywall,
    LoadingDialogListener {

    /**
     * The JVM getter is named getScreenLoadingDialog, so Java code calls it by that name instead
     * of getLoadingDialog.
     */
    @get:JvmName("getScreenLoadingDialog") val loadingDialog: LoadingDialog by inject()
    override val billingManager: BillingManager by inject()
    val player: Player by inject()

    override var products: List<ProductDetails> = emptyList()
    /**
     * Keyed by list position, not product id; onBuyClick reads this map and productTitles at
     * selectedPosition, so both need matching keys. Outside this class the map can only be changed
     * in place, not reassigned.
     */
    override var productDetails: HashMap<Int, ProductDetails> = HashMap()
        private set
    override var productTitles: HashMap<Int, String> = HashMap()
        private set
    override val configManager: ProductRepository by inject()
    var fromScreen: String = ""
        private set

    /**
     * Read from remote config only on first access, with "year" as the fallback, and logged that
     * one time; later reads return the cached string.
     */
    val offerDate: String by lazy {
        val s = RemoteConfigReader.getString("offer_by_date", "year")
        Logger.log(s)
        s
    }

    /**
     * Index shared with PaywallXmasNavigation into both product maps; 0 points at the first slot
     * until it is changed.
     */
    override var selectedPosition = 0
    var playbackEnabled = false
    var offerReady = false
    var premiumChecked = false
    var notified = false

    override fun getLayoutId(): Int = AppLayoutIds.activity_paywall_mas1

    /**
     * Re-applies the base activity's inset setup once the loading dialog closes.
     */
    override fun onDialogDismiss() {
        configureInsets()
    }

    override fun onStartAfterResume() {
        // The bars are hidden, and a swipe only shows them briefly, so the paywall stays full
        // screen.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
        // Cutout modes exist from API 28; short edges lets the layout draw into a notch on the
        // short sides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        // Registered before products load, so connectivity events during the first load reach
        // onMessageInternetEvent.
        registerEventBus()

        // A missing extra becomes "Unknown", so the show event always carries a value.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.trackEventWithParam("ProScr_Xmas1_Show", "from_screen", fromScreen)

        // Clicks in the layout are routed to the on...Click methods of this activity.
        getBinding().setListener(this@PaywallInAppXmas1Activity)
        PaywallXmasNavigation.setUp(this)

        PaywallXmasNavigation.initViews(this)
        PaywallXmasNavigation.startTimer(this)
        PaywallXmasNavigation.loadProducts(this)
        PaywallXmasNavigation.setupListeners(this)

        // loadProducts has already run; if this check finds no connection, the dialog stays up
        // until a connected event or a retry dismisses it.
        observeInternet { isConnected ->
            if (!isConnected) {
                loadingDialog.show()
            }
        }
    }

    override fun onShowFlowClick() {
        PaywallXmasNavigation.showFlow(this)
    }

    override fun onHideFlowClick() {
        PaywallXmasNavigation.hideFlow(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Events that arrive while the screen is not resumed are dropped, so a reconnect in the
        // background does not reload products.
        if (!isResumed) return
        // On reconnect both the dialog and the inline loading layout are cleared and products are
        // fetched again; a disconnect only shows the dialog.
        if (event.isConnected) {
            loadingDialog.dismiss()
            getBinding().layoutLoading.hide()
            PaywallXmasNavigation.loadProducts(this)
        } else {
            loadingDialog.show()
        }
    }

    override fun onBackClick() {
        PaywallXmasNavigation.handleBack(this)
    }

    override fun onBuyClick() {
        AnalyticsTracker.trackEvent("ProScr_Xmas1_Buy_Clicked")
        // Example: with selectedPosition 1, the product and title stored under key 1 are passed; a
        // missing key yields null for that argument.
        billingManager.launchPurchase(this, productDetails[selectedPosition], productTitles[selectedPosition])
    }

    override fun onCloseClick() {
        AnalyticsTracker.trackEvent("ProScr_Xmas1_Close_Clicked")
        PaywallXmasNavigation.closeScreen(this)
    }

    override fun onRetryClick() {
        // Retry checks the connection again: online, it dismisses the dialog and reloads products;
        // offline, it shows the no-internet state.
        observeInternet { isConnected ->
            if (isConnected) {
                loadingDialog.dismiss()
                PaywallXmasNavigation.loadProducts(this)
            } else {
                showNoInternetState()
            }
        }
    }

    override fun onPause() {
        // playbackEnabled starts false, so pause and play here only act after other code enables
        // playback.
        if (playbackEnabled) {
            player.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (playbackEnabled) {
            player.play()
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Matches the registration in onStartAfterResume; billing is released before
        // super.onDestroy runs.
        unregisterEventBus()
        billingManager.release()
        super.onDestroy()
    }
}
