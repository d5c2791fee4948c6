/*
 * Extension functions on MultiplanPaywallFragment that fill in a three-product paywall, mark the
 * chosen row, play a looping background video and offer sale dialogs. loadPrices reads
 * productsById entries 0, 1 and 2 in an IO coroutine and switches to the main thread to fill each
 * row's texts. It then picks a purchase step from paywallConfig.selectedProductId, or shows an
 * error toast if any of the three products is missing. The bindPlan*Ui functions mark a row as
 * selected by swapping backgrounds. The sale functions offer the promo product for the current
 * purchaseStep through manager or dialog, whose close and buy callbacks are wired by the setup
 * functions.
 */
package paywall2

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
import app.util.currentPrice
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.loadImage
import app.util.periodName
import app.util.priceWithPeriod
import app.util.show
import app.util.showErrorToast
import app.util.subscriptionText
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.devbrackets.android.exomedia.listener.OnErrorListener

/**
 * Uses the product at index 2 (the lifetime row in loadPrices) and marks only rowFive as selected;
 * if that product is missing, the backgrounds still change but labelTwo and secondaryText keep
 * their previous text.
 */
internal fun MultiplanPaywallFragment.bindPlanThreeUi() = run {
    val ctx = context
    if (ctx != null && canCheckConnection()) {
        productsById[2]?.let { detail ->
            bindOldPrice(ctx, detail)
            requireBinding().labelTwo.text = subscriptionText(ctx, detail)
        }

        requireBinding().rowTwo.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_03_unselect)
        requireBinding().rowThree.setBackgroundResource(DrawableIds.bg_paywall_item1_multiplan_03_unselect)
        requireBinding().rowFour.setBackgroundResource(DrawableIds.bg_paywall_item_1_child_multiplan_03_unselect)
        requireBinding().rowFive.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_03_selected)
    }
}

/**
 * Returns the shown dialog's Boolean result; Dialog01 picks the manager-based percentage dialog,
 * and any other purchaseDialogUI value picks the plain sale dialog.
 */
internal fun MultiplanPaywallFragment.handleSaleOffer() = if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
    showDiscountSaleDialog()
} else {
    showSaleDialog()
}

internal fun MultiplanPaywallFragment.showDiscountSaleDialog(): Boolean {
    // Nothing is shown and false is returned unless sale is enabled for the step and both a normal
    // and a promo product exist with the same type.
    if (!purchaseProducts[purchaseStep].enableDialogSale()) return false
    val normalProduct = productsById[purchaseStep]
    val cloneProduct = promoProductsById[purchaseStep]

    return if (normalProduct != null && cloneProduct != null && normalProduct.type == cloneProduct.type) {
        // Discount of the promo product in percent of the normal price
        val number = (((normalProduct.priceAmountMicros - cloneProduct.priceAmountMicros).toDouble() / normalProduct.priceAmountMicros) * 100).toInt()
        // Example: normal 10,000,000 micros and promo 7,000,000 give 3,000,000 / 10,000,000 * 100
        // = 30; toInt truncates, so a promo that costs the same or more gives 0 or less and no
        // dialog appears.
        if (number > 0) {
            // Switches the selection to the promo product before the dialog is bound and shown.
            applySelectedProduct(cloneProduct)
            manager.bindPrices(normalProduct, cloneProduct, number.toString())
            manager.show()
            true
        } else {
            false
        }
    } else {
        false
    }
}

/**
 * Same checks as the discount variant but with no price comparison, so the dialog appears even
 * when the promo is not cheaper.
 */
internal fun MultiplanPaywallFragment.showSaleDialog(): Boolean {
    if (!purchaseProducts[purchaseStep].enableDialogSale()) return false
    val normalProduct = productsById[purchaseStep]
    val cloneProduct = promoProductsById[purchaseStep]

    return if (normalProduct != null && cloneProduct != null && normalProduct.type == cloneProduct.type) {
        applySelectedProduct(cloneProduct)
        dialog.bindPrices(normalProduct, cloneProduct)
        dialog.show()
        true
    } else {
        false
    }
}

/**
 * Writes the CTA text for the given product into secondaryText, the line that loadPrices makes
 * visible.
 */
internal fun MultiplanPaywallFragment.bindOldPrice(context: Context, detail: ProductDetailsCustom) {
    requireBinding().secondaryText.text = ctaText(context, detail)
}

fun MultiplanPaywallFragment.setupVideoStub() {
    // The listener is registered before the posted inflate runs, so it is in place when the video
    // view is created.
    requireBinding().presenterHolder.setOnInflateListener { _, view ->
        if (!canCheckConnection()) return@setOnInflateListener
        backgroundVideo = view.findViewById(ViewIds.videoView)
        setupVideoView()
    }
    // Posting defers inflation until the current layout pass ends; the safe call skips inflation
    // when viewStub is null.
    requireBinding().contentFrame.post {
        requireBinding().presenterHolder.viewStub?.inflate()
    }
}

fun MultiplanPaywallFragment.setPreviewBackground() {
    requireBinding().iconThree.loadImage(DrawableIds.bg_preview_video_base_paywall)
}

/**
 * Indices 0, 1 and 2 map to the pro, year and lifetime rows, and all three must be present.
 */
fun MultiplanPaywallFragment.loadPrices(): Job = fragmentLifecycleScopeIO {
    val proProduct = productsById[0]
    val yearProduct = productsById[1]
    val lifeTimeProduct = productsById[2]
    if (proProduct != null && yearProduct != null && lifeTimeProduct != null) {
        withContextMain {
            context?.let { context ->
                if (canCheckConnection()) {
                    // For each row, the first view gets the period name, the second the current
                    // price and the third the price with its period.
                    listOf(
                        Triple(requireBinding().labelFive, requireBinding().titleFive, requireBinding().titleTwo) to proProduct,
                        Triple(requireBinding().labelSix, requireBinding().titleSix, requireBinding().titleThree) to yearProduct,
                        Triple(requireBinding().labelSeven, requireBinding().labelOne, requireBinding().titleFour) to lifeTimeProduct,
                    ).forEach { (texts, detail) ->
                        texts.first.text = periodName(context, detail)
                        texts.second.text = currentPrice(detail)
                        texts.third.text = priceWithPeriod(context, detail)
                    }

                    // The trial label is only written when the year product has a free trial;
                    // otherwise labelFour keeps its existing text.
                    if (yearProduct.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                        requireBinding().labelFour.text = context.getString(StringResources.x_day_trial, yearProduct.dayFreeTrial.toString())
                    }
                }
            }
            // These steps sit outside the context and canCheckConnection guard, so they run even
            // when the texts were not filled in.
            requireBinding().secondaryText.show()
            requireBinding().bottomFrame.hide()
            // Any id other than the two listed falls back to the year product at step 1.
            when (paywallConfig.selectedProductId) {
                "product0Id" -> selectPurchaseStep(0, proProduct)
                "product2Id" -> selectPurchaseStep(2, lifeTimeProduct)
                else         -> selectPurchaseStep(1, yearProduct)
            }
        }
        // Returning here skips the error toast below, which only runs when a product is missing.
        return@fragmentLifecycleScopeIO
    }

    withContextMain {
        runOnActivity { act ->
            act.showErrorToast()
        }
    }
}

fun MultiplanPaywallFragment.setupVideoView() {
    backgroundVideo?.apply {
        setOnPreparedListener { startVideoWhenPrepared() }
        // Returning true reports the error as handled, and the video view is hidden instead of
        // showing a broken player.
        setOnErrorListener(object : OnErrorListener {
            override fun onError(e: Exception?): Boolean {
                backgroundVideo?.hide()
                return true
            }
        })
        // 2 = repeat all
        setRepeatMode(2)
        setMedia(Uri.parse("asset:///videos/video_paywalls.mp4"))
        // Clearing videoControls leaves the video without on-screen controls.
        videoControls = null
    }
}

fun MultiplanPaywallFragment.startVideoWhenPrepared() {
    // Guarded so playback is not scheduled when canCheckConnection fails; the 500 ms delay runs in
    // the fragment's lifecycle scope.
    if (!canCheckConnection()) return
    fragmentLifecycleScope {
        delay(500)
        backgroundVideo?.start()
    }
}

fun MultiplanPaywallFragment.setupDialogCallbacks() {
    // Closing dismisses first, then either runs the back-and-close flow or opens the location
    // screen, depending on enableShowInterAdActionBack.
    manager.setOnCloseListener {
        manager.dismiss()
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }
    manager.setOnBuyListener {
        purchaseSelected()
    }
}

fun MultiplanPaywallFragment.setupSaleDialogCallbacks() {
    // Mirrors setupDialogCallbacks for the plain sale dialog, using its property-style callbacks.
    dialog.onCloseClick = {
        dialog.dismiss()
        if (globalConfig.enableShowInterAdActionBack) {
            setupBackAndClose()
        } else {
            openLocationScreen()
        }
    }
    dialog.onBuyClick = {
        purchaseSelected()
    }
}

/**
 * Index 0 product; only rowTwo gets the selected background.
 */
internal fun MultiplanPaywallFragment.bindPlanOneUi() = run {
    val ctx = context
    if (ctx != null && canCheckConnection()) {
        productsById[0]?.let { detail ->
            bindOldPrice(ctx, detail)
            requireBinding().labelTwo.text = subscriptionText(ctx, detail)
        }

        requireBinding().rowTwo.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_03_selected)
        requireBinding().rowThree.setBackgroundResource(DrawableIds.bg_paywall_item1_multiplan_03_unselect)
        requireBinding().rowFour.setBackgroundResource(DrawableIds.bg_paywall_item_1_child_multiplan_03_unselect)
        requireBinding().rowFive.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_03_unselect)
    }
}

/**
 * Index 1 product; rowThree and rowFour are marked selected together, while rowTwo and rowFive are
 * cleared.
 */
internal fun MultiplanPaywallFragment.bindPlanTwoUi() = run {
    val ctx = context
    if (ctx != null && canCheckConnection()) {
        productsById[1]?.let { detail ->
            bindOldPrice(ctx, detail)
            requireBinding().labelTwo.text = subscriptionText(ctx, detail)
        }

        requireBinding().rowTwo.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_03_unselect)
        requireBinding().rowThree.setBackgroundResource(DrawableIds.bg_paywall_item1_multiplan_03_selected)
        requireBinding().rowFour.setBackgroundResource(DrawableIds.bg_paywall_item_1_child_multiplan_03_selected)
        requireBinding().rowFive.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_03_unselect)
    }
}
