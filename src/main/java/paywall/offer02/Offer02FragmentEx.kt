/*
 * Extension functions that fill Offer02Fragment's price area. loadPrice reads the first weekly and
 * promo products and computes the discount. It then shows an error toast, or on the main thread
 * writes the prices, strikes through the weekly one, selects the promo product and calls
 * startGradientAnimations, which posts the two gradient shaders.
 */
package paywall.offer02

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import kotlinx.coroutines.Job
import app.paywall.runOnActivity
import com.obrinex.iconchanger.theme.widget.R
import app.util.visible
import app.util.fragmentLifecycleScopeIO
import app.util.gone
import app.util.loadImage
import app.util.showErrorToast
import app.util.pricePerPeriod
import app.util.summaryText
import app.util.withContextMain

/**
 * Applies the gradient shaders to the price and discount texts once they are laid out.
 */
fun Offer02Fragment.startGradientAnimations() {
    // Posting waits until the queued layout has run, so width matches the new text instead of a
    // stale or zero value.
    requireBinding().textNote.post {
        applyPriceGradient(this)
    }

    requireBinding().textBody.post {
        applyDiscountGradient(this)
    }
}

/**
 * Applies purple-to-red gradient shader on the note price text.
 */
private fun applyPriceGradient(fragment: Offer02Fragment) {
    // The runnable may run later, so it does nothing when canCheckConnection() is false.
    if (!fragment.canCheckConnection()) return
    // CLAMP extends the end colours past the gradient; on a 300 px wide view the first colour sits
    // at x=0 and the second at x=300.
    val shader = LinearGradient(
        0f, 0f, fragment.requireBinding().textNote.width.toFloat(), 0f,
        Color.parseColor("#D453FF"),
        Color.parseColor("#FF6B4B"),
        Shader.TileMode.CLAMP
    )
    fragment.requireBinding().textNote.paint.shader = shader
    fragment.requireBinding().textNote.invalidate()
}

/**
 * Applies pink-to-blue gradient shader on the discount percentage text.
 */
private fun applyDiscountGradient(fragment: Offer02Fragment) {
    if (!fragment.canCheckConnection()) return
    // Three colours at 0, 0.5 and 1 of the width: on a 300 px view the middle one lands at x=150.
    val shader = LinearGradient(
        0f, 0f, fragment.requireBinding().textBody.width.toFloat(), 0f,
        intArrayOf(
            Color.parseColor("#FF7577"),
            Color.parseColor("#FF67E8"),
            Color.parseColor("#5E80FF")
        ),
        floatArrayOf(0f, 0.5f, 1f),
        Shader.TileMode.CLAMP
    )
    fragment.requireBinding().textBody.paint.shader = shader
    fragment.requireBinding().textBody.invalidate()
}

/**
 * Loads static header images.
 */
fun Offer02Fragment.loadHeaderImages() {
    requireBinding().imageBottom.loadImage(R.drawable.ic_limited_paywall_offer_02)
    requireBinding().imageCenter.loadImage(R.drawable.ic_box_paywall_offer_02)
    requireBinding().imageExtra.loadImage(R.drawable.ic_discount_paywall_offer_02)
    requireBinding().imageRight.loadImage(R.drawable.bg_price_paywall_offer_02)
}

/**
 * Loads the weekly and promo products, populates the price and discount text views,
 * and selects the promo product.
 */
@SuppressLint("SetTextI18n")
fun Offer02Fragment.loadPrice(): Job {
    return fragmentLifecycleScopeIO {
            val weeklyProduct = productsById[0]
            val promoProduct = promoProductsById[0]

            // A missing product shows a toast on the main thread and ends the coroutine without
            // touching the views.
            if (weeklyProduct == null || promoProduct == null) {
                withContextMain {
                    runOnActivity { it.showErrorToast() }
                }
                return@fragmentLifecycleScopeIO
            }

            // A promo with TypeOffer.YES is priced by its offer micros, otherwise by its base
            // micros.
            val effectivePromoMicros = if (promoProduct.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                promoProduct.priceAmountMicrosOffer
            } else {
                promoProduct.priceAmountMicros
            }
            // Saving as a share of the weekly price, truncated by toInt: 4,990,000 and 1,990,000
            // micros give 3,000,000 / 4,990,000 × 100 ≈ 60.12, shown as 60. A zero weekly price
            // gives NaN or negative infinity, which toInt maps to 0 or Int.MIN_VALUE.
            val discountPercent =
                ((weeklyProduct.priceAmountMicros - effectivePromoMicros).toDouble() /
                        weeklyProduct.priceAmountMicros.toDouble() * 100).toInt()

            // A promo that is not cheaper, or is less than 1% cheaper after truncation, takes the
            // error path.
            if (discountPercent <= 0) {
                withContextMain {
                    runOnActivity { it.showErrorToast() }
                }
                return@fragmentLifecycleScopeIO
            }

            withContextMain {
                // The texts are written only with a context and canCheckConnection(); the three
                // calls after this block run either way.
                context?.let { ctx ->
                    if (!canCheckConnection()) return@let
                    requireBinding().textValue.text = pricePerPeriod(ctx, weeklyProduct)
                    requireBinding().textNote.text = pricePerPeriod(ctx, promoProduct)
                    requireBinding().textLabel.text = summaryText(ctx, promoProduct)
                    requireBinding().textBody.text = "$discountPercent%"
                    requireBinding().textValue.run {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // Apply gradients after the new text is laid out
                    startGradientAnimations()
                }
                requireBinding().textSubtitle.visible()
                requireBinding().frameContent.gone()
                // Passes the promo product to applySelectedProduct as the selection.
                applySelectedProduct(promoProduct)
            }
        }
}
