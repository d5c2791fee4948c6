/*
 * Shows a premium subscription screen and drives purchases of its plans through BillingManager. On
 * start it records which screen opened it, asks PremiumNavigator to refresh premium status and
 * watch billing and ads, loads products, and sets up the header video and the privacy link.
 * Connectivity controls a loading dialog from three sources: observeConnection at start,
 * observeConnection again on retry, and InternetEvent posts from EventBus. Going offline shows the
 * dialog, and coming back online dismisses it and refreshes premium status. A buy tap first tries
 * to replace a held subscription (primary, then secondary) with the selected plan, and otherwise
 * starts a new purchase.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.tier1

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import dialog.LoadingDialog
import dialog.LoadingDialogListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import listener.PremiumClickListener
import ads.AdManager
import repository.ProductRepository
import billing.BillingManager
import prefs.getPrefString
import navigation.PremiumNavigator
import event.InternetEvent
import tracking.AnalyticsTracker
import logging.AnalyticsLogger
import databinding.ActivityPremiumBinding
import extensions.makeVisible
import extensions.isVisible
import extensions.observeConnection
import extensions.openPrivacyPolicy
import extensions.setDrawable
import extensions.showNoInternet
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class PremiumActivity : BaseActivity<ActivityPremiumBinding>(), PremiumClickListener,
    LoadingDialogListener {

    val loadingDialog by inject<LoadingDialog>()
    val billingManager by inject<BillingManager>()
    val analytics by inject<ProductRepository>()
    val preferences by inject<AdManager>()
    /**
     * Read from the "offer_by_date" preference only on first access, defaulting to "year", and
     * logged at that moment.
     */
    val offerDate by lazy {
        getPrefString("offer_by_date", "year").also { AnalyticsLogger.log(it) }
    }

    var productDetails: List<ProductDetails> = emptyList()
    /**
     * Keyed by the same plan index as selectedPlan; the buy analytics map 0 to yearly, 1 to
     * monthly and 2 to weekly.
     */
    val productDetailsById = HashMap<Int, ProductDetails>()
    /**
     * Price label per plan index, passed along when a fresh purchase is launched.
     */
    val priceTexts = HashMap<Int, String>()

    /**
     * Held subscriptions that a buy tap replaces instead of starting a new purchase; primary is
     * tried first.
     */
    var primaryPurchase: Purchase? = null
    var secondaryPurchase: Purchase? = null
    var offerShown = false
    /**
     * Starts at 2, which onBuyClicked logs as the weekly plan.
     */
    var selectedPlan = 2

    override fun initialize() {
        setupWindow()

        // Falls back to "Unknown" when the launching intent carries no "from_screen" extra.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.logEventWithParam("ProScr_Show", "from_screen", fromScreen)

        PremiumNavigator.updatePremiumStatus(this)
        PremiumNavigator.observeBilling(this)
        PremiumNavigator.observeAds(this)
        viewModel.loadProducts()

        with(binding) {
            setListener(this@PremiumActivity)
            // Runs the yearly click path at start-up, so ProScr_Year_Click is logged even without
            // a tap.
            onYearlyClicked(root)

            tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            ivHeaderImage.setDrawable(R.drawable.bg_premium_header)
            tvPrivacyPolicy.paintFlags =
                tvPrivacyPolicy.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            videoHeader.setRepeatMode(2)
            val uri = "asset:///videos/iap_header.mp4"
            videoHeader.setMedia(Uri.parse(uri))
            videoHeader.setVideoControls(null)

            // Posted so the check runs after the button has been laid out.
            tvBuyNow.post {
                scrollToBuyButton()
            }
        }

        // Only the offline case acts here; being online at start leaves the dialog untouched.
        observeConnection { isConnected ->
            showLoadingIfNotReady(isConnected)
        }
    }

    private fun showLoadingIfNotReady(isConnected: Boolean) {
        if (!isConnected) {
            loadingDialog.show()
        }
    }

    private fun scrollToBuyButton() {
        binding.tvBuyNow.makeVisible()
        // If the button still reports not visible after being made visible, scroll to the bottom
        // so it comes into view.
        if (!binding.tvBuyNow.isVisible()) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_premium
    }

    /**
     * Called from the loading dialog: re-checks connectivity, then dismisses and refreshes when
     * online or shows the no-internet message when offline.
     */
    override fun onRetry() {
        observeConnection { isConnected ->
            onBillingReady(isConnected)
        }
    }

    private fun onBillingReady(isConnected: Boolean) {
        if (isConnected) {
            loadingDialog.dismiss()
            PremiumNavigator.updatePremiumStatus(this)
        } else {
            showNoInternet()
        }
    }

    override fun onBackClicked(view: View) {
        AnalyticsTracker.logEvent("ProScr_Back_Click")
        PremiumNavigator.goBack(this)

    }
    var fromScreen: String = ""
        private set

    override fun onBuyClicked(view: View) {
        // Upgrade an existing subscription when there is one, else start a new purchase
        val replaced = primaryPurchase?.let { purchase ->
            productDetailsById[selectedPlan]?.let { product ->
                billingManager.replaceSubscription(this, purchase, product)
                true
            }
        } ?: false
        // The secondary purchase is tried only when the primary did not replace. A missing product
        // for selectedPlan makes both checks false. For example, with primaryPurchase set but no
        // entry for plan 2, execution falls through to launchPurchaseWithPrice.
        val replacedSecondary = !replaced && (secondaryPurchase?.let { purchase ->
            productDetailsById[selectedPlan]?.let { product ->
                billingManager.replaceSubscription(this, purchase, product)
                true
            }
        } ?: false)
        if (!replaced && !replacedSecondary) {
            // Passes whatever the two maps hold for the plan, which may be null.
            billingManager.launchPurchaseWithPrice(
                this,
                productDetailsById[selectedPlan],
                priceTexts[selectedPlan]
            )
        }
        // Logged whichever billing path ran; a plan outside 0..2 logs nothing.
        when (selectedPlan) {
            0 -> AnalyticsTracker.logEvent("ProScr_Year_BuyNow_Click")
            1 -> AnalyticsTracker.logEvent("ProScr_Month_BuyNow_Click")
            2 -> AnalyticsTracker.logEvent("ProScr_Week_BuyNow_Click")
            else -> {
            }
        }
    }

    override fun onPrivacyPolicyClicked(view: View) {
        openPrivacyPolicy()
    }

    override fun onYearlyClicked(view: View) {
        AnalyticsTracker.logEvent("ProScr_Year_Click")
        PremiumNavigator.openYearly(this)
    }

    override fun onMonthlyClicked(view: View) {
        AnalyticsTracker.logEvent("ProScr_Month_Click")
        PremiumNavigator.openMonthly(this)
    }

    override fun onWeeklyClicked(view: View) {
        AnalyticsTracker.logEvent("ProScr_Week_Click")
        PremiumNavigator.openWeekly(this)
    }


    override fun onDestroy() {
        // Stops onMessageInternetEvent from receiving posts before the video and billing manager
        // are released.
        unregisterEvents()
        binding.videoHeader.release()
        billingManager.destroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Drops events that arrive while isActivityReady reports false.
        if(!isActivityReady()) return
        // Unlike the start-up observer, this handler both shows and dismisses the dialog.
        if (event.isConnected) {
            loadingDialog.dismiss()
            PremiumNavigator.updatePremiumStatus(this)
        } else {
            loadingDialog.show()
        }
    }
}
