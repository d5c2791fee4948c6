/*
 * Extension functions on PaywallFragment that run a three-plan paywall: they put prices for the
 * products at keys 0, 1 and 2 into the layout, highlight the chosen plan, and may offer a promo
 * product for the current purchaseStep. The sale path looks up the regular and the promo product
 * for that step, selects the promo, binds both prices into a dialog or a sheet, and reports
 * whether anything was shown. Close callbacks dismiss that UI and then either run
 * setupBackAndClose or open the location screen. Buy callbacks call purchaseSelected.
 */
package paywall

import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.util.showErrorToast
import app.util.PurchaseDialogType
import app.util.hide
import app.util.show
import app.util.fragmentLifecycleScopeIO
import app.util.currentPrice
import app.util.periodName
import app.util.priceWithPeriod
import app.util.summaryText
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import kotlinx.coroutines.Job

/**
 * Returns false when no sale UI was shown. Dialog01 picks the dialog with a percent discount, and
 * every other type picks the sheet.
 */
fun PaywallFragment.showSaleDialog(): Boolean {
    return when (globalConfig.purchaseDialogUI) {
        PurchaseDialogType.Dialog01 -> showSaleDialogOne()
        else -> showSaleDialogTwo()
    }
}

fun PaywallFragment.showSaleDialogOne(): Boolean {
    if (!purchaseProducts[purchaseStep].enableDialogSale()) return false
    val primary = productsById[purchaseStep]
    val secondary = promoProductsById[purchaseStep]
    // Both products must exist and share a type, so the two prices are compared like for like.
    if (primary == null || secondary == null || primary.type != secondary.type) return false

    val originalMicros = primary.priceAmountMicros
    val discountedMicros = secondary.priceAmountMicros
    // The result is truncated toward zero. For example, 10,000,000 and 7,500,000 micros give
    // 2,500,000 / 10,000,000 × 100 = 25, so the label is "25". A zero original price gives NaN or
    // negative infinity, which toInt turns into 0 or Int.MIN_VALUE, so the check below rejects it.
    val discountPercent = ((originalMicros - discountedMicros) / originalMicros.toDouble() * 100).toInt()
    // No dialog is shown when the promo is equal in price or dearer.
    if (discountPercent <= 0) return false

    // The promo becomes the selected product before the UI appears.
    applySelectedProduct(secondary)
    saleDialog.bindPrices(primary, secondary, "$discountPercent")
    saleDialog.show()
    return true
}

/**
 * Unlike the dialog path, this one has no discount check, so the sheet appears even when the promo
 * is not cheaper.
 */
fun PaywallFragment.showSaleDialogTwo(): Boolean {
    if (!purchaseProducts[purchaseStep].enableDialogSale()) return false
    val primary = productsById[purchaseStep]
    val secondary = promoProductsById[purchaseStep]
    if (primary == null || secondary == null || primary.type != secondary.type) return false

    applySelectedProduct(secondary)
    saleSheet.bindPrices(primary, secondary)
    saleSheet.show()
    return true
}

/**
 * All three products are needed. If any one is missing, an error toast is shown and no views
 * change.
 */
fun PaywallFragment.loadPrice(): Job = fragmentLifecycleScopeIO {
    val t3d = productsById[0]
    val y1d = productsById[1]
    val lt = productsById[2]
    if (t3d == null || y1d == null || lt == null) {
        withContextMain {
            runOnActivity {
                it.showErrorToast()
            }
        }
        return@fragmentLifecycleScopeIO
    }
    withContextMain {
        val context = context
        // Prices are only filled in while attached; the buy button and plan selection are updated regardless
        if (context != null && isAdded) {
            // Each triple holds the period, price and price-with-period text views for one plan.
            // They are filled in product order 0, 1, 2.
            listOf(
                Triple(requireBinding().tvStepDesc6, requireBinding().tvStepDesc1, requireBinding().tvStepTitle2) to t3d,
                Triple(requireBinding().tvStepDesc7, requireBinding().tvStepDesc2, requireBinding().tvStepTitle3) to y1d,
                Triple(requireBinding().tvStepDesc8, requireBinding().tvStepDesc3, requireBinding().tvStepTitle4) to lt
            ).forEach { (views, detail) ->
                val (periodTv, priceTv, priceWithPeriodTv) = views
                periodTv.setText(periodName(context, detail))
                priceTv.setText(currentPrice(detail))
                priceWithPeriodTv.setText(priceWithPeriod(context, detail))
            }
        }
        // These steps run even when the price texts were skipped because the fragment was
        // detached.
        requireBinding().tvSkip.show()
        requireBinding().flContainer.hide()
        val targetProductId = paywallConfig.selectedProductId
        // "product0Id" selects step 0 and "product2Id" selects step 2. Any other value, including
        // an unset one, falls back to step 1.
        when (targetProductId) {
            "product0Id" -> selectPurchaseStep(0, t3d)
            "product2Id" -> selectPurchaseStep(2, lt)
            else -> selectPurchaseStep(1, y1d)
        }
    }
}

/**
 * Must be called before the dialog is shown, or its close and buy buttons do nothing.
 */
fun PaywallFragment.bindDialogCallbacks() {
    saleDialog.setOnCloseListener { onDialogDismiss() }
    saleDialog.setOnBuyListener { onDialogPurchase(it) }
}

private fun PaywallFragment.onDialogDismiss() {
    // The dialog is dismissed before navigation, so it never stays above the next screen.
    saleDialog.dismiss()
    if (globalConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        openLocationScreen()
    }
}

private fun PaywallFragment.onDialogPurchase(detail: ProductDetailsCustom) {
    purchaseSelected()
}

fun PaywallFragment.bindSheetCallbacks() {
    saleSheet.onCloseClick = { onSheetDismiss() }
    saleSheet.onBuyClick = { onSheetPurchase(it) }
}

private fun PaywallFragment.onSheetDismiss() {
    saleSheet.dismiss()
    if (globalConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        openLocationScreen()
    }
}

private fun PaywallFragment.onSheetPurchase(detail: ProductDetailsCustom) {
    purchaseSelected()
}

/**
 * Plan 0 maps to layoutStep3, plan 1 to layoutStep4 and plan 2 to layoutStep5. Exactly one of
 * these gets the selected background. The function returns without any change while the fragment
 * is detached.
 */
fun PaywallFragment.selectFirstPlan() {
    val context = context ?: return
    if (!isAdded) return
    // If the product is missing, the summary text keeps its old value, but the backgrounds still
    // switch.
    productsById[0]?.let { requireBinding().tvStepDesc4.setText(summaryText(context, it)) }
    requireBinding().layoutStep3.setBackgroundResource(app.resources.DrawableIds.bg_item_selected_paywall_multiplan_01)
    requireBinding().layoutStep4.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
    requireBinding().layoutStep5.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
}

fun PaywallFragment.selectSecondPlan() {
    val context = context ?: return
    if (!isAdded) return
    productsById[1]?.let { requireBinding().tvStepDesc4.setText(summaryText(context, it)) }
    requireBinding().layoutStep3.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
    requireBinding().layoutStep4.setBackgroundResource(app.resources.DrawableIds.bg_item_selected_paywall_multiplan_01)
    requireBinding().layoutStep5.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
}

fun PaywallFragment.selectThirdPlan() {
    val context = context ?: return
    if (!isAdded) return
    productsById[2]?.let { requireBinding().tvStepDesc4.setText(summaryText(context, it)) }
    requireBinding().layoutStep3.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
    requireBinding().layoutStep4.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
    requireBinding().layoutStep5.setBackgroundResource(app.resources.DrawableIds.bg_item_selected_paywall_multiplan_01)
}
