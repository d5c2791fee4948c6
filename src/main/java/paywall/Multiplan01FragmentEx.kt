package paywall

import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.util.LoadingHelper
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
 * Dialog01 uses the dialog and every other type uses the sheet; the result is true only when one
 * was shown.
 */
fun PaywallFragment.showSaleDialog(): Boolean {
    return when (paywallConfig.purchaseDialogUI) {
        PurchaseDialogType.Dialog01 -> showSaleDialogOne()
        else -> showSaleDialogTwo()
    }
}

fun PaywallFragment.showSaleDialogOne(): Boolean {
    if (!inAppProducts[selectedIndex].enableDialogSale()) return false
    val primary = customDetails[selectedIndex]
    val secondary = secondaryDetails[selectedIndex]
    // Both details must exist and share a type, so the discount compares like with like.
    if (primary == null || secondary == null || primary.type != secondary.type) return false

    val originalMicros = primary.priceAmountMicros
    val discountedMicros = secondary.priceAmountMicros
    // Percent of the original price saved, truncated toward zero: 10,000,000 original micros and
    // 7,500,000 discounted micros give 25, and 7,999,999 discounted gives 20.
    val discountPercent = ((originalMicros - discountedMicros) / originalMicros.toDouble() * 100).toInt()
    // A secondary price equal to or above the primary gives no offer, so false is returned and no
    // dialog is shown.
    if (discountPercent <= 0) return false

    // The secondary detail is selected before the dialog appears, so the discounted product is the
    // current choice while it is shown.
    selectCustomDetail(secondary)
    saleDialog.bind(primary, secondary, "$discountPercent")
    saleDialog.display()
    return true
}

fun PaywallFragment.showSaleDialogTwo(): Boolean {
    if (!inAppProducts[selectedIndex].enableDialogSale()) return false
    val primary = customDetails[selectedIndex]
    val secondary = secondaryDetails[selectedIndex]
    if (primary == null || secondary == null || primary.type != secondary.type) return false

    selectCustomDetail(secondary)
    saleSheet.bind(primary, secondary)
    saleSheet.show()
    return true
}

fun PaywallFragment.loadPrice(): Job = fragmentLifecycleScopeIO {
    // Indices 0, 1 and 2 map to the first, second and third plan rows and must match the
    // selectPlan indices below.
    val t3d = customDetails[0]
    val y1d = customDetails[1]
    val lt = customDetails[2]
    // If any of the three details is missing, only the loader is hidden; the prices, buy button
    // and plan selection stay unchanged.
    if (t3d == null || y1d == null || lt == null) {
        withContextMain {
            runOnActivity {
                LoadingHelper.hide(it)
            }
        }
        return@fragmentLifecycleScopeIO
    }
    withContextMain {
        val context = context
        // Prices are only filled in while attached; the buy button and plan selection are updated regardless
        if (context != null && isAdded) {
            listOf(
                Triple(requireBinding().tvStepDesc6, requireBinding().tvStepDesc1, requireBinding().tvStepTitle2) to t3d,
                Triple(requireBinding().tvStepDesc7, requireBinding().tvStepDesc2, requireBinding().tvStepTitle3) to y1d,
                Triple(requireBinding().tvStepDesc8, requireBinding().tvStepDesc3, requireBinding().tvStepTitle4) to lt
            ).forEach { (views, detail) ->
                val (periodTv, priceTv, priceWithPeriodTv) = views
                periodTv.setText(periodName(context, detail))
                priceTv.setText(detail.currentPrice())
                priceWithPeriodTv.setText(priceWithPeriod(context, detail))
            }
        }
        requireBinding().btBuyNow.show()
        requireBinding().layoutLoading.hide()
        // Any id other than the two listed, including an unset one, selects the second plan.
        val targetProductId = productState.selectedProductId
        when (targetProductId) {
            "product0Id" -> selectPlan(0, t3d)
            "product2Id" -> selectPlan(2, lt)
            else -> selectPlan(1, y1d)
        }
    }
}

fun PaywallFragment.bindDialogCallbacks() {
    saleDialog.setOnDismissListener { onDialogDismiss() }
    saleDialog.setOnPurchaseListener { onDialogPurchase(it) }
}

private fun PaywallFragment.onDialogDismiss() {
    saleDialog.dismiss()
    if (paywallConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        closePaywall()
    }
}

private fun PaywallFragment.onDialogPurchase(detail: ProductDetailsCustom) {
    purchaseSelected()
}

fun PaywallFragment.bindSheetCallbacks() {
    saleSheet.setOnDismissListener { onSheetDismiss() }
    saleSheet.setOnPurchaseListener { onSheetPurchase(it) }
}

private fun PaywallFragment.onSheetDismiss() {
    saleSheet.dismiss()
    if (paywallConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        closePaywall()
    }
}

private fun PaywallFragment.onSheetPurchase(detail: ProductDetailsCustom) {
    purchaseSelected()
}

fun PaywallFragment.selectFirstPlan() {
    val context = context ?: return
    if (!isAdded) return
    // The summary is left unchanged when the detail is missing, but the row backgrounds are still
    // updated.
    customDetails[0]?.let { requireBinding().tvStepDesc4.setText(summaryText(context, it)) }
    requireBinding().layoutStep3.setBackgroundResource(app.resources.DrawableIds.bg_item_selected_paywall_multiplan_01)
    requireBinding().layoutStep4.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
    requireBinding().layoutStep5.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
}

fun PaywallFragment.selectSecondPlan() {
    val context = context ?: return
    if (!isAdded) return
    customDetails[1]?.let { requireBinding().tvStepDesc4.setText(summaryText(context, it)) }
    requireBinding().layoutStep3.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
    requireBinding().layoutStep4.setBackgroundResource(app.resources.DrawableIds.bg_item_selected_paywall_multiplan_01)
    requireBinding().layoutStep5.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
}

fun PaywallFragment.selectThirdPlan() {
    val context = context ?: return
    if (!isAdded) return
    customDetails[2]?.let { requireBinding().tvStepDesc4.setText(summaryText(context, it)) }
    requireBinding().layoutStep3.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
    requireBinding().layoutStep4.setBackgroundResource(app.resources.DrawableIds.bg_item_default_paywall_multiplan_01)
    requireBinding().layoutStep5.setBackgroundResource(app.resources.DrawableIds.bg_item_selected_paywall_multiplan_01)
}
