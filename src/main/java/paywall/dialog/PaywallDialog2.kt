/*
 * Shows a full-screen paywall that compares an original and a sale price, runs a countdown and
 * reports its CTA, close and timeout events through callbacks the caller sets. setupViews wires
 * the background and the two link texts. bindPrices fills the price texts and connects the buy and
 * close buttons. display logs a show event and starts the countdown. Each tick writes the
 * remaining seconds and hundredths into two text views and saves the remaining time in
 * timeoutMillis, so stopTimer followed by restartTimer resumes where it paused, while close
 * cancels the countdown.
 */
package paywall.dialog

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.ctaText
import app.util.loadImage
import app.util.openSubscriptions
import app.util.openUrl
import app.util.setClickListener
import app.util.subscriptionText
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import databinding.PaywallDialogBinding
import ui.base.FullScreenDialog
import androidx.appcompat.app.AppCompatActivity

class PaywallDialog2(activity: AppCompatActivity) :
    FullScreenDialog<PaywallDialogBinding>(activity, PaywallDialogBinding::inflate) {

    var onCloseClick: (() -> Unit)? = null
    var onBuyClick: ((ProductDetailsCustom) -> Unit)? = null
    var onTimeout: (() -> Unit)? = null

    /**
     * Serves as the starting duration and, once ticking, the remaining time; a value of zero or
     * below is reset to 60 seconds on the next start.
     */
    var timeoutMillis: Long = 60_000L
    private var timer: CountDownTimer? = null

    private fun handleBuyClick(inAppCustom: ProductDetailsCustom, v: View) {
        AnalyticsHelper.logEvent("Dialog02_CTA_Clicked")
        onBuyClick?.invoke(inAppCustom)
    }

    private fun handleCloseClick(v: View) {
        AnalyticsHelper.logEvent("Dialog02_Closed")
        onCloseClick?.invoke()
    }

    private fun bindLinkListeners() {
        binding.featureTextOne.setClickListener(::handleSubscriptionsClick)
        // OR-ing the flag keeps the text view's existing paint flags and only adds the underline.
        binding.featureTextOne.paintFlags = binding.featureTextOne.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.featureTextSeven.setClickListener(::openPrivacyPolicy)
        binding.featureTextSeven.paintFlags = binding.featureTextSeven.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun handleSubscriptionsClick(v: View) {
        context.openSubscriptions()
    }

    private fun openPrivacyPolicy(v: View) {
        context.openUrl()
    }

    private fun loadBackground() {
        binding.checkIconView.loadImage(DrawableIds.bg_dialog_paywall_02)
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowWidth(): Int {
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Example: a 1080 px wide screen gives 1080 / 1.05 = 1028.57, truncated to 1028 px.
        return (screenWidth / 1.05f).toInt()
    }

    override fun display() {
        super.display()
        AnalyticsHelper.logEvent("Dialog02_Show")
        timer = startTimer()
    }

    public override fun getGravity(): Int {
        return Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    fun bindPrices(origin: ProductDetailsCustom, sale: ProductDetailsCustom) {
        binding.footerText.text = context.getString(StringResources.access_all_pro_features)
        binding.featureTextFive.paintFlags = binding.featureTextFive.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        when (origin.type) {
            ProductDetailsCustom.Type.NONE -> {}

            ProductDetailsCustom.Type.LIFETIMES -> {
                binding.footerText.text = context.getString(StringResources.pay_once_access_forever)
                binding.featureTextFour.text = context.getString(StringResources.onetime_purchase)
                binding.featureTextFive.text = origin.formattedPrice
                binding.featureTextSix.text = sale.formattedPrice
            }

            ProductDetailsCustom.Type.WEEK -> {
                binding.featureTextFive.text = "${origin.formattedPrice}/${context.getString(StringResources.week)}"
                // Uses the offer price only when sale.typeOffer is YES, otherwise the regular
                // price, followed by a slash and the localized week word.
                binding.featureTextSix.text = "${if (sale.typeOffer == ProductDetailsCustom.TypeOffer.YES) sale.formattedPriceOffer else sale.formattedPrice}/${context.getString(StringResources.week)}"
                binding.featureTextFour.text = subscriptionText(context, sale)
            }

            ProductDetailsCustom.Type.MONTH -> {
                binding.featureTextFive.text = "${origin.formattedPrice}/${context.getString(StringResources.month)}"
                binding.featureTextSix.text = "${if (sale.typeOffer == ProductDetailsCustom.TypeOffer.YES) sale.formattedPriceOffer else sale.formattedPrice}/${context.getString(StringResources.month)}"
                binding.featureTextFour.text = subscriptionText(context, sale)
            }

            ProductDetailsCustom.Type.YEAR -> {
                binding.featureTextFive.text = "${origin.formattedPrice}/${context.getString(StringResources.year)}"
                binding.featureTextSix.text = "${if (sale.typeOffer == ProductDetailsCustom.TypeOffer.YES) sale.formattedPriceOffer else sale.formattedPrice}/${context.getString(StringResources.year)}"
                binding.featureTextFour.text = subscriptionText(context, sale)
            }
        }

        binding.buttonText.text = ctaText(context, sale)
        binding.buttonText.setClickListener { v: View ->
            handleBuyClick(sale, v)
        }

        binding.badgeIconView.setClickListener { v: View ->
            handleCloseClick(v)
        }
    }

    fun stopTimer() {
        // Does nothing unless the dialog is alive and showing; in that case the running timer is
        // left untouched.
        if (!isAlive() || !isShowing) return

        timer?.cancel()
        timer = null
    }

    fun restartTimer() {
        if (!isAlive() || !isShowing) return

        // Because onTick has stored the remaining time, the new timer starts from that value
        // rather than from the original duration.
        timer = startTimer()
    }

    private fun startTimer(): CountDownTimer {
        if (timeoutMillis <= 0) {
            timeoutMillis = 60_000L
        }

        // Asks for a tick every millisecond; how often ticks really arrive depends on the
        // main-thread scheduling of CountDownTimer.
        return object : CountDownTimer(timeoutMillis, 1) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isAlive()) return

                // Remember the remaining time so a restart resumes from here
                timeoutMillis = millisUntilFinished

                val msRemaining = millisUntilFinished
                // Example: 12345 ms gives s = 12 and ms = 345 / 10 = 34, shown as "12" and "34";
                // above 59,999 ms the seconds wrap modulo 60, so 75000 ms shows "15".
                val s = msRemaining / 1000 % 60
                val ms = (msRemaining % 1000) / 10

                binding.featureTextEight.text = String.format("%02d", s)
                binding.featureTextTwo.text = String.format("%02d", ms)
            }

            override fun onFinish() {
                if (!isAlive()) return

                onTimeout?.invoke()
            }
        }.start()
    }

    override fun close() {
        // Cancelling before the base close stops further ticks and the timeout callback from being
        // scheduled for this dialog.
        timer?.cancel()
        timer = null

        super.close()
    }

    override fun setupViews() {
        window?.setDimAmount(0.85f)

        loadBackground()
        bindLinkListeners()
    }

    /**
     * With this and the next override, the back button and outside touches cannot dismiss the
     * dialog, so it ends only through the callbacks.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
