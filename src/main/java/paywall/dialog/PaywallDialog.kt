/*
 * A non-cancelable full-screen paywall dialog that shows a struck-through original price next to a
 * sale price and hands the chosen product to a listener supplied by the caller. setupViews loads
 * the static images and the Play subscription notice. bindPrices then writes the price texts for
 * the product's billing period and wires the buy and close taps. The percent label gets a
 * horizontal gradient once it has been laid out. Showing, buying and closing each log an analytics
 * event before any listener runs.
 */
package paywall.dialog

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ui.base.FullScreenDialog
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import databinding.DialogPaywallBinding
import app.util.click
import app.util.ctaText
import app.util.loadImage
import app.util.openSubscriptions
import app.util.openUrl
import app.util.subscriptionText

class PaywallDialog(activity: AppCompatActivity) : FullScreenDialog<DialogPaywallBinding>(activity, DialogPaywallBinding::inflate) {

    /**
     * Callers set this through setOnBuyListener; while it is null, a buy tap only logs the event.
     */
    private var onBuyListener: ((ProductDetailsCustom) -> Unit)? = null
    private var onCloseListener: (() -> Unit)? = null

    override fun display() {
        super.display()
        AnalyticsHelper.logEvent("Dialog01_Show")
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Width is the screen width divided by 1.05, about 95%: on a 1080 px screen that is 1080 /
     * 1.05 ≈ 1028.57, truncated to 1028 px.
     */
    override fun getWindowWidth(): Int {
        return (context.resources.displayMetrics.widthPixels / 1.05f).toInt()
    }

    /**
     * Both overrides return false; the close path in this class is ivClose, whose handler is
     * attached only in bindPrices.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun setupViews() {
        window?.setDimAmount(0.85f)
        binding.ivFeature1.loadImage(R.drawable.bg_dialog_paywall_01)
        binding.ivFeature2.loadImage(R.drawable.bg_button_buy_dialog_paywall_01)
        setupPrivacyText()
    }

    /**
     * The price shown comes from sale, and the offer price replaces the base price when typeOffer
     * is YES. origin is shown as the crossed-out reference price, and the branch is chosen by
     * origin.type.
     */
    @SuppressLint("SetTextI18n")
    fun bindPrices(origin: ProductDetailsCustom, sale: ProductDetailsCustom, percent: String) {
        // The strike-through flag is OR-ed into the existing flags, so the other paint flags are
        // kept.
        binding.tvFeature4.paintFlags = binding.tvFeature4.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.tvFeature2.text = percent
        // The gradient needs the view's laid-out width, which is still 0 before layout, so it is
        // applied in a posted runnable.
        binding.tvFeature2.post {
            applyPriceGradient()
        }

        when (origin.type) {
            ProductDetailsCustom.Type.WEEK -> {
                binding.tvFeature4.text =
                    origin.formattedPrice + "/" + context.getString(R.string.week)

                val salePrice = if (sale.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                    sale.formattedPriceOffer
                } else {
                    sale.formattedPrice
                }
                val text = salePrice + "/" + context.getString(R.string.week)
                val ssb = SpannableStringBuilder(text)

                // Bold and 1.35x size cover only the price part, from index 0 up to
                // salePrice.length; for "$4.99/week" that is the first five characters, and
                // "/week" stays plain.
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    salePrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                ssb.setSpan(
                    RelativeSizeSpan(1.35f),
                    0,
                    salePrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvPrice.text = ssb
                binding.tvFeature3.text = subscriptionText(context, sale)
            }

            ProductDetailsCustom.Type.MONTH -> {
                binding.tvFeature4.text =
                    origin.formattedPrice + "/" + context.getString(R.string.month)

                val salePrice = if (sale.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                    sale.formattedPriceOffer
                } else {
                    sale.formattedPrice
                }
                val text = salePrice + "/" + context.getString(R.string.month)
                val ssb = SpannableStringBuilder(text)

                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    salePrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                ssb.setSpan(
                    RelativeSizeSpan(1.35f),
                    0,
                    salePrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvPrice.text = ssb
                binding.tvFeature3.text = subscriptionText(context, sale)
            }

            ProductDetailsCustom.Type.YEAR -> {
                binding.tvFeature4.text =
                    origin.formattedPrice + "/" + context.getString(R.string.year)

                val salePrice = if (sale.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                    sale.formattedPriceOffer
                } else {
                    sale.formattedPrice
                }
                val text = salePrice + "/" + context.getString(R.string.year)
                val ssb = SpannableStringBuilder(text)

                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    salePrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                ssb.setSpan(
                    RelativeSizeSpan(1.35f),
                    0,
                    salePrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvPrice.text = ssb
                binding.tvFeature3.text = subscriptionText(context, sale)
            }

            // Lifetime products get no period suffix, the whole sale price string is styled, and
            // the one-time label takes the place of the subscription terms.
            ProductDetailsCustom.Type.LIFETIMES -> {
                binding.tvFeature3.text = context.getString(R.string.onetime_purchase)
                binding.tvFeature4.text = origin.formattedPrice

                val text = sale.formattedPrice
                val ssb = SpannableStringBuilder(text)

                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    sale.formattedPrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                ssb.setSpan(
                    RelativeSizeSpan(1.35f),
                    0,
                    sale.formattedPrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvPrice.text = ssb
            }

            // NONE leaves the price texts unchanged, but the CTA text and both click handlers
            // below are still set.
            ProductDetailsCustom.Type.NONE -> Unit
        }

        binding.tvSubtitle.text = ctaText(context, sale)
        // The buy tap passes the sale product, not origin, to the listener.
        binding.tvSubtitle.click {
            onBuyClicked(sale, it)
        }

        binding.ivClose.click {
            onCloseClicked(it)
        }
    }

    private fun applyPriceGradient() {
        // This runs after a post, when the dialog may already be gone, so it returns without
        // touching the view when isAlive() is false.
        if (!isAlive()) return

        // The gradient runs from x = 0 to the label's width along y = 0, so it sweeps horizontally
        // across the text, and CLAMP holds the end colors past either edge.
        val shader = LinearGradient(
            0f,
            0f,
            binding.tvFeature2.width.toFloat(),
            0f,
            Color.parseColor("#BF46E9"),
            Color.parseColor("#FF5E9C"),
            Shader.TileMode.CLAMP
        )

        binding.tvFeature2.paint.shader = shader
        binding.tvFeature2.invalidate()
    }

    fun setOnBuyListener(listener: ((ProductDetailsCustom) -> Unit)?) {
        this.onBuyListener = listener
    }

    fun setOnCloseListener(listener: (() -> Unit)?) {
        this.onCloseListener = listener
    }

    /**
     * The method only logs and forwards the product; it does not dismiss the dialog.
     */
    private fun onBuyClicked(product: ProductDetailsCustom, v: View) {
        AnalyticsHelper.logEvent("Dialog01_CTA_Clicked")
        onBuyListener?.invoke(product)
    }

    private fun onCloseClicked(v: View) {
        AnalyticsHelper.logEvent("Dialog01_Closed")
        onCloseListener?.invoke()
    }

    private fun onPrivacyClicked(v: View) {
        context.openUrl()
    }

    /**
     * Joins the paywall text and the store notice with a single space and makes the notice part
     * tappable, so a tap opens the subscription page.
     */
    private fun setupPrivacyText() {
        val paywallContent = context.getString(R.string.paywall_content)
        val subscriptionInPlayStore = context.getString(R.string.subscription_in_google_play)
        val content = SpannableStringBuilder()
            .append(paywallContent)
            .append(" ")
            .append(subscriptionInPlayStore)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.openSubscriptions()
            }
        }
        val colorOrange = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        // The span starts at paywallContent.length + 1, just past the joining space, and ends one
        // character before the end of the builder; with a 40-character paywall text it starts at
        // index 41.
        content.setSpan(
            clickableSpan,
            paywallContent.length + 1,
            content.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            colorOrange,
            paywallContent.length + 1,
            content.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets a ClickableSpan in a TextView receive taps.
        binding.tvFeature1.movementMethod = LinkMovementMethod.getInstance()
        binding.tvFeature1.text = content
        binding.tvAction.click {
            onPrivacyClicked(it)
        }
        // tvAction is underlined here, and the handler above makes a tap on it open
        // context.openUrl().
        binding.tvAction.paintFlags =
            binding.tvAction.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
