/*
 * Runs the premium upgrade screen, opened with a `from_screen` extra that is sent with its show
 * event. `initViews` starts the `PremiumNavigator` observers for ads, products and billing. It
 * then sets up the policy link, header image and looping header video, and preselects the yearly
 * plan. Plan clicks log an event and call the matching `PremiumNavigator` select method. Buying
 * uses the same purchase-then-checkout fallback as the onboarding paywall, and destroy releases
 * the video and the billing connection.
 */
package com.obrinex.iconchanger.theme.widget.screens.premium.tier1

import android.graphics.Paint
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import c6.Analytics
import d2.DrawableIds
import d2.LayoutIds
import e3.PremiumBinding
import j3.AdManager
import j6.BillingManager
import org.koin.android.ext.android.inject
import s2.BaseBindingActivity
import t5.PaywallClickListener
import u5.PremiumNavigator
import y3.ExternalLinkUtils
import y3.ImageLoaderUtils
import y3.ViewVisibilityUtils

class PremiumActivity : BaseBindingActivity<PremiumBinding>(), PaywallClickListener {
    val billingManager: BillingManager by inject()
    val adManager: AdManager by inject()
    var primaryPurchase: Purchase? = null
    var secondaryPurchase: Purchase? = null
    var productDetailsList: List<ProductDetails> = emptyList()
    var productDetailsByPlan = hashMapOf<Int, ProductDetails>()
    var offerTokensByPlan = hashMapOf<Int, String>()
    /**
     * Starts at 2, which the buy-click logging treats as weekly. `initViews` then calls
     * `onYearlyClicked`, which goes through `PremiumNavigator.selectYearly`.
     */
    var selectedPlanIndex = 2
    var sourceScreen: String = ""
    /**
     * Scrolls the scroll view to the bottom only when `ViewVisibilityUtils` reports the buy button
     * as not visible. This brings the button into view on short screens.
     */
    private fun scrollToBuyButton(activity: PremiumActivity) {
        if (!ViewVisibilityUtils.isVisible(getBinding().tvBuyNow)) {
            getBinding().scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_premium

    override fun initViews() {
        // A missing extra is logged as "Unknown", so the show event always carries a `from_screen`
        // value.
        sourceScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        Analytics.logEventWithParam("ProScr_Show", "from_screen", sourceScreen)
        PremiumNavigator.observeAds(this)
        PremiumNavigator.observeProducts(this)
        PremiumNavigator.observeBilling(this)
        getWindowController().applySystemBars()
        getBinding().setViewListener(this)
        // Calls the yearly handler with the root view, so opening the screen also logs a
        // `ProScr_Year_Click` event.
        onYearlyClicked(getBinding().root)
        getBinding().tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        getBinding().ivHeaderImage.let {
            ImageLoaderUtils.loadImage(it, DrawableIds.bg_premium_header)
        }
        getBinding().tvPolicy.paintFlags = getBinding().tvPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        getBinding().videoHeader.setRepeatMode(2)
        getBinding().videoHeader.setVideoURI(Uri.parse("asset:///videos/iap_header.mp4"))
        // Posting to the button delays the visibility check until after `initViews` returns, when
        // the views have gone through layout.
        getBinding().tvBuyNow.post {
            scrollToBuyButton(this)
        }
    }

    override fun onYearlyClicked(view: View) {
        Analytics.logEvent("ProScr_Year_Click")
        PremiumNavigator.selectYearly(this)
    }

    override fun onMonthlyClicked(view: View) {
        Analytics.logEvent("ProScr_Month_Click")
        PremiumNavigator.selectMonthly(this)
    }

    override fun onWeeklyClicked(view: View) {
        Analytics.logEvent("ProScr_Week_Click")
        PremiumNavigator.selectWeekly(this)
    }

    override fun onBuyClicked(view: View) {
        // Tries `primaryPurchase`, then `secondaryPurchase`, each only if details exist for
        // `selectedPlanIndex`. Otherwise it falls back to `startCheckout`, which may receive null
        // details or a null token. For example, with index 0 and no details under key 0, neither
        // purchase branch runs and checkout is called with null details.
        var launched = false
        primaryPurchase?.let { purchase ->
            val pd = productDetailsByPlan[selectedPlanIndex]
            if (pd != null) {
                billingManager.purchase(this, purchase, pd)
                launched = true
            }
        }
        if (!launched) {
            secondaryPurchase?.let { purchase ->
                val pd = productDetailsByPlan[selectedPlanIndex]
                if (pd != null) {
                    billingManager.purchase(this, purchase, pd)
                    launched = true
                }
            }
        }
        if (!launched) {
            billingManager.startCheckout(
                this,
                productDetailsByPlan[selectedPlanIndex],
                offerTokensByPlan[selectedPlanIndex]
            )
        }
        // Unlike the onboarding paywall, the buy-click event is logged after billing has been
        // started, not before.
        when (selectedPlanIndex) {
            0 -> Analytics.logEvent("ProScr_Year_BuyNow_Click")
            1 -> Analytics.logEvent("ProScr_Month_BuyNow_Click")
            2 -> Analytics.logEvent("ProScr_Week_BuyNow_Click")
        }
    }

    override fun onPrivacyPolicyClicked(view: View) {
        ExternalLinkUtils.openPrivacyPolicy(this)
    }

    override fun onBackClicked(view: View) {
        Analytics.logEvent("ProScr_Back_Click")
        finish()
    }

    override fun onDestroy() {
        // The header video is released first, then billing is ended, and both happen before
        // `super.onDestroy()`.
        getBinding().videoHeader.release()
        billingManager.endConnection()
        super.onDestroy()
    }
}
