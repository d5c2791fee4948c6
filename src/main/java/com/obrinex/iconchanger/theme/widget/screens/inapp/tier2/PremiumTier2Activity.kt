/*
 * Shows a second premium paywall with yearly, monthly and weekly plans. Each start selects weekly,
 * sets up billing, loads products and binds the click listener. Each plan click sets selectedPlan
 * and restyles all three radio icons and backgrounds so that only the chosen one looks selected. A
 * buy tap looks up the plan's ProductDetails by product ID in productDetails. It then either
 * changes a held subscription or launches a new purchase, depending on the plan and which purchase
 * is held. On destroy the billing manager is released.
 */
package com.obrinex.iconchanger.theme.widget.screens.inapp.tier2

import android.text.method.LinkMovementMethod
import android.view.View
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.PayWallClickListener as PremiumClickListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import billing.BillingManager
import billing.findProductDetails
import repository.ProductRepository
import inapppaywall.setupPremiumBilling
import inapppaywall.loadProducts
import analytics.AnalyticsTracker
import databinding.ActivityPremiumTier2Binding
import app.util.openUrl as openPrivacyPolicy
import com.obrinex.iconchanger.theme.widget.extensions.load as setDrawable
import splashpaywall.binding
import org.koin.android.ext.android.inject

class PremiumTier2Activity : BaseActivity<ActivityPremiumTier2Binding>(), PremiumClickListener {

    val billingManager by inject<BillingManager>()
    /**
     * The getter is exposed to Java callers as getScreenAnalytics instead of getAnalytics.
     */
    @get:JvmName("getScreenAnalytics") val analytics by inject<ProductRepository>()

    /**
     * Searched by product ID on each buy tap; while it is empty, a buy tap only logs the analytics
     * event.
     */
    var productDetails: List<ProductDetails> = emptyList()

    /**
     * These decide whether a buy changes an existing subscription or launches a new one.
     */
    var yearlyPurchase: Purchase? = null
    var monthlyPurchase: Purchase? = null

    /**
     * 0 is yearly, 1 monthly and 2 weekly, matching the branches in onBuyClicked.
     */
    var selectedPlan = 2

    var fromScreen: String = ""
        private set

    override fun onStartAfterResume() {
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        AnalyticsTracker.logEventWithParam("ProScr_Show", "from_screen", fromScreen)

        // Resets the selection to weekly on every call and logs ProScr_Week_Click each time.
        onWeeklyClicked(binding.root)
        setupPremiumBilling()
        loadProducts()
        binding.setListener(this)
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()

        binding.ivBg1.setDrawable(R.drawable.bg_premium)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_premium_tier_2
    }

    override fun onBackClicked(view: View) {
        AnalyticsTracker.logEvent("ProScr_Back_Click")
        finish()
    }

    override fun onBuyClicked(view: View) {
        when (selectedPlan) {
            0 -> {
                AnalyticsTracker.logEvent("ProScr_Year_BuyNow_Click")
                // For the yearly plan, a held yearly subscription is changed first, then a held
                // monthly one, else a new purchase is launched; if the product is not found,
                // nothing happens after the event.
                findProductDetails("remove_ads_yearly", productDetails)?.let { product ->
                    when {
                        yearlyPurchase != null -> {
                            billingManager.changeSubscription(this, yearlyPurchase!!, product)
                        }

                        monthlyPurchase != null -> {
                            billingManager.changeSubscription(this, monthlyPurchase!!, product)
                        }

                        else -> {
                            billingManager.launchPurchase(this, product)
                        }
                    }
                }
            }

            1 -> {
                AnalyticsTracker.logEvent("ProScr_Month_BuyNow_Click")
                // Only a held monthly purchase is considered here, so a user holding only
                // yearlyPurchase gets a new monthly purchase launched instead of a change.
                findProductDetails("removeads_monthly", productDetails)?.let { product ->
                    if (monthlyPurchase != null) {
                        billingManager.changeSubscription(this, monthlyPurchase!!, product)
                    } else {
                        billingManager.launchPurchase(this, product)
                    }
                }
            }

            2 -> {
                AnalyticsTracker.logEvent("ProScr_Week_BuyNow_Click")
                // Weekly always launches a new purchase, even when a yearly or monthly
                // subscription is held.
                findProductDetails("removeads_weekly", productDetails)?.let { product ->
                    billingManager.launchPurchase(this, product)
                }
            }
        }
    }

    override fun onPrivacyPolicyClicked(view: View) {
        openPrivacyPolicy()
    }

    /**
     * Each plan handler writes all three radios and backgrounds, so the previous selection is
     * cleared whatever it was.
     */
    override fun onYearlyClicked(view: View) {
        AnalyticsTracker.logEvent("ProScr_Year_Click")
        selectedPlan = 0
        binding.yearlyRadio.setImageResource(R.drawable.ic_radiobutton_select)
        binding.monthlyRadio.setImageResource(R.drawable.ic_radiobutton_unselect)
        binding.weeklyRadio.setImageResource(R.drawable.ic_radiobutton_unselect)
        binding.yearlyBg.setBackgroundResource(R.drawable.bg_item_premium_selected)
        binding.monthlyBg.setBackgroundResource(R.drawable.bg_item_premium_unselected)
        binding.weeklyBg.setBackgroundResource(R.drawable.bg_item_premium_unselected)
    }

    override fun onMonthlyClicked(view: View) {
        AnalyticsTracker.logEvent("ProScr_Month_Click")
        selectedPlan = 1
        binding.monthlyRadio.setImageResource(R.drawable.ic_radiobutton_select)
        binding.yearlyRadio.setImageResource(R.drawable.ic_radiobutton_unselect)
        binding.weeklyRadio.setImageResource(R.drawable.ic_radiobutton_unselect)
        binding.monthlyBg.setBackgroundResource(R.drawable.bg_item_premium_selected)
        binding.yearlyBg.setBackgroundResource(R.drawable.bg_item_premium_unselected)
        binding.weeklyBg.setBackgroundResource(R.drawable.bg_item_premium_unselected)
    }

    override fun onWeeklyClicked(view: View) {
        AnalyticsTracker.logEvent("ProScr_Week_Click")
        selectedPlan = 2
        binding.weeklyRadio.setImageResource(R.drawable.ic_radiobutton_select)
        binding.yearlyRadio.setImageResource(R.drawable.ic_radiobutton_unselect)
        binding.monthlyRadio.setImageResource(R.drawable.ic_radiobutton_unselect)
        binding.weeklyBg.setBackgroundResource(R.drawable.bg_item_premium_selected)
        binding.monthlyBg.setBackgroundResource(R.drawable.bg_item_premium_unselected)
        binding.yearlyBg.setBackgroundResource(R.drawable.bg_item_premium_unselected)
    }

    override fun onDestroy() {
        // Releases billing before the base class teardown runs.
        billingManager.release()
        super.onDestroy()
    }

}
