/*
 * Extension helpers for the Offer01 paywall. They paint a left-to-right gradient over labelSeven's
 * text, load the header images, and fill the regular and promotional price labels from the first
 * products. loadPrice reads the products on the IO scope, switches to main for all view work, and
 * then selects the promo product.
 */
package app.paywall.offer01

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import app.paywall.runOnActivity
import app.resources.DrawableIds
import app.util.hide
import app.util.showErrorToast
import app.util.visible
import app.util.fragmentLifecycleScopeIO
import app.util.loadImage
import app.util.periodName
import app.util.summaryText
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom

/**
 * Posting defers the gradient until labelSeven has been laid out and its width is known; before
 * layout the width would be 0.
 */
fun Offer01PaywallFragment.applyGradientWhenLaidOut() {
    requireBinding().labelSeven.post { applyGradient() }
}

/**
 * Does nothing when canCheckConnection() returns false. The gradient spans x from 0 to the label's
 * width, and CLAMP repeats the end colors past either edge.
 */
fun Offer01PaywallFragment.applyGradient() {
    if (!canCheckConnection()) {
        return
    }

    val paint = requireBinding().labelSeven.paint
    val width = requireBinding().labelSeven.width.toFloat()

    paint.shader = LinearGradient(
        0f, 0f, width, 0f,
        Color.parseColor("#7676FC"),
        Color.parseColor("#FF9FFB"),
        Shader.TileMode.CLAMP
    )

    requireBinding().labelSeven.invalidate()
}

fun Offer01PaywallFragment.setHeaderImages() {
    requireBinding().imageFour.loadImage(DrawableIds.ic_wow_paywall_offer_01)
    requireBinding().imageFive.loadImage(DrawableIds.ic_box_paywall_offer_01)
    requireBinding().imageTwo.loadImage(DrawableIds.bg_price_paywall_offer_01)
}

fun Offer01PaywallFragment.loadPrice() = fragmentLifecycleScopeIO() {
    // Both the regular and the promo product must be present. If either is missing, an error toast
    // is shown on the main thread and no view changes.
    val product = productsById[0]
    val promoProduct = promoProductsById[0]

    if (product == null || promoProduct == null) {
        withContextMain {
            runOnActivity {
                it.showErrorToast()
            }
        }
        return@fragmentLifecycleScopeIO
    }

    withContextMain {
        val ctx = context
        if (ctx != null && canCheckConnection()) {
            listOf(
                (requireBinding().labelFive to requireBinding().labelTwo) to product,
                (requireBinding().labelSeven to requireBinding().labelThree) to promoProduct
            ).forEach {
                val (views, product) = it
                val (priceView, periodView) = views
                // Uses the offer price when the product's typeOffer is YES, otherwise the regular
                // price.
                priceView.text = if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                    product.formattedPriceOffer
                } else {
                    product.formattedPrice
                }

                periodView.text = periodName(ctx, product)
            }

            // Strikes through the regular price so it reads as the price before the promotion.
            requireBinding().labelFive.paintFlags =
                requireBinding().labelFive.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            requireBinding().labelFour.text = summaryText(ctx, promoProduct)
        }

        // These lines run even when the context is null or the check fails, so the loading frame
        // is hidden and the promo product selected either way.
        requireBinding().subtitleText.visible()
        requireBinding().frameContainer.hide()

        applySelectedProduct(promoProduct)
    }
}
