/*
 * Shows a subscription screen that sells two remove-ads plans, yearly and monthly, over a looping
 * background video. On start it sets itself as the click listener and the billing listener, opens
 * the billing connection and preselects the yearly plan. The connection is closed in onDestroy.
 * Prices arrive through onBillingPrice and fill the matching plan card. The purchase callbacks
 * store the remove-ads flag and lock the screen in its purchased state. The selected field, set by
 * the two plan clicks, decides which product id onBuyClicked passes to buyNow.
 */
package com.obrinex.iconchanger.theme.widget.screens.premium

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.billding.BillingError
import com.obrinex.iconchanger.theme.widget.billding.BillingListener
import com.obrinex.iconchanger.theme.widget.billding.ProductModel
import com.obrinex.iconchanger.theme.widget.billding.SDKBilling
import com.obrinex.iconchanger.theme.widget.databinding.ActivityPremiumBinding
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.load
import com.obrinex.iconchanger.theme.widget.preferences.saveRemoveAds
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import androidx.media3.datasource.RawResourceDataSource
import com.devbrackets.android.exomedia.listener.OnCompletionListener
import com.obrinex.iconchanger.theme.widget.ads.appopen.AppOpenManager
import org.koin.android.ext.android.inject

class PremiumActivity : BaseActivity<ActivityPremiumBinding>(), PremiumListener, BillingListener {
    private val sdkBilling: SDKBilling by inject()
    private val appOpenManager: AppOpenManager by inject()
    /**
     * Plan index read by onBuyClicked: 0 buys the yearly product and 1 the monthly one. The
     * initial 1 is replaced by 0 as soon as onStartAfterResume calls onYearlyClicked.
     */
    private var selected = 1

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, PremiumActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-Activity context, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onStartAfterResume() {
        Tracking.post("ProScr_Show")

        getBinding().listener = this

        getBinding().ivBg1.load(R.drawable.bg_premium)
        getBinding().ivBg2.load(R.drawable.bg_premium_alpha)

        //Start video
        getBinding().videoView.setOnPreparedListener {
            // The prepared callback can arrive while the screen is closing, so playback starts
            // only while the activity is alive.
            if (isActivityAlive()) {
                getBinding().videoView.start()
            }
        }
        getBinding().videoView.setOnCompletionListener(object : OnCompletionListener {
            override fun onCompletion() {
                // Restarting on completion makes the background video loop.
                getBinding().videoView.restart()
            }
        })
        getBinding().videoView.setMedia(RawResourceDataSource.buildRawResourceUri(R.raw.video_premium))

        //------BILLING---------
        sdkBilling.setListener(this)
        // Price and purchase callbacks only arrive after the listener is set and the connection is
        // started; onDestroy ends this connection.
        sdkBilling.startConnection()

        appOpenManager.unregister()

        // Preselects the yearly plan, which also posts the year-click tracking event every time
        // this method runs.
        onYearlyClicked(getBinding().root)
    }

    override fun onPause() {
        getBinding().videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        getBinding().videoView.start()
        super.onResume()
    }

    override fun onDestroy() {
        sdkBilling.endConnection()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_premium

    /**
     *                      Listener
     */

    override fun onBackClicked(view: View) {
        Tracking.post("ProScr_Back_Click")
        finish()
    }

    override fun onYearlyClicked(view: View) {
        Tracking.post("ProScr_Year_Click")
        selected = 0
        getBinding().ivYearRadio.setImageResource(R.drawable.ic_radiobutton_select)
        getBinding().ivMonthRadio.setImageResource(R.drawable.ic_radiobutton_unselect)

        getBinding().csYear.setBackgroundResource(R.drawable.bg_selected)
        getBinding().csMonthly.setBackgroundResource(R.drawable.bg_purchase_utilities)
    }

    override fun onMonthlyClicked(view: View) {
        Tracking.post("ProScr_Month_Click")
        selected = 1
        getBinding().ivMonthRadio.setImageResource(R.drawable.ic_radiobutton_select)
        getBinding().ivYearRadio.setImageResource(R.drawable.ic_radiobutton_unselect)

        getBinding().csMonthly.setBackgroundResource(R.drawable.bg_selected)
        getBinding().csYear.setBackgroundResource(R.drawable.bg_purchase_utilities)
    }

    override fun onBuyClicked(view: View) {
        when (selected) {
            0 -> {
                Tracking.post("ProScr_Year_BuyNow_Click")
                // A false return means the purchase flow could not be launched, so the user gets
                // an error toast.
                if (!sdkBilling.buyNow(
                        this,
                        "removeads_yearly"
                    )
                ) {
                    showToast(getString(R.string.purchase_buy_error_alert))
                }
            }

            1 -> {
                Tracking.post("ProScr_Month_BuyNow_Click")
                if (!sdkBilling.buyNow(
                        this,
                        "removeads_monthly"
                    )
                ) {
                    showToast(getString(R.string.purchase_buy_error_alert))
                }
            }
        }
    }

    /**
     *                             Billing
     */
    override fun onBillingPrice(product: ProductModel) {
        ECOLog.showLog(product.productDetails.productId)
        // The billing callback may arrive after the screen is finishing, so the views are only
        // touched while it is alive.
        if (!isActivityAlive()) return
        when (product.productDetails.productId) {
            "removeads_monthly" -> {
                //tvMonthlyPrice
                getBinding().tvMonthPrice.text = SDKBilling.convertPrice(
                    product.priceAmountMicros / 1_000_000.0f,
                    product.currencyCode
                )
                getBinding().tvMonthCurrency.text = product.currencyCode
            }

            "removeads_yearly" -> {
                //tvYearPrice
                getBinding().tvYearPrice.text = SDKBilling.convertPrice(
                    product.priceAmountMicros / 1_000_000.0f,
                    product.currencyCode
                )
                getBinding().tvYearCurrency.text = product.currencyCode

                //tvYearlyPriceDiscount
                val monthlySavings = 0.5f
                // Store prices come in micros, so 29_990_000 micros become 29.99.
                val yearlyPrice = product.priceAmountMicros / 1_000_000.0f
                // Dividing by 0.5 doubles the yearly price, so 29.99 is shown as 59.98, the
                // struck-through reference price.
                val priceDic = (yearlyPrice * 100) / (monthlySavings * 100)
                getBinding().tvSalePrice.text =
                    "${SDKBilling.convertPrice(priceDic, product.currencyCode)} ${product.currencyCode}"
                // ORs the strike-through flag into the existing paint flags, so the flags already
                // set on the text stay.
                getBinding().tvSalePrice.paint.flags =
                    getBinding().tvSalePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    override fun onBillingStartCheckPurchase() {
        if (!isActivityAlive()) return
        // Clears the stored remove-ads flag at the start of each purchase check; the purchase
        // callbacks below set it back to true.
        saveRemoveAds(this, false)
    }

    override fun onBillingCompleteCheckPurchase(isError: Boolean) {
        // On error the loading layout is left visible.
        if (!isError && isActivityAlive()) {
            getBinding().layoutLoading.gone()
        }
    }

    override fun onBillingSuccessfulPurchased(productId: String, purchase: Purchase) {
        // Stores the remove-ads flag first, then updates the views and posts the success event for
        // the bought product.
        saveRemoveAds(this, true)

        updatePurchaseView()

        when (productId) {
            "removeads_yearly" -> {
                Tracking.post("ProScr_Year_Success")
            }

            "removeads_monthly" -> {
                Tracking.post("ProScr_Month_Success")
            }
        }
    }

    override fun onBillingPurchased(productId: String, purchase: Purchase) {
        // Handles an already owned product reported by the billing client; unlike
        // onBillingSuccessfulPurchased, it posts no tracking event.
        if (!isActivityAlive()) return
        saveRemoveAds(this, true)
        updatePurchaseView()
    }

    /**
     * Switches the screen to its purchased look and disables the buy button and both plan cards,
     * so no further plan choice or purchase can start here.
     */
    private fun updatePurchaseView() {
        getBinding().layoutContentPurchase.setBackgroundResource(R.drawable.bg_content_purchased)
        getBinding().tvBuy.setBackgroundResource(R.drawable.bg_button_purchased)
        getBinding().tvBuy.text = getString(R.string.purchased)
        getBinding().tvBuy.isEnabled = false
        getBinding().csYear.isEnabled = false
        getBinding().csMonthly.isEnabled = false
        getBinding().csYear.setBackgroundResource(R.drawable.bg_purchase_utilities)
        getBinding().csMonthly.setBackgroundResource(R.drawable.bg_purchase_utilities)
        getBinding().ivYearRadio.gone()
        getBinding().ivMonthRadio.gone()
    }

    override fun onBillingError(billingError: BillingError) {
    }
}
