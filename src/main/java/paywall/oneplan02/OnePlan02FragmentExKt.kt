/*
 * Extension functions that carry out OnePlan02Fragment's behavior: choosing and showing the sale
 * dialog, binding the step-0 price, playing the background video and wiring the dialog buttons. A
 * sale dialog looks up the original and promo products for the current purchaseStep, requires both
 * to exist with the same type, selects the promo product and then displays the dialog. loadPrice
 * reads the product on the IO scope and switches to main before touching views. loadVideo
 * registers the stub's inflate listener before the posted inflation runs, and that listener then
 * calls setupVideo. Both dialogs' close handlers pick between setupBackAndClose and
 * openLocationScreen using the same flag.
 */
package paywall.oneplan02

import android.content.Context
import android.net.Uri
import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.ViewIds
import app.util.PurchaseDialogType
import app.util.ctaText
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.hideView
import app.util.loadImage
import app.util.showErrorToast
import app.util.showView
import app.util.subscriptionText
import app.util.withContextMain
import com.devbrackets.android.exomedia.listener.OnErrorListener
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * OnePlan02Fragment Extension Functions
 */

/**
 * Try to show sale dialog based on type
 */
fun OnePlan02Fragment.tryShowSaleDialog(): Boolean {
    // Dialog01 selects version 1; every other value, Dialog02 included, goes to version 2.
    return if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
        showSaleDialog1()
    } else {
        showSaleDialog2()
    }
}

/**
 * Show sale dialog version 1
 */
fun OnePlan02Fragment.showSaleDialog1(): Boolean {
    // first() throws NoSuchElementException if purchaseProducts is empty.
    if (!purchaseProducts.first().enableDialogSale()) return false

    // Both maps are keyed by the current purchaseStep, and a missing entry in either makes this
    // return false.
    val originalProduct: ProductDetailsCustom? =
        productsById[purchaseStep]
    val promoProduct: ProductDetailsCustom? =
        promoProductsById[purchaseStep]

    // A mismatched type between the two products also means no dialog is shown.
    if (originalProduct != null && promoProduct != null && originalProduct.type == promoProduct.type) {
        val diffPrice = originalProduct.priceAmountMicros - promoProduct.priceAmountMicros
        // Example: 4,990,000 and 2,990,000 micros give a difference of 2,000,000, so the discount
        // is 40.08 and is shown as "40".
        val percentDiscount = diffPrice / originalProduct.priceAmountMicros.toDouble() * 100

        // toInt truncates. So a discount below 1%, an equal price or a higher promo price returns
        // false before any product is selected.
        if (percentDiscount.toInt() <= 0) {
            return false
        }

        // The promo product is applied before the dialog appears, so the buy listener's
        // purchaseSelected acts on it.
        applySelectedProduct(promoProduct)
        paywallDialog.bindPrices(
            originalProduct,
            promoProduct,
            percentDiscount.toInt().toString()
        )
        paywallDialog.display()
        return true
    }
    return false
}

/**
 * Show sale dialog version 2
 */
fun OnePlan02Fragment.showSaleDialog2(): Boolean {
    // Same empty-list behavior as version 1.
    if (!purchaseProducts.first().enableDialogSale()) return false

    val originalProduct = productsById[purchaseStep]
    val promoProduct = promoProductsById[purchaseStep]

    // Unlike version 1, no discount is computed here, so the dialog shows even when the two prices
    // are equal.
    if (originalProduct != null && promoProduct != null && originalProduct.type == promoProduct.type) {
        applySelectedProduct(promoProduct)
        paywallDialog2.bindPrices(originalProduct, promoProduct)
        paywallDialog2.display()
        return true
    }
    return false
}

/**
 * Setup CTA text with price
 */
fun OnePlan02Fragment.setCtaText(context: Context, product: ProductDetailsCustom) {
    // The CTA label on textFour is built by ctaText from this product.
    requireBinding().textFour.text = ctaText(context, product)
}

/**
 * Load background video
 */
fun OnePlan02Fragment.loadVideo() {
    // If canCheckConnection is false at inflation, backgroundVideo stays unassigned and the video
    // is never set up.
    requireBinding().viewModel.setOnInflateListener { stub, inflated ->
        if (canCheckConnection()) {
            backgroundVideo = inflated.findViewById<VideoView>(ViewIds.videoView)
            setupVideo()
        }
    }

    // Inflation waits for a posted frame, after the listener above is in place. A null viewStub
    // skips it.
    requireBinding().root.post {
        requireBinding().viewModel.viewStub?.inflate()
    }
}

/**
 * Show preview image
 */
fun OnePlan02Fragment.showPreview() {
    requireBinding().imageEight.loadImage(DrawableIds.bg_preview_video_base_paywall)
}

/**
 * Load price
 */
fun OnePlan02Fragment.loadPrice(): Job = fragmentLifecycleScopeIO {
    // This runs on the IO scope. A missing entry for step 0 shows an error toast and skips all
    // price requireBinding().
    val product = productsById[0]
    if (product == null) {
        withContextMain {
            runOnActivity { activity ->
                activity.showErrorToast()
            }
        }
        return@fragmentLifecycleScopeIO
    }

    withContextMain {
        // context is null once the fragment is detached, and then the free-trial text is skipped.
        val context = context
        // textItem14 changes only for free-trial products; otherwise it keeps its layout text.
        if (context != null && canCheckConnection() && product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
            requireBinding().textItem14.text = context.getString(StringResources.no_payment_now)
        }

        requireBinding().textFour.showView()

        requireBinding().layoutFourth.hide()
        // bindFirstPrice runs its own context and connection checks and reads step 0 again.
        bindFirstPrice()

        // Step 0 is selected with the same product that was checked above.
        selectPurchaseStep(0, product)
    }
}

/**
 * Setup video player
 */
fun OnePlan02Fragment.setupVideo() {
    backgroundVideo?.apply {
        // Playback starts 500 ms after preparation. backgroundVideo is read again at that point,
        // so a cleared reference skips the start.
        setOnPreparedListener {
            if (canCheckConnection()) {
                fragmentLifecycleScope {
                    delay(500)
                    backgroundVideo?.start()
                }
            }
        }

        setOnErrorListener(object : OnErrorListener {
            override fun onError(e: Exception?): Boolean {
                // On a playback error the video view is hidden and the error is reported as
                // handled.
                backgroundVideo?.hideView()
                return true
            }
        })

        setRepeatMode(2)

        // Plays a video bundled in the app's assets.
        setMedia(Uri.parse("asset:///videos/video_paywalls.mp4"))

        videoControls = null
    }
}

/**
 * Setup dialog 1 callbacks
 */
fun OnePlan02Fragment.setupDialog1Callbacks() {
    paywallDialog.setOnCloseListener {
        // The dialog is dismissed before navigating, using the same flag check as
        // setupPurchaseButtons.
        paywallDialog.dismiss()
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }

    paywallDialog.setOnBuyListener {
        purchaseSelected()
    }
}

/**
 * Setup dialog 2 callbacks
 */
fun OnePlan02Fragment.setupDialog2Callbacks() {
    // Dialog2 takes its callbacks as assigned lambdas and closes with close() rather than
    // dismiss().
    paywallDialog2.onCloseClick = {
        paywallDialog2.close()
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }

    paywallDialog2.onBuyClick = {
        purchaseSelected()
    }
}

/**
 * Bind first price
 */
fun OnePlan02Fragment.bindFirstPrice() {
    // Nothing is bound when the fragment has no context or canCheckConnection is false.
    val context = context ?: return
    if (!canCheckConnection()) return

    val product = productsById[0]
    // A missing step-0 product leaves the CTA and subscription texts untouched.
    if (product != null) {
        setCtaText(context, product)
        requireBinding().textItem11.text = subscriptionText(context, product)
    }
}
