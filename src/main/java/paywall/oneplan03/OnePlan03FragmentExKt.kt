/*
 * Fills the one-plan paywall from the product at index 0 and runs the optional sale dialogs for
 * the fragment. loadPrice reads products on an IO coroutine, then on the main thread fills the
 * price views, shows the button view, hides the banner and selects step 0. Both sale dialogs look
 * up the regular and promo product for the current purchaseStep and make the promo product the
 * selection before showing. Closing a dialog dismisses it and then leaves according to
 * globalConfig, and buying calls purchaseSelected.
 */
package paywall.oneplan03

import android.content.Context
import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.PurchaseDialogType
import app.util.billedLabel
import app.util.ctaText
import app.util.currentPrice
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.periodName
import app.util.periodSuffix
import app.util.show
import app.util.showErrorToast
import app.util.subscriptionText
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.Quadruple
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import kotlinx.coroutines.Job

/**
 * Returns true only if a dialog was actually shown; Dialog01 picks the discount dialog and any
 * other type picks the plain one.
 */
fun OnePlan03Fragment.showSaleDialogForUi(): Boolean {
    return if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
        showDiscountSaleDialog()
    } else {
        showPlainSaleDialog()
    }
}
fun OnePlan03Fragment.showDiscountSaleDialog(): Boolean {
    // purchaseProducts must not be empty, because first() throws on an empty list.
    if (!purchaseProducts.first().enableDialogSale()) return false
    val productOrigin = productsById[purchaseStep]
    val productSale = promoProductsById[purchaseStep]

    // A dialog needs both a regular and a promo product for the current step, and both must have
    // the same type.
    if (productOrigin == null || productSale == null || productOrigin.type != productSale.type) {
        return false
    }

    val originPrice = productOrigin.priceAmountMicros
    val salePrice = productSale.priceAmountMicros
    // Percentage saved by the sale product relative to the original one
    val discountPercent = ((originPrice - salePrice).toDouble() / originPrice * 100).toInt()
    // For example, 10,000,000 regular and 7,000,000 sale micros give 30. A sale that is not
    // cheaper, or saves under 1%, truncates to zero or less and shows nothing. A zero regular
    // price gives NaN or negative infinity, which toInt turns into 0 or Int.MIN_VALUE.
    if (discountPercent <= 0) return false

    // The sale product becomes the selection before the dialog opens.
    applySelectedProduct(productSale)
    dialogUi.bindPrices(
        productOrigin,
        productSale,
        discountPercent.toString()
    )
    dialogUi.show()
    return true
}
fun OnePlan03Fragment.showPlainSaleDialog(): Boolean {
    if (!purchaseProducts.first().enableDialogSale()) return false
    val productOrigin = productsById[purchaseStep]
    val productSale = promoProductsById[purchaseStep]

    if (productOrigin == null || productSale == null || productOrigin.type != productSale.type) {
        return false
    }

    // Unlike the discount dialog, there is no price comparison, so this dialog shows even when the
    // promo costs the same or more.
    applySelectedProduct(productSale)
    saleUi.bindPrices(
        productOrigin,
        productSale
    )
    saleUi.show()
    return true
}
fun OnePlan03Fragment.setPriceText(context: Context, productDetailsCustom: ProductDetailsCustom) {
    requireBinding().view11.text = ctaText(context, productDetailsCustom)
}
fun OnePlan03Fragment.loadPrice(): Job {
    return fragmentLifecycleScopeIO {
        // Without a product at index 0, an error toast is shown on the main thread and no views
        // change.
        val firstProduct = productsById[0] ?: run {
            withContextMain {
                runOnActivity { activity ->
                    activity.showErrorToast()
                }
            }
            return@fragmentLifecycleScopeIO
        }

        withContextMain {
            val context = this@loadPrice.context
            // Skips filling the labels if the fragment lost its context or was detached while the
            // IO work ran.
            if (context != null && isAdded) {
                // A single pairing of four views with the first product, destructured below as
                // price, priceSub, desc and btn.
                listOf(
                    requireBinding().let {
                        Quadruple(
                            first = it.view8,
                            second = it.view23,
                            third = it.view13,
                            fourth = it.view20
                        )
                    } to firstProduct
                ).forEach { (components, product) ->
                    val (price, priceSub, desc, btn) = components
                    // For a free trial only the price view gets the trial text, and priceSub and
                    // desc keep their current text.
                    if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                        price.text = getString(StringResources.x_day_free_trial, product.dayFreeTrial.toString())
                    } else {
                        priceSub.text = currentPrice(product)
                        desc.text = periodSuffix(context, product)
                        price.text = periodName(context, product)
                    }
                    btn.text = billedLabel(context, product)
                }
            }

            requireBinding().view11.show()
            requireBinding().flBanner.hide()

            updateSelectedPlanUi()
            // Step 0 is selected with the same product whose labels were just filled.
            selectPurchaseStep(0, firstProduct)
        }
    }

}
fun OnePlan03Fragment.bindDialogCallbacks() {
    dialogUi.setOnCloseListener {
        dismissAndNavigate()
    }

    dialogUi.setOnBuyListener {
        onDialogItemSelected(it)
    }
}
fun OnePlan03Fragment.dismissAndNavigate() {
    dialogUi.dismiss()
    // When the flag is set, setupBackAndClose handles the exit, and otherwise openLocationScreen
    // runs.
    if (globalConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        openLocationScreen()
    }
}
fun OnePlan03Fragment.onDialogItemSelected(it:ProductDetailsCustom) {
    purchaseSelected()
}
fun OnePlan03Fragment.bindSaleCallbacks() {
    saleUi.onCloseClick = {
        dismissSaleAndNavigate()
    }

    saleUi.onBuyClick = {
        onSaleItemSelected(it)
    }
}

fun OnePlan03Fragment.dismissSaleAndNavigate() {
    saleUi.dismiss()
    if (globalConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        openLocationScreen()
    }
}

fun OnePlan03Fragment.onSaleItemSelected(it: ProductDetailsCustom) {
    purchaseSelected()
}
fun OnePlan03Fragment.updateSelectedPlanUi() {
    // Returns without changes when the fragment has no context or is not added.
    val context = context ?: return
    if (!isAdded) return

    productsById[0]?.let { product ->
        setPriceText(context, product)
        requireBinding().view27.text = subscriptionText(context, product)
    }

    // The selected background and radio icon are applied even when productsById has no entry 0.
    requireBinding().apply {
        picAndName.setBackgroundResource(DrawableIds.bg_item_paywall_multiplan_oneplan_03)
        ivIcon1.setImageResource(DrawableIds.ic_radio_paywall_oneplan_03_selected)
    }
}
