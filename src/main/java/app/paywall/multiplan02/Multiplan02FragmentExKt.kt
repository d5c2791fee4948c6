/*
 * Extension functions on Multiplan02Fragment run its two-plan paywall: they fill the plan cards
 * with prices, highlight the chosen card, and offer a discounted product when the user tries to
 * leave. handlePurchaseDialog sends that offer to either purchaseDialog or saleDialog, based on
 * globalConfig.purchaseDialogUI. Both sale paths read productsById and promoProductsById at the
 * current purchaseStep. Before showing the offer, they switch the selection to the promo product.
 * The two setup functions route close and buy clicks from each UI to shared handlers. On close,
 * those handlers go to setupBackAndClose or openLocationScreen.
 */
package app.paywall.multiplan02

import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.util.PurchaseDialogType
import app.util.billedLabel
import app.util.currentPrice
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.periodName
import app.util.periodSuffix
import app.util.show
import app.util.showErrorToast
import app.util.summaryText
import app.util.withContextMain
import app.resources.DrawableIds
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.Quadruple
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom

/**
 * Returns true only when a sale UI was actually shown, and false when no offer applies at the
 * current step.
 */
internal fun Multiplan02Fragment.handlePurchaseDialog() = if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
    showDialogSale()
} else {
    showSaleWithoutDialog()
}

internal fun Multiplan02Fragment.showDialogSale(): Boolean {
    if (!purchaseProducts[purchaseStep].enableDialogSale()) {
        return false
    }
    val productOrigin = productsById[purchaseStep]
    val productDiscount = promoProductsById[purchaseStep]
    // Both products must exist and have the same type, so a price is never compared across types;
    // any mismatch skips the offer.
    if (productOrigin == null || productDiscount == null || productOrigin.type != productDiscount.type) {
        return false
    }
    // The percentage is truncated. For example, an origin of 9_000_000 micros and a promo of
    // 6_000_000 gives 33.33, shown as 33. A promo that costs the same or more gives 0 or less, and
    // no dialog is shown.
    val discount = (((productOrigin.priceAmountMicros - productDiscount.priceAmountMicros).toDouble() / productOrigin.priceAmountMicros) * 100).toInt()
    return if (discount <= 0) {
        false
    } else {
        // The selection moves to the discounted product before the dialog opens, so while the
        // dialog is visible the fragment's chosen product is the promo.
        applySelectedProduct(productDiscount)
        purchaseDialog.bindPrices(productOrigin, productDiscount, discount.toString())
        purchaseDialog.show()
        true
    }
}

/**
 * Unlike showDialogSale, this path computes no discount, so the sale shows even when the promo is
 * not cheaper than the origin.
 */
internal fun Multiplan02Fragment.showSaleWithoutDialog(): Boolean {
    if (!purchaseProducts[purchaseStep].enableDialogSale()) {
        return false
    }
    val productOrigin = productsById[purchaseStep]
    val productDiscount = promoProductsById[purchaseStep]
    if (productOrigin == null || productDiscount == null || productOrigin.type != productDiscount.type) {
        return false
    }
    applySelectedProduct(productDiscount)
    saleDialog.bindPrices(productOrigin, productDiscount)
    saleDialog.show()
    return true
}

internal fun Multiplan02Fragment.loadPrice() = fragmentLifecycleScopeIO {
    val product1 = productsById[0]
    val product2 = productsById[1]
    // If either plan is missing, only an error toast appears; the cards, captionText and
    // frameContainer stay as they were.
    if (product1 == null || product2 == null) {
        withContextMain {
            runOnActivity { it.showPriceLoadError() }
        }
    } else {
        withContextMain {
            val context = context
            // Each Quadruple holds the period name, price, per-period suffix and billed label
            // views for one plan card. Only the views are filled under this guard; the caption,
            // loader and default selection below run regardless.
            if (context != null && isAdded) {
                (arrayListOf(
                    Quadruple(
                        requireBinding().textThirteen,
                        requireBinding().textEight,
                        requireBinding().textTwo,
                        requireBinding().textFive
                    ) to product1,
                    Quadruple(
                        requireBinding().textFourteen,
                        requireBinding().textNine,
                        requireBinding().textThree,
                        requireBinding().textSix
                    ) to product2
                )).forEach { pair ->
                    val (periodNameView, price, perTime, billedTime) = pair.first
                    val productDetails = pair.second
                    periodNameView.text = periodName(context, productDetails)
                    price.text = currentPrice(productDetails)
                    perTime.text = periodSuffix(context, productDetails)
                    billedTime.text = billedLabel(context, productDetails)
                }
            }
            requireBinding().captionText.show()
            requireBinding().frameContainer.hide()
            // The plan selected by default depends on comparing selectedProductId with this
            // literal: an equal value selects step 1 (product2), and anything else selects step 0.
            if (paywallConfig.selectedProductId == "product1Id") {
                selectPurchaseStep(1, product2)
            } else {
                selectPurchaseStep(0, product1)
            }
        }
    }
}

private fun BaseActivity<*>.showPriceLoadError() {
    showErrorToast()
}

internal fun Multiplan02Fragment.setupDialogCallbacks() {
    purchaseDialog.setOnCloseListener {
        onDialogDismissed()
    }
    purchaseDialog.setOnBuyListener {
        onDialogProductSelected(it)
    }
}

private fun Multiplan02Fragment.onDialogDismissed() {
    // The dialog closes before navigating, and the config flag picks which exit path runs.
    purchaseDialog.dismiss()
    if (globalConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        openLocationScreen()
    }
}

/**
 * The product passed by the dialog is ignored; purchaseSelected takes no argument.
 */
private fun Multiplan02Fragment.onDialogProductSelected(it: ProductDetailsCustom) {
    purchaseSelected()
}

internal fun Multiplan02Fragment.setupSaleCallbacks() {
    saleDialog.onCloseClick = {
        onSaleDismissed()
    }
    saleDialog.onBuyClick = {
        onSaleProductSelected(it)
    }
}

private fun Multiplan02Fragment.onSaleDismissed() {
    // This mirrors onDialogDismissed but uses saleDialog's close.
    saleDialog.close()
    if (globalConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        openLocationScreen()
    }
}

private fun Multiplan02Fragment.onSaleProductSelected(it: ProductDetailsCustom) {
    purchaseSelected()
}

/**
 * The function exits quietly when the fragment is detached. The summary text changes only if
 * product 0 exists, while the card and radio highlight always move to the first card.
 */
internal fun Multiplan02Fragment.selectFirstPlan() {
    val context = this.context ?: return
    if (!isAdded) {
        return
    }
    productsById[0]?.let {
        requireBinding().textEleven.text = summaryText(context, it)
    }
    requireBinding().cardOne.setBackgroundResource(DrawableIds.bg_item_selected_paywall_multiplan_02)
    requireBinding().cardTwo.setBackgroundResource(DrawableIds.bg_item_default_paywall_multiplan_02)
    requireBinding().cardThree.setBackgroundResource(DrawableIds.bg_item_default_paywall_multiplan_02)
    requireBinding().iconThree.setImageResource(DrawableIds.ic_radio_checked_paywall_multiplan_02)
    requireBinding().iconFour.setImageResource(DrawableIds.ic_radio_default_paywall_multiplan_02)
    requireBinding().iconFive.setImageResource(DrawableIds.ic_radio_default_paywall_multiplan_02)
}

/**
 * This mirrors selectFirstPlan for product 1. In both functions, cardThree and iconFive stay in
 * their default style.
 */
internal fun Multiplan02Fragment.selectSecondPlan() {
    val context = this.context ?: return
    if (!isAdded) {
        return
    }
    productsById[1]?.let {
        requireBinding().textEleven.text = summaryText(context, it)
    }
    requireBinding().cardOne.setBackgroundResource(DrawableIds.bg_item_default_paywall_multiplan_02)
    requireBinding().cardTwo.setBackgroundResource(DrawableIds.bg_item_selected_paywall_multiplan_02)
    requireBinding().cardThree.setBackgroundResource(DrawableIds.bg_item_default_paywall_multiplan_02)
    requireBinding().iconThree.setImageResource(DrawableIds.ic_radio_default_paywall_multiplan_02)
    requireBinding().iconFour.setImageResource(DrawableIds.ic_radio_checked_paywall_multiplan_02)
    requireBinding().iconFive.setImageResource(DrawableIds.ic_radio_default_paywall_multiplan_02)
}
