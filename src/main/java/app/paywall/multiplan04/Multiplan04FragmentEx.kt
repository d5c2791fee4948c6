/*
 * Helpers that drive the multi-plan paywall: price binding, plan selection styling, sale dialogs
 * and the background video. loadPrice reads both products off the main thread, fills the two
 * cards, then selects the configured plan, which applies styling through selectFirstPlan or
 * selectSecondPlan. When the user leaves, showSaleDialogIfAvailable looks up the product at the
 * current purchaseStep and its promo counterpart. If they match, it switches the selection to the
 * promo product and shows one of the two dialogs. The video view exists only after the view stub
 * inflates, and setupVideo works on that view.
 */
package app.paywall.multiplan04

import android.content.Context
import android.net.Uri
import android.view.View
import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.ViewIds
import app.util.PurchaseDialogType
import app.util.billedLabel
import app.util.ctaText
import app.util.currentPrice
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.gone
import app.util.hide
import app.util.loadImage
import app.util.periodName
import app.util.periodSuffix
import app.util.show
import app.util.showErrorToast
import app.util.subscriptionText
import app.util.thenPriceText
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.Quadruple
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import kotlinx.coroutines.delay
import com.devbrackets.android.exomedia.listener.OnErrorListener

/**
 * Dialog01 uses the discount-checked dialog; every other UI value uses the second dialog.
 */
fun Multiplan04Fragment.showSaleDialogIfAvailable(): Boolean {
    val isShown = if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
        showFirstSaleDialog()
    } else {
        showSecondSaleDialog()
    }
    return isShown
}

fun Multiplan04Fragment.showFirstSaleDialog(): Boolean {
    // purchaseStep indexes the plan lists, so the dialog always concerns the currently selected
    // plan.
    if(!purchaseProducts[purchaseStep].enableDialogSale()) return false
    val basePriceCustom = productsById[purchaseStep]
    val promoPriceCustom = promoProductsById[purchaseStep]

    // Both the base and promo product must exist and be of the same type, or no dialog is shown.
    @Suppress("SENSELESS_COMPARISON") val shouldShow =
        basePriceCustom != null && promoPriceCustom != null && basePriceCustom.type == promoPriceCustom.type
    if (shouldShow) {
        val basePrice = basePriceCustom.priceAmountMicros
        val promoPrice = promoPriceCustom.priceAmountMicros
        // Example: base 10,000,000 micros and promo 7,500,000 gives 2,500,000 / 10,000,000 × 100 =
        // 25.0, shown as "25".
        val discount = ((basePrice - promoPrice) / basePrice.toDouble()) * 100
        val discountInt = discount.toInt()
        // A promo priced equal to or above the base gives zero or less and shows nothing. A zero
        // base price gives infinity or NaN, whose toInt is at most 0, so nothing shows there
        // either.
        if (discountInt > 0) {
            // The selection switches to the promo product before the dialog appears, and the
            // dialog's buy listener purchases that selection.
            applySelectedProduct(promoPriceCustom)
            purchaseDialog.bindPrices(
                origin = basePriceCustom,
                sale = promoPriceCustom,
                percent = discountInt.toString(),
            )
            purchaseDialog.display()
            return true
        }
    }
    return false
}

fun Multiplan04Fragment.showSecondSaleDialog(): Boolean {
    if(!purchaseProducts[purchaseStep].enableDialogSale()) return false
    val basePriceCustom = productsById[purchaseStep]
    val promoPriceCustom = promoProductsById[purchaseStep]
    @Suppress("SENSELESS_COMPARISON") val shouldShow =
        basePriceCustom != null && promoPriceCustom != null && basePriceCustom.type == promoPriceCustom.type
    // Unlike the first dialog, no discount is computed here, so matching types alone are enough to
    // show it.
    if (shouldShow) {
        applySelectedProduct(promoPriceCustom)
        confirmDialog.bindPrices(basePriceCustom, promoPriceCustom)
        confirmDialog.display()
        return true
    }
    return false
}

fun Multiplan04Fragment.setPriceText(
    context: Context,
    productDetails: ProductDetailsCustom,
) {
    // Shows the call-to-action text for the given product under the plan cards.
    requireBinding().tvSubtitle.text = ctaText(context, productDetails)
}

fun Multiplan04Fragment.setupVideoStub() {
    val binding = requireBinding()
    // The listener is set before inflation is posted, so it is in place when the stub inflates;
    // the video is kept only if canCheckConnection passes at that moment.
    requireBinding().viewModel.setOnInflateListener { _, inflated: View ->
        if (canCheckConnection()) {
            backgroundVideo = inflated.findViewById(ViewIds.videoView)
            setupVideo()
        }
    }
    // Inflation is deferred to a posted message on frameContainer; a null stub is skipped, and
    // then the listener never runs.
    requireBinding().frameContainer.post {
        val stub = requireBinding().viewModel.viewStub
        stub?.inflate()
    }
}

fun Multiplan04Fragment.setPreviewBackground() {
    val ivPreview = requireBinding().ivImage3
    ivPreview.loadImage(DrawableIds.bg_preview_video_base_paywall)
}

/**
 * Fills both plan cards with their prices, or shows an error when either product is missing.
 */
fun Multiplan04Fragment.loadPrice() = fragmentLifecycleScopeIO {
    // Runs on the IO scope; all view work below switches to the main thread.
    val basePriceCustom0 = productsById[0]
    val basePriceCustom1 = productsById[1]
    if (basePriceCustom0 != null && basePriceCustom1 != null) {
        withContextMain {
            val binding = requireBinding()
            val ctx = context
            if (ctx != null && canCheckConnection()) {
                // Card 1's labels pair with product 0 and card 2's with product 1, in the order
                // name, price, per-period suffix, total.
                val data = listOf(
                    Quadruple(
                        requireBinding().tvLabel14,
                        requireBinding().tvLabel8,
                        requireBinding().tvLabel2,
                        requireBinding().tvLabel5,
                    ) to basePriceCustom0,
                    Quadruple(
                        requireBinding().tvLabel15,
                        requireBinding().tvLabel9,
                        requireBinding().tvLabel3,
                        requireBinding().tvLabel6,
                    ) to basePriceCustom1,
                )
                for ((quadruple, basePriceCustom) in data) {
                    val (tvNamePro, tvPrice, tvDay, tvTotalPrice) = quadruple
                    // Trial plans show the trial length in the name and blank the price and
                    // suffix; the total line uses the billed label when an offer exists, or the
                    // "then" price otherwise.
                    if (basePriceCustom.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                        tvNamePro.text = getString(
                            StringResources.x_day_free_trial,
                            basePriceCustom.dayFreeTrial.toString()
                        )
                        tvPrice.text = ""
                        tvDay.text = ""
                        if (basePriceCustom.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                            tvTotalPrice.text = billedLabel(ctx, basePriceCustom)
                        } else {
                            tvTotalPrice.text = thenPriceText(ctx, basePriceCustom)
                        }
                    } else {
                        tvNamePro.text = periodName(ctx, basePriceCustom)
                        tvPrice.text = currentPrice(basePriceCustom)
                        tvDay.text = periodSuffix(ctx, basePriceCustom)
                        tvTotalPrice.text = billedLabel(ctx, basePriceCustom)
                    }
                }

            }
            // These steps run even when the context is gone or canCheckConnection fails, so the
            // subtitle shows and the frame hides in every case.
            requireBinding().tvSubtitle.show()
            requireBinding().frameContainer.hide()
            // Only the exact value "product1Id" selects plan 1; any other value, including the
            // fallback's "product0Id", selects plan 0.
            if (paywallConfig.selectedProductId == "product1Id") {
                selectPurchaseStep(1, basePriceCustom1)
            } else {
                selectPurchaseStep(0, basePriceCustom0)
            }
        }
    } else {
        // If either product is missing, no card is filled and an error toast is shown on the main
        // thread instead.
        withContextMain {
            runOnActivity { activity ->
                activity.showErrorToast()
            }
        }
    }
}

fun Multiplan04Fragment.setupVideo() {
    // Does nothing until setupVideoStub has stored the inflated video view.
    val video = backgroundVideo
    if (video != null) {
        // Playback starts 500 ms after preparation; backgroundVideo is read again then, so a
        // cleared reference skips the start.
        video.setOnPreparedListener {
            if (canCheckConnection()) {
                fragmentLifecycleScope {
                    delay(500)
                    backgroundVideo?.start()
                }
            }
        }
        video.setOnErrorListener(object : OnErrorListener {
            // On any playback error the video view is hidden, and returning true reports the error
            // as handled.
            override fun onError(e: Exception?): Boolean {
                val videoView = backgroundVideo
                if (videoView != null) {
                    videoView.gone()
                }
                return true
            }
        })
        video.setRepeatMode(2)
        video.setMedia(
            Uri.parse(
                "asset:///videos/video_paywalls.mp4"
            )
        )
        // Clearing the controls leaves the video as a plain background with no playback UI.
        video.videoControls = null
    }
}

/**
 * Wires the close and buy actions of the sale dialog.
 */
fun Multiplan04Fragment.setupPurchaseDialog() {
    // Closing the dialog dismisses it and then leaves in the same way as the screen's own leave
    // path when no dialog appears.
    purchaseDialog.setOnCloseListener {
        purchaseDialog.dismiss()
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }
    purchaseDialog.setOnBuyListener {
        purchaseSelected()
    }
}

fun Multiplan04Fragment.setupExitDialog() {
    // onResume assigns these lambdas again each time, replacing the earlier ones.
    confirmDialog.onCloseClick = {
        confirmDialog.close()
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }
    confirmDialog.onBuyClick = {
        purchaseSelected()
    }
}

/**
 * Applies the “first plan” selection (index 0) and updates the buy button text and card visuals.
 */
fun Multiplan04Fragment.selectFirstPlan() {
    // Returns early when the fragment has no context, leaving both cards untouched.
    val context = context ?: return
    if (canCheckConnection()) {
        val basePriceCustom0 = productsById[0]
        if (basePriceCustom0 != null) {
            setPriceText(
                context,
                basePriceCustom0,
            )
            // Both text updates are skipped when product 0 is missing, but the card styling below
            // is still applied.
            requireBinding().tvLabel11.text = subscriptionText(context, basePriceCustom0)
        }
        requireBinding().layoutCard1.setBackgroundResource(DrawableIds.bg_item_paywall_multiplan_04_selected)
        requireBinding().layoutCard2.setBackgroundResource(DrawableIds.bg_item_paywall_multiplan_04_unselect)
        requireBinding().ivImage4.setImageResource(DrawableIds.ic_radio_paywall_multiplan_04_selected)
        requireBinding().ivImage5.setImageResource(DrawableIds.ic_radio_paywall_multiplan_04_unselect)
    }
}

/**
 * Applies the “second plan” selection (index 1) and synchronizes styling.
 */
fun Multiplan04Fragment.selectSecondPlan() {
    // Mirror of selectFirstPlan with product 1 and the selected and unselected styles swapped
    // between the two cards.
    val context = context ?: return
    if (canCheckConnection()) {
        val basePriceCustom1 = productsById[1]
        if (basePriceCustom1 != null) {
            setPriceText(
                context,
                basePriceCustom1,
            )
            requireBinding().tvLabel11.text = subscriptionText(context, basePriceCustom1)
        }
        requireBinding().layoutCard1.setBackgroundResource(DrawableIds.bg_item_paywall_multiplan_04_unselect)
        requireBinding().layoutCard2.setBackgroundResource(DrawableIds.bg_item_paywall_multiplan_04_selected)
        requireBinding().ivImage4.setImageResource(DrawableIds.ic_radio_paywall_multiplan_04_unselect)
        requireBinding().ivImage5.setImageResource(DrawableIds.ic_radio_paywall_multiplan_04_selected)
    }
}
