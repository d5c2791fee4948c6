/*
 * Fills a three-plan paywall screen with prices, keeps one plan highlighted, and offers a sale
 * dialog when the user tries to leave. loadPrice reads productsById in fragmentLifecycleScopeIO,
 * then on the main thread writes each plan's texts into fixed view groups and picks a starting
 * plan. The select…Plan functions rewrite the button and subscription texts for one product and
 * swap the selected and unselected backgrounds. tryShowSaleDialog chooses a dialog type from
 * globalConfig, and the bind…Callbacks functions send close clicks to navigation and buy clicks to
 * purchaseSelected.
 */
package paywall.multiplan05

import android.content.Context
import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.PurchaseDialogType
import app.util.ctaText
import app.util.currentPrice
import app.util.fragmentLifecycleScopeIO
import app.util.gone
import app.util.periodName
import app.util.priceWithPeriod
import app.util.showErrorToast
import app.util.subscriptionText
import app.util.visible
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom

/** Shows the appropriate sale dialog based on the paywall UI configuration. */
internal fun Multiplan05Fragment.tryShowSaleDialog(): Boolean {
    // Dialog01 gets the dialog with a percentage; every other type falls back to the simple sale
    // dialog, and the Boolean reports whether a dialog was shown.
    return if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
        showDiscountDialog()
    } else {
        showSimpleSaleDialog()
    }
}

/** Shows the discount dialog with calculated discount percentage and remembers product. */
internal fun Multiplan05Fragment.showDiscountDialog(): Boolean {
    // purchaseStep indexes purchaseProducts here, so it must be within that list's range; a
    // product that disallows the sale dialog ends the call with false.
    if (!purchaseProducts[purchaseStep].enableDialogSale()) {
        return false
    }

    val priceProduct = productsById[purchaseStep]
    val salePriceProduct = promoProductsById[purchaseStep]
    // Both the regular and the promo product for the step must exist and share the same type
    // before any prices are compared.
    if (priceProduct == null || salePriceProduct == null || priceProduct.type != salePriceProduct.type) {
        return false
    }

    // Long micros are subtracted first, then divided as a Double: regular 10,000,000 and promo
    // 7,500,000 give 2,500,000 / 10,000,000.0 = 0.25, times 100 = 25; toInt truncates, so 33.3
    // becomes 33.
    val percentSale = (((priceProduct.priceAmountMicros - salePriceProduct.priceAmountMicros) / priceProduct.priceAmountMicros.toDouble()) * 100).toInt()
    // A promo that is not cheaper, or cheaper by less than 1% (truncated to 0), shows no dialog.
    if (percentSale <= 0) {
        return false
    }

    // The promo product is stored as the selection before the dialog opens.
    applySelectedProduct(salePriceProduct)
    discountDialog.bindPrices(
        origin = priceProduct,
        sale = salePriceProduct,
        percent = percentSale.toString()
    )
    discountDialog.show()
    return true
}

/** Shows the simple sale dialog and remembers product. */
internal fun Multiplan05Fragment.showSimpleSaleDialog(): Boolean {
    // Same gating as the discount dialog, but no percentage is checked, so a promo priced at or
    // above the regular one still reaches the dialog.
    if (!purchaseProducts[purchaseStep].enableDialogSale()) {
        return false
    }

    val priceProduct = productsById[purchaseStep]
    val salePriceProduct = promoProductsById[purchaseStep]
    if (priceProduct == null || salePriceProduct == null || priceProduct.type != salePriceProduct.type) {
        return false
    }

    applySelectedProduct(salePriceProduct)
    saleDialog.bindPrices(origin = priceProduct, sale = salePriceProduct)
    saleDialog.show()
    return true
}

// ==================== Other ====================

private fun Multiplan05Fragment.setBuyNowText(context: Context, product: ProductDetailsCustom) {
    // Each select…Plan call rewrites this text from ctaText for its own product.
    requireBinding().appCompatTextView2.text = ctaText(context, product)
}

// ==================== Load & Bind ====================

internal fun Multiplan05Fragment.loadPrice() = fragmentLifecycleScopeIO {
    val prodsPrice = productsById
    val ret0 = prodsPrice[0]
    val ret1 = prodsPrice[1]
    val ret2 = prodsPrice[2]

    // All three plans must be loaded; if any is missing, only an error toast appears, and
    // frameLayout is never hidden on this path.
    if (ret0 == null || ret1 == null || ret2 == null) {
        withContextMain {
            runOnActivity { it.showErrorToast() }
        }
        return@fragmentLifecycleScopeIO
    }

    withContextMain {
        context?.let { ctx ->
            if (isAdded) {
                // Each Triple holds one plan's views in a fixed order: period name, then current
                // price, then price with period; plans 0, 1 and 2 map to the three groups in list
                // order.
                listOf(
                    Triple(requireBinding().tvButtonSub, requireBinding().tvTotalDurationText, requireBinding().ivTop) to ret0,
                    Triple(requireBinding().tvTitleNow, requireBinding().tvCancelMark, requireBinding().ivCurrentPosition) to ret1,
                    Triple(requireBinding().textView, requireBinding().tvPlay, requireBinding().ivCurrentDuration) to ret2
                ).forEach {
                    it.first.first.text = periodName(ctx, it.second)
                    it.first.second.text = currentPrice(it.second)
                    it.first.third.text = priceWithPeriod(ctx, it.second)
                }

                // item 2 has trial
                if (ret1.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES)
                    // Only plan 1 is checked for a trial, so tvDetail is left unchanged when plan
                    // 1 has none.
                    requireBinding().tvDetail.text = ctx.getString(StringResources.x_day_trial, ret1.dayFreeTrial.toString())
            }
        }

        // These two calls sit outside the context and isAdded checks, so they run on every path
        // that reaches this block.
        requireBinding().appCompatTextView2.visible()
        requireBinding().frameLayout.gone()

        // the middle plan is selected unless another one was chosen before
        when (paywallConfig.selectedProductId) {
            "product0Id" -> selectPurchaseStep(0, ret0)
            "product2Id" -> selectPurchaseStep(2, ret2)
            else -> selectPurchaseStep(1, ret1)
        }
    }
}

// ==================== Sale dialogs binding ====================

internal fun Multiplan05Fragment.bindDialogCallbacks() {
    // The discount dialog takes listener setters, while the simple sale dialog exposes callback
    // properties; both routes end in the same navigation and purchase calls.
    discountDialog.setOnCloseListener { onDialogDismissed() }
    discountDialog.setOnBuyListener { product -> onDialogPurchase(product) }
}

private fun Multiplan05Fragment.onDialogDismissed() {
    discountDialog.dismiss()
    // With enableShowInterAdActionBack on, setupBackAndClose handles leaving; otherwise the
    // fragment opens the location screen directly.
    if (globalConfig.enableShowInterAdActionBack) setupBackAndClose()
    else openLocationScreen()
}

private fun Multiplan05Fragment.onDialogPurchase(product: ProductDetailsCustom) {
    purchaseSelected()
}

internal fun Multiplan05Fragment.bindSaleCallbacks() {
    saleDialog.onCloseClick = { onSaleDismissed() }
    saleDialog.onBuyClick = { product -> onSalePurchase(product) }
}

private fun Multiplan05Fragment.onSaleDismissed() {
    // Mirrors onDialogDismissed, for the simple sale dialog.
    saleDialog.dismiss()
    if (globalConfig.enableShowInterAdActionBack) setupBackAndClose()
    else openLocationScreen()
}

private fun Multiplan05Fragment.onSalePurchase(product: ProductDetailsCustom) {
    purchaseSelected()
}

// ==================== Plan selection ====================

internal fun Multiplan05Fragment.selectFirstPlan() {
    // The highlight moves between three groups: layoutBottom for the first plan, btnPlay with
    // btnCancel for the second, btnSubscribeNow for the third.
    context?.let { ctx ->
        if (isAdded) {
            val productDetail = productsById[0]
            // If the product is not loaded, both texts keep their earlier values, but the
            // backgrounds below still change.
            if (productDetail != null) {
                setBuyNowText(ctx, productDetail)
                requireBinding().tvTitled.text = subscriptionText(ctx, productDetail)
            }

            // bg
            requireBinding().layoutBottom.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_05_selected)
            // The other plans' backgrounds are reset on each call, so switching from any plan
            // clears its old highlight.
            requireBinding().btnPlay.setBackgroundResource(DrawableIds.bg_paywall_item1_multiplan_05_unselect)
            requireBinding().btnCancel.setBackgroundResource(DrawableIds.bg_paywall_item_1_child_multiplan_05_unselect)
            requireBinding().btnSubscribeNow.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_05_unselect)
        }
    }
}

internal fun Multiplan05Fragment.selectSecondPlan() {
    context?.let { context ->
        if (isAdded) {
            val productDetail = productsById[1]
            if (productDetail != null) {
                setBuyNowText(context, productDetail)
                requireBinding().tvTitled.text = subscriptionText(context, productDetail)
            }

            // bg
            requireBinding().layoutBottom.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_05_unselect)
            // btnPlay and btnCancel are highlighted together; their drawables differ in name from
            // the other two groups.
            requireBinding().btnPlay.setBackgroundResource(DrawableIds.bg_paywall_item1_multiplan_05_selected)
            requireBinding().btnCancel.setBackgroundResource(DrawableIds.bg_paywall_item_1_child_multiplan_05_selected)
            requireBinding().btnSubscribeNow.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_05_unselect)
        }
    }
}

internal fun Multiplan05Fragment.selectThirdPlan() {
    context?.let { context ->
        if (isAdded) {
            val productDetail = productsById[2]
            if (productDetail != null) {
                setBuyNowText(context, productDetail)
                requireBinding().tvTitled.text = subscriptionText(context, productDetail)
            }

            // bg
            requireBinding().layoutBottom.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_05_unselect)
            // Only btnSubscribeNow ends up selected here; the other three views get unselect
            // drawables.
            requireBinding().btnPlay.setBackgroundResource(DrawableIds.bg_paywall_item1_multiplan_05_unselect)
            requireBinding().btnCancel.setBackgroundResource(DrawableIds.bg_paywall_item_1_child_multiplan_05_unselect)
            requireBinding().btnSubscribeNow.setBackgroundResource(DrawableIds.bg_paywall_item_multiplan_05_selected)
        }
    }
}
