/*
 * A discount paywall screen that reads its offer type and an optional notification payload from
 * the launch intent, wires its click handlers, and passes itself to PayWallNavigation and
 * PayWallTracker for plan selection, product and purchase observation, and analytics. Its public
 * mutable fields (purchase, secondPurchase, productsByOffer, offerTokens, selectedOfferIndex) are
 * what onBuyClicked reads to choose between changing an existing subscription and starting a fresh
 * purchase. Back navigation goes to MainActivity, showing a paywall interstitial first when one is
 * ready and the user is not premium.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywall.discount

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.notification.NotificationDiscount
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.startup.requireApp as app
import billing.BillingManager
import org.koin.android.ext.android.inject
import com.obrinex.iconchanger.theme.widget.databinding.ActivityPaywallDiscountBinding
import app.util.visible as ensureVisible
import app.util.isVisibleOnScreen
import com.obrinex.iconchanger.theme.widget.extensions.startActivity as navigate
import app.util.openUrl as openPrivacyPolicy
import app.util.postDelayedIfAlive as runDelayed
import app.util.showView
import app.util.toJson
import repository.ProductRepository

class PayWallDiscountActivity : BaseActivity<ActivityPaywallDiscountBinding>(),
    PayWallClickListener {

    /**
     * Checked first in onBuyClicked; with an offer token it goes through
     * changeSubscriptionWithOffer.
     */
    var purchase: Purchase? = null
    /**
     * Only consulted when purchase did not lead to a launch; with a token it starts a new purchase
     * instead of a subscription change.
     */
    var secondPurchase: Purchase? = null
    var isReady = false
    var isInterLoading = false
        private set

    var selectedOffer: OfferType = OfferType.OFFER_25
        private set
    val billingManager by inject<BillingManager>()
    val settings by inject<ProductRepository>()

    var products: List<ProductDetails> = emptyList()

    /**
     * Both maps are keyed by LEVEL_WEEK, LEVEL_MONTH or LEVEL_YEAR, and selectedOfferIndex is
     * looked up in each of them.
     */
    val productsByOffer = HashMap<Int, ProductDetails>()
    val offerTokens = HashMap<Int, String>()

    var selectedOfferIndex = LEVEL_YEAR

    /**
     * Lazy, so the extra is parsed on first access; a missing extra or malformed JSON yields null
     * instead of throwing.
     */
    val notificationDiscount: NotificationDiscount? by lazy {
        intent.getStringExtra(EXTRA_NOTIFICATION_DISCOUNT)?.let { json ->
            runCatching {
                Gson().fromJson<NotificationDiscount>(
                    json,
                    object : TypeToken<NotificationDiscount?>() {}.type
                )
            }.getOrNull()
        }
    }

    override fun onStartAfterResume() {
        // Falls back to OFFER_25 when the extra is absent, when parsing throws, or when Gson
        // returns null for a "null" payload.
        selectedOffer = runCatching {
            val json = intent.getStringExtra(EXTRA_DISCOUNT)
            if (json != null) {
                Gson().fromJson<OfferType>(json, object : TypeToken<OfferType>() {}.type)
            } else OfferType.OFFER_25
        }.getOrNull() ?: OfferType.OFFER_25
        PayWallTracker.logScreenOpened(this)
        PayWallNavigation.setupOfferViews(this)
        PayWallNavigation.observeProducts(this)
        PayWallNavigation.observePurchases(this)

        getAppOpenApplication().prepare()
        getBinding().setListener(this)
        // Makes the yearly plan the initial selection; root is passed only because the handler
        // needs a View argument.
        onYearlyClicked(getBinding().root)

        getBinding().tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // The bitwise or adds underlining and keeps every flag already set.
        getBinding().tvPrivacy.paintFlags = getBinding().tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Posted twice so the check runs after the layout has settled
        getBinding().tvBuyNow.post {
            getBinding().tvBuyNow.post {
                getBinding().tvBuyNow.ensureVisible()
                if (!getBinding().tvBuyNow.isVisibleOnScreen()) {
                    getBinding().sv.fullScroll(View.FOCUS_DOWN)
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall_discount
    }

    override fun onBackClicked(view: View) {
        PayWallTracker.logBackClicked(this)

        // Premium users leave without an interstitial.
        if (isPremium()) {
            navigate(MainActivity::class.java)
            finish()
            return
        }

        val application = app()

        val resume = {
            application.getPaywallInterAd().setAdListener(PayWallNavigation.interstitialCallback(this))
            application.getPaywallInterAd().showAd(this)
        }

        if (application.getPaywallInterAd().isAdReady()) {
            // A loading overlay covers the 1500 ms wait before the ad is shown.
            isInterLoading = true
            getBinding().interLoadingView.showView()

            runDelayed(1500L) {
                resume()
            }

        } else {
            navigate(MainActivity::class.java)
            finish()
        }
    }


    /**
     * Tries the paths in order. If purchase exists and a product is stored for the selected index,
     * the subscription is changed. Otherwise secondPurchase is tried the same way. If neither
     * launches, launchPurchase runs, even when the map lookups return null.
     */
    override fun onBuyClicked(view: View) {
        var launched = false
        purchase?.let {
            productsByOffer[selectedOfferIndex]?.let { pd ->
                val token = offerTokens[selectedOfferIndex]
                if (token == null) billingManager.changeSubscription(this, it, pd)
                else billingManager.changeSubscriptionWithOffer(this, it, pd, token)
                launched = true
            }
        }
        if (!launched) {
            secondPurchase?.let {
                productsByOffer[selectedOfferIndex]?.let { pd ->
                    val token = offerTokens[selectedOfferIndex]
                    if (token == null) billingManager.changeSubscription(this, it, pd)
                    else billingManager.launchPurchase(this, pd, token)
                    launched = true
                }
            }
            if (!launched) {
                billingManager.launchPurchase(
                    this,
                    productsByOffer[selectedOfferIndex],
                    offerTokens[selectedOfferIndex]
                )
            }
        }
        // Logging runs after whichever launch path was taken, and it keys only on the selected
        // index.
        when (selectedOfferIndex) {
            LEVEL_YEAR -> PayWallTracker.logBuyYearlyClicked(this)
            LEVEL_MONTH -> PayWallTracker.logBuyMonthlyClicked(this)
            LEVEL_WEEK -> PayWallTracker.logBuyWeeklyClicked(this)
        }
    }

    override fun onDestroy() {
        // Billing resources are released before the base class tears down the activity.
        billingManager.release()
        super.onDestroy()
    }

    override fun onMonthlyClicked(view: View) {
        PayWallNavigation.selectMonthly(this)
    }

    override fun onPrivacyPolicyClicked(view: View) {

        openPrivacyPolicy()

    }

    override fun onWeeklyClicked(view: View) {
        PayWallNavigation.selectWeekly(this)
    }

    override fun onYearlyClicked(view: View) {
        PayWallNavigation.selectYearly(this)
    }

    companion object {
        private const val EXTRA_DISCOUNT = "extra_discount"
        const val EXTRA_NOTIFICATION_DISCOUNT = "extra_notification_discount"

        /**
         * These values are the keys of productsByOffer and offerTokens; LEVEL_YEAR is the default
         * selection.
         */
        private const val LEVEL_WEEK = 0
        private const val LEVEL_MONTH = 1
        private const val LEVEL_YEAR = 2

        /**
         * The offer is written as JSON so that the Gson decode in onStartAfterResume can read it
         * back. A null notificationData adds no extra, which leaves notificationDiscount null.
         */
        fun start(context: Context, discount: OfferType, notificationData: String?) {
            val starter = Intent(context, PayWallDiscountActivity::class.java)
            starter.putExtra(EXTRA_DISCOUNT, discount.toJson())
            notificationData?.let { starter.putExtra(EXTRA_NOTIFICATION_DISCOUNT, it) }
            context.startActivity(starter)
        }
    }
}
