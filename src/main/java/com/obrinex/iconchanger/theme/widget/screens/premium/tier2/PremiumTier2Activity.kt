/*
 * Shows a three-plan paywall (yearly, monthly, weekly) and starts a purchase or a subscription
 * change for the chosen plan. initView reads which screen launched it, logs that, and preselects
 * the weekly plan. Each plan tap stores an index in selectedPlan and redraws the three radio icons
 * and card backgrounds so that only the tapped plan is highlighted. onBuyClicked turns that index
 * into a product id, looks the product up in productDetails and passes it to the billing manager.
 * If a matching purchase is stored, the billing manager changes that subscription instead of
 * buying a new one; it is released in onDestroy.
 */
package com.obrinex.iconchanger.theme.widget.screens.premium.tier2

import android.text.method.LinkMovementMethod
import android.view.View
import c6.Analytics
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import d2.DrawableIds
import d2.LayoutIds
import e3.PremiumTier2Binding
import j3.AdManager
import j6.BillingManager
import j6.ProductLookup
import org.koin.android.ext.android.inject
import s2.BaseBindingActivity
import t5.PaywallClickListener
import v5.PremiumScreenSetup
import y3.ExternalLinkUtils
import y3.ImageLoaderUtils

class PremiumTier2Activity : BaseBindingActivity<PremiumTier2Binding>(), PaywallClickListener {

    private val viewModel: BillingManager by inject()
    private val billingManager: AdManager by inject()

    override fun getLayoutId() = LayoutIds.activity_premium_tier_2

    override fun initView() {
        // Falls back to "Unknown" when the launching intent has no from_screen extra, so the
        // analytics parameter is never null.
        fromScreen = intent.getStringExtra("from_screen") ?: "Unknown"
        Analytics.logEventWithParam("ProScr_Show",  "from_screen", fromScreen)
        // Calls the weekly handler directly so the screen opens with plan 2 selected and
        // highlighted; this also logs a ProScr_Week_Click event without any tap.
        onWeeklyClicked(binding.root)
        PremiumScreenSetup.setUp(this)
        presenter.attach()
        binding.clickListener = this
        // LinkMovementMethod lets links inside the privacy policy text respond to taps.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        ImageLoaderUtils.loadImage(binding.ivBg1, DrawableIds.bg_premium)
    }

    /**
     * onBuyClicked searches this list; when findProduct returns null for the chosen id, the buy
     * tap only logs its event and does nothing else.
     */
    var productDetails: List<ProductDetails> = emptyList()
    /**
     * When one of these is non-null, buying the matching plan calls changeSubscription with it
     * instead of launchPurchase.
     */
    var monthlyPurchase: Purchase? = null
    var yearlyPurchase: Purchase? = null
    /**
     * Plan index read by onBuyClicked: 0 is yearly, 1 is monthly, 2 is weekly, and the default is
     * weekly.
     */
    var selectedPlan: Int = 2
    var fromScreen: String = ""

    override fun onBackClicked(view: View) {
        Analytics.logEvent("ProScr_Back_Click")
        finish()
    }

    override fun onYearlyClicked(view: View) {
        Analytics.logEvent("ProScr_Year_Click")
        // Each plan handler sets all three icons and all three backgrounds, so only one plan looks
        // selected whatever was chosen before.
        selectedPlan = 0
        binding.imgYear.setImageResource(DrawableIds.ic_radiobutton_select)
        binding.imgMonth.setImageResource(DrawableIds.ic_radiobutton_unselect)
        binding.imgWeek.setImageResource(DrawableIds.ic_radiobutton_unselect)
        binding.viewYear.setBackgroundResource(DrawableIds.bg_item_premium_selected)
        binding.viewMonth.setBackgroundResource(DrawableIds.bg_item_premium_unselected)
        binding.viewWeek.setBackgroundResource(DrawableIds.bg_item_premium_unselected)
    }

    override fun onMonthlyClicked(view: View) {
        Analytics.logEvent("ProScr_Month_Click")
        selectedPlan = 1
        binding.imgMonth.setImageResource(DrawableIds.ic_radiobutton_select)
        binding.imgYear.setImageResource(DrawableIds.ic_radiobutton_unselect)
        binding.imgWeek.setImageResource(DrawableIds.ic_radiobutton_unselect)
        binding.viewMonth.setBackgroundResource(DrawableIds.bg_item_premium_selected)
        binding.viewYear.setBackgroundResource(DrawableIds.bg_item_premium_unselected)
        binding.viewWeek.setBackgroundResource(DrawableIds.bg_item_premium_unselected)
    }

    override fun onWeeklyClicked(view: View) {
        Analytics.logEvent("ProScr_Week_Click")
        selectedPlan = 2
        binding.imgWeek.setImageResource(DrawableIds.ic_radiobutton_select)
        binding.imgYear.setImageResource(DrawableIds.ic_radiobutton_unselect)
        binding.imgMonth.setImageResource(DrawableIds.ic_radiobutton_unselect)
        binding.viewWeek.setBackgroundResource(DrawableIds.bg_item_premium_selected)
        binding.viewMonth.setBackgroundResource(DrawableIds.bg_item_premium_unselected)
        binding.viewYear.setBackgroundResource(DrawableIds.bg_item_premium_unselected)
    }

    override fun onPrivacyPolicyClicked(view: View) {
        ExternalLinkUtils.openPrivacyPolicy(this)
    }

    override fun onBuyClicked(view: View) {
        // Example: after a tap on the monthly card selectedPlan is 1, so the removeads_monthly
        // product is looked up. A value outside 0 to 2 matches no branch and the tap does nothing.
        when (selectedPlan) {
            0 -> {
                Analytics.logEvent("ProScr_Year_BuyNow_Click")
                val productDetailsAdYear = ProductLookup.findProduct("remove_ads_yearly", productDetails)
                productDetailsAdYear?.let { productDetail ->
                    when {
                        // The yearly plan first tries the yearly purchase, then the monthly one,
                        // so a monthly subscriber's plan is changed to yearly. With neither
                        // purchase present, a fresh purchase is launched.
                        yearlyPurchase != null -> {
                            viewModel.changeSubscription(
                                this,
                                yearlyPurchase!!,
                                productDetail
                            )
                        }
                        monthlyPurchase != null -> {
                            viewModel.changeSubscription(
                                this,
                                monthlyPurchase!!,
                                productDetail
                            )
                        }
                        else -> {
                            viewModel.launchPurchase(
                                this,
                                productDetail
                            )
                        }
                    }
                }
            }

            1 -> {
                Analytics.logEvent("ProScr_Month_BuyNow_Click")
                val productDetailAdMonth = ProductLookup.findProduct("removeads_monthly", productDetails)
                // The monthly plan checks only monthlyPurchase; a stored yearlyPurchase is not
                // consulted, so in that case launchPurchase runs.
                productDetailAdMonth?.let { _ ->
                    monthlyPurchase?.let { purchase ->
                        viewModel.changeSubscription(
                            this,
                            purchase,
                            productDetailAdMonth
                        )
                    } ?: viewModel.launchPurchase(
                        this,
                        productDetailAdMonth
                    )
                }
            }

            2 -> {
                Analytics.logEvent("ProScr_Week_BuyNow_Click")
                val productDetailAdWeek = ProductLookup.findProduct("removeads_weekly", productDetails)
                // The weekly plan always launches a new purchase and never changes an existing
                // subscription.
                productDetailAdWeek?.let { _ ->
                    viewModel.launchPurchase(
                        this,
                        productDetailAdWeek
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the billing manager before the base class runs its own teardown.
        viewModel.release()
        super.onDestroy()
    }
}
