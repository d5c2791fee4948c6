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
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import org.koin.android.ext.android.inject

class PremiumActivity : BaseActivity<ActivityPremiumBinding>(), PremiumListener, BillingListener {
    private val sdkBilling: SDKBilling by inject()
    /**
     * 0 means yearly, 1 means monthly; onBuyClicked ignores any other value. Changed to 0 by
     * onCreateView.
     */
    private var selected = 1

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, PremiumActivity::class.java)
            // Needed so open can be called from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreateView() {
        Tracking.post("ProScr_Show")

        binding.listener = this

        binding.ivBg1.load(R.drawable.bg_premium)
        binding.ivBg2.load(R.drawable.bg_premium_alpha)

        //Start video
        binding.videoView.setOnPreparedListener {
            // Preparing can finish after the screen is left, so the video starts only while
            // active.
            if (isActive) {
                binding.videoView.start()
            }
        }
        binding.videoView.setOnCompletionListener {
            // Restarts on completion so the video loops.
            binding.videoView.restart()
        }
        binding.videoView.setVideoURI(RawResourceDataSource.buildRawResourceUri(R.raw.video_premium))

        //------BILLING---------
        sdkBilling.setListener(this)
        sdkBilling.startConnection()

        appOpenManager.unregister()

        // Yearly is the default plan; this also posts the yearly click event on every open.
        onYearlyClicked(binding.root)
    }

    override fun onPause() {
        binding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        binding.videoView.start()
        super.onResume()
    }

    override fun onDestroy() {
        // Closes the connection opened in onCreateView.
        sdkBilling.endConnection()
        super.onDestroy()
    }

    override fun onLayoutId(): Int = R.layout.activity_premium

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
        binding.ivYearRadio.setImageResource(R.drawable.ic_radiobutton_select)
        binding.ivMonthRadio.setImageResource(R.drawable.ic_radiobutton_unselect)

        binding.csYear.setBackgroundResource(R.drawable.bg_selected)
        binding.csMonthly.setBackgroundResource(R.drawable.bg_purchase_utilities)
    }

    override fun onMonthlyClicked(view: View) {
        Tracking.post("ProScr_Month_Click")
        selected = 1
        binding.ivMonthRadio.setImageResource(R.drawable.ic_radiobutton_select)
        binding.ivYearRadio.setImageResource(R.drawable.ic_radiobutton_unselect)

        binding.csMonthly.setBackgroundResource(R.drawable.bg_selected)
        binding.csYear.setBackgroundResource(R.drawable.bg_purchase_utilities)
    }

    override fun onBuyClicked(view: View) {
        when (selected) {
            0 -> {
                Tracking.post("ProScr_Year_BuyNow_Click")
                // buyNow returns false when the purchase flow could not be launched.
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
        // Billing replies can arrive after the screen is inactive; the id is still logged, but the
        // views are not touched.
        if (!isActive) return
        when (product.productDetails.productId) {
            "removeads_monthly" -> {
                //tvMonthlyPrice
                binding.tvMonthPrice.text = SDKBilling.convertPrice(
                    product.priceAmountMicros / 1_000_000.0f,
                    product.currencyCode
                )
                binding.tvMonthCurrency.text = product.currencyCode
            }

            "removeads_yearly" -> {
                //tvYearPrice
                binding.tvYearPrice.text = SDKBilling.convertPrice(
                    product.priceAmountMicros / 1_000_000.0f,
                    product.currencyCode
                )
                binding.tvYearCurrency.text = product.currencyCode

                //tvYearlyPriceDiscount
                val monthlySavings = 0.5f
                val yearlyPrice = product.priceAmountMicros / 1_000_000.0f
                // Equals yearlyPrice / 0.5, e.g. 29.99 gives 59.98, shown struck through as the
                // undiscounted price.
                val priceDic = (yearlyPrice * 100) / (monthlySavings * 100)
                binding.tvSalePrice.text =
                    "${SDKBilling.convertPrice(priceDic, product.currencyCode)} ${product.currencyCode}"
                // OR keeps the existing paint flags while adding strike-through.
                binding.tvSalePrice.paint.flags =
                    binding.tvSalePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    override fun onBillingStartCheckPurchase() {
        if (!isActive) return
        // Cleared before each check; a purchase found during the check sets it back to true.
        saveRemoveAds(this, false)
    }

    override fun onBillingCompleteCheckPurchase(isError: Boolean) {
        // On error the loading layout stays visible.
        if (!isError && isActive) {
            binding.layoutLoading.gone()
        }
    }

    override fun onBillingSuccessfulPurchased(productId: String, purchase: Purchase) {
        // Saved and shown without an isActive check, unlike onBillingPurchased; only the two known
        // ids are tracked.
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

    /**
     * An already-owned purchase gets the same view as a new one, with no success event.
     */
    override fun onBillingPurchased(productId: String, purchase: Purchase) {
        if (!isActive) return
        saveRemoveAds(this, true)
        updatePurchaseView()
    }

    /**
     * Disables buying and plan selection and hides both radio icons, so no second purchase can
     * start here.
     */
    private fun updatePurchaseView() {
        binding.layoutContentPurchase.setBackgroundResource(R.drawable.bg_content_purchased)
        binding.tvBuy.setBackgroundResource(R.drawable.bg_button_purchased)
        binding.tvBuy.text = getString(R.string.purchased)
        binding.tvBuy.isEnabled = false
        binding.csYear.isEnabled = false
        binding.csMonthly.isEnabled = false
        binding.csYear.setBackgroundResource(R.drawable.bg_purchase_utilities)
        binding.csMonthly.setBackgroundResource(R.drawable.bg_purchase_utilities)
        binding.ivYearRadio.gone()
        binding.ivMonthRadio.gone()
    }

    override fun onBillingError(billingError: BillingError) {
    }
}
