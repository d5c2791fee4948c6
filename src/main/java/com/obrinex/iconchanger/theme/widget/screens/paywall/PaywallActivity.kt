/*
 * Runs the onboarding paywall, which offers three plans: index 0 is yearly, 1 is monthly and 2 is
 * weekly, as the buy-click events show. `initViews` wires the binding listener and sends the
 * tracker and show events. Plan clicks go to `PaywallTracker`, which receives the activity. The
 * buy path reads the per-plan maps and purchase fields to decide how billing starts. Back either
 * leads to an interstitial flow or goes straight to the main screen. The billing connection is
 * closed on destroy.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import c6.Analytics
import d2.LayoutIds
import e3.PaywallBinding
import j3.AdManager
import j6.BillingManager
import org.koin.android.ext.android.inject
import r2.ApplicationProvider
import s2.BaseBindingActivity
import s5.PaywallTracker
import s5.PaywallView
import y3.ActivityNavigator
import y3.ExternalLinkUtils
import y3.ViewVisibilityUtils

class PaywallActivity : BaseBindingActivity<PaywallBinding>(), PaywallView {
    val billingManager: BillingManager by inject()
    val adManager: AdManager by inject()
    /**
     * Index into `productDetailsByPlan` and `offerTokensByPlan`. Its value also picks which buy
     * event is logged, and values outside 0 to 2 log none.
     */
    var selectedPlanIndex = 0
    var latestPurchase: Purchase? = null
    var fallbackPurchase: Purchase? = null
    var productDetailsList: List<ProductDetails> = emptyList()
    var productDetailsByPlan = hashMapOf<Int, ProductDetails>()
    var offerTokensByPlan = hashMapOf<Int, String>()
    override fun getLayoutId(): Int = LayoutIds.activity_paywall
    override fun initViews() {
        getBinding().setViewListener(this)
        PaywallTracker.trackScreenView(this)
        PaywallTracker.trackYearlyOffer(this)
        PaywallTracker.trackMonthlyOffer(this)
        PaywallTracker.trackWeeklyOffer(this)
        PaywallTracker.trackPlanSelection(this)
        Analytics.logEvent("OnboardingProScr_Show")
    }

    override fun onBackClicked() {
        Analytics.logEvent("OnboardingProScr_Back_Click")
        val app = ApplicationProvider.getApplication(this)
        // With an interstitial due, this branch shows the loading view and schedules ad setup
        // after a 1500 delay. It does not call `finish()` here, unlike the other branch.
        if (app.preferences().shouldShowInterstitial()) {
            ViewVisibilityUtils.show(getBinding().interLoadingView)
            ActivityNavigator.runDelayed(this, 1500) {
                app.preferences().setAdListener(PaywallTracker.adListener(this))
                app.preferences().registerActivity(this)
                // The current time is recorded as the last interstitial time inside the delayed
                // block, so it is stored only when that block runs.
                app.setLastInterstitialTime(System.currentTimeMillis())
            }
        } else {
            ActivityNavigator.navigate(this, MainActivity::class.java)
            finish()
        }
    }

    override fun onBuyClicked() {
        when (selectedPlanIndex) {
            0 -> Analytics.logEvent("OnboardingProScr_Year_BuyNow_Click")
            1 -> Analytics.logEvent("OnboardingProScr_Month_BuyNow_Click")
            2 -> Analytics.logEvent("OnboardingProScr_Week_BuyNow_Click")
        }
        // Launch order: `latestPurchase` first, then `fallbackPurchase`, and `startCheckout` only
        // if neither is used. A purchase field is used only when details exist for the selected
        // plan. For example, with index 1, `latestPurchase` null, `fallbackPurchase` set and
        // details stored under key 1, the second branch launches. If there are no details for
        // index 1, both purchase branches are skipped.
        var launched = false
        latestPurchase?.let { purchase ->
            val pd = productDetailsByPlan[selectedPlanIndex]
            if (pd != null) {
                billingManager.purchase(this@PaywallActivity, purchase, pd)
                launched = true
            }
        }
        if (!launched) {
            fallbackPurchase?.let { purchase ->
                val pd = productDetailsByPlan[selectedPlanIndex]
                if (pd != null) {
                    billingManager.purchase(this@PaywallActivity, purchase, pd)
                    launched = true
                }
            }
        }
        if (!launched) {
            // Either map may lack the selected key, and then null details or a null offer token
            // are passed here.
            billingManager.startCheckout(
                this@PaywallActivity,
                productDetailsByPlan[selectedPlanIndex],
                offerTokensByPlan[selectedPlanIndex]
            )
        }
    }

    override fun onWeeklyClicked() {
        PaywallTracker.trackWeeklyClick(this)
    }

    override fun onMonthlyClicked() {
        PaywallTracker.trackMonthlyClick(this)
    }

    override fun onYearlyClicked() {
        PaywallTracker.trackYearlyClick(this)
    }

    override fun onPrivacyPolicyClicked() {
        ExternalLinkUtils.openPrivacyPolicy(this)
    }

    override fun onDestroy() {
        // The billing connection is ended before `super.onDestroy()`, while the activity is still
        // valid.
        billingManager.endConnection()
        super.onDestroy()
    }
}
