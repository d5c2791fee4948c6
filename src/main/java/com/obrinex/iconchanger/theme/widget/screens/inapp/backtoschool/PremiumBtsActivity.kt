/*
 * Runs a back-to-school subscription paywall. On start it records the calling screen, logs a show
 * event, registers for internet events and hands product loading, view setup and plan selection to
 * Navigator. onBuyClicked reads selectedIndex, productsByPeriod, offerIds and the two stored
 * purchases to choose between changing a subscription and launching a new purchase. Lost
 * connectivity shows loadingDialog. Regaining it through retry or an InternetEvent dismisses the
 * dialog and reloads products.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.backtoschool

import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.View
import app.dialog2.LoadingDialog
import dialog.LoadingDialogListener
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.PayWallClickListener as PremiumActionListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import preferences.PreferencesManager
import inapppaywall.PremiumBtsNavigation as Navigator
import billing.BillingManager
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import events.InternetEvent
import analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.core.Logger
import com.obrinex.iconchanger.theme.widget.databinding.ActivityPaywallDiscountBinding as ActivityPremiumBtsBinding
import extensions.startButtonAnimation
import app.util.isVisibleOnScreen
import hc.RewardDialogs as InternetHelper
import app.util.openUrl as openPrivacyPolicy
import repository.ProductRepository
import remoteconfig.RemoteConfigReader.getString as getConfigString

class PremiumBtsActivity : BaseActivity<ActivityPremiumBtsBinding>(), PremiumActionListener,
    LoadingDialogListener {

    /**
     * The getter is exposed to the JVM as getScreenLoadingDialog, not getLoadingDialog.
     */
    @get:JvmName("getScreenLoadingDialog") val loadingDialog: LoadingDialog by inject()
    val billingManager: BillingManager by inject()
    val productRepository: ProductRepository by inject()
    val preferences: PreferencesManager by inject()
    /**
     * Checked before restoredPurchase in onBuyClicked; while non-null, buying tries to change this
     * subscription first.
     */
    var purchase: Purchase? = null
    var restoredPurchase: Purchase? = null
    var isLoaded: Boolean = false
    var isPurchaseChecked: Boolean = false
    var products: List<ProductDetails> = emptyList()
    /**
     * Keyed by selectedIndex. A missing key makes the matching branch in onBuyClicked yield null
     * and fall through to the next one.
     */
    val productsByPeriod: HashMap<Int, ProductDetails> = HashMap()
    val offerIds: HashMap<Int, String?> = HashMap()
    /**
     * Read from remote config once, on first access, with "year" as the default, and logged.
     */
    val offerByDate: String by lazy {
        val offer = getConfigString("offer_by_date", "year")
        Logger.log(offer)
        offer
    }
    /**
     * Index 2 is logged as the weekly plan, but onStartAfterResume calls onYearlyClicked right
     * away.
     */
    var selectedIndex: Int = 2
    var fromScreen: String = ""
        private set

    override fun getLayoutId(): Int =
        AppLayoutIds.activity_premium_back_to_school

    override fun onStartAfterResume() {
        // Falls back to "Unknown" when the launching intent has no from_screen extra.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.logEventWithParam("ProScr_BTS_Show", "from_screen", fromScreen)
        registerEventBus()
        Navigator.loadProducts(this)
        Navigator.initViews(this)
        Navigator.initListeners(this)
        Navigator.setUpPremiumLandingBulletList(this)
        getBinding().setListener(this)
        // Preselects the yearly plan on every start; root is passed only because the handler
        // ignores its view.
        onYearlyClicked(getBinding().root)
        getBinding().tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // OR adds underlining while keeping the view's other paint flags.
        getBinding().tvPrivacy.paintFlags = getBinding().tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The visibility check runs only after the buy button has been laid out
        getBinding().tvBuyNow.post {
            // The second post waits one more message-queue pass.
            getBinding().tvBuyNow.post { scrollToBuyNow() }
        }

        // Only the disconnected case acts, since products are already being loaded above.
        InternetHelper.checkInternet(this) { isConnected ->
            if (!isConnected) {
                loadingDialog.show()
            }
        }
    }

    private fun scrollToBuyNow() {
        getBinding().tvBuyNow.startButtonAnimation()
        // The animation always starts; the scroll to the bottom happens only when the button is
        // off screen.
        if (!getBinding().tvBuyNow.isVisibleOnScreen()) {
            getBinding().sv.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Reloads only once connected; otherwise the no-internet UI is shown and the dialog stays.
     */
    override fun onRetryClicked() {
        InternetHelper.checkInternet(this) { isConnected ->
            if (isConnected) {
                loadingDialog.dismiss()
                Navigator.loadProducts(this)
            } else {
                InternetHelper.showNoInternet(this)
            }
        }
    }

    override fun onYearlyClicked(view: View) {
        Navigator.selectYearly(this)
    }

    override fun onMonthlyClicked(view: View) {
        Navigator.selectMonthly(this)
    }

    override fun onWeeklyClicked(view: View) {
        Navigator.selectWeekly(this)
    }

    override fun onBuyClicked(view: View) {
        // Falls back to a plain purchase when no existing purchase can be replaced
        purchase?.let { currentPurchase ->
            productsByPeriod[selectedIndex]?.let { product ->
                val offerId = offerIds[selectedIndex]
                // Changes the current subscription to the selected product, with the offer when
                // one exists.
                if (offerId == null) {
                    billingManager.changeSubscription(this, currentPurchase, product)
                } else {
                    billingManager.changeSubscriptionWithOffer(this, currentPurchase, product, offerId)
                }
            }
        } ?: restoredPurchase?.let { currentPurchase ->
            productsByPeriod[selectedIndex]?.let { product ->
                val offerId = offerIds[selectedIndex]
                // A restored purchase with an offer starts a new purchase instead of changing the
                // old one.
                if (offerId == null) {
                    billingManager.changeSubscription(this, currentPurchase, product)
                } else {
                    billingManager.launchPurchase(this, product, offerId)
                }
            }
        } ?: billingManager.launchPurchase(this, productsByPeriod[selectedIndex], offerIds[selectedIndex])
        // Logged after any billing call: 0 is yearly, 1 monthly, 2 weekly; other indexes log
        // nothing.
        when (selectedIndex) {
            0 -> AnalyticsTracker.logEvent("ProScr_BTS_Year_BuyNow_Click")
            1 -> AnalyticsTracker.logEvent("ProScr_BTS_Month_BuyNow_Click")
            2 -> AnalyticsTracker.logEvent("ProScr_BTS_Week_BuyNow_Click")
        }
    }

    override fun onPrivacyPolicyClicked(view: View) {
        openPrivacyPolicy()
    }

    override fun onBackClicked(view: View) {
        AnalyticsTracker.logEvent("ProScr_BTS_Back_Click")
        Navigator.handleBack(this)
    }

    override fun onDestroy() {
        // Unregistering first stops events from reloading products after billing is released.
        unregisterEventBus()
        billingManager.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Events that arrive while not resumed are dropped; onStartAfterResume checks connectivity
        // again.
        if (!isResumed) {
            return
        }
        // For example, a false event shows the dialog, and a later true one dismisses it and
        // reloads products.
        if (event.isConnected) {
            loadingDialog.dismiss()
            Navigator.loadProducts(this)
        } else {
            loadingDialog.show()
        }
    }

}
