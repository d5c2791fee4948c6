package app.paywall.multiplan02

import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.util.PurchaseDialogType
import app.util.billedLabel
import app.util.currentPrice
import app.util.fragmentLifecycleScopeIO
import app.util.periodName
import app.util.periodSuffix
import app.util.setVisible
import app.util.show
import app.util.showErrorToast
import app.util.summaryText
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.Quadruple
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom

/**
 * Returns true only when a sale dialog was actually shown.
 */
internal fun Multiplan02Fragment.handlePurchaseDialog() = if (remoteConfig().getPurchaseDialogUI() == PurchaseDialogType.Dialog01) {
    showDialogSale()
} else {
    showSaleWithoutDialog()
}

internal fun Multiplan02Fragment.showDialogSale(): Boolean {
    if (!products()[selectedIndex()].enableDialogSale()) {
        return false
    }
    val productOrigin = productDetails()[selectedIndex()]
    val productDiscount = discountProductDetails()[selectedIndex()]
    // Both products must exist at this index and share a type. Otherwise false is returned and
    // nothing is selected or shown.
    if (productOrigin == null || productDiscount == null || productOrigin.type != productDiscount.type) {
        return false
    }
    // Percent off, computed in micros and truncated toward zero. For example, 10,000,000 and
    // 7,500,000 give 25. A zero original price yields NaN or negative infinity, which convert to 0
    // or Int.MIN_VALUE, so no dialog is shown.
    val discount = (((productOrigin.priceAmountMicros - productDiscount.priceAmountMicros).toDouble() / productOrigin.priceAmountMicros) * 100).toInt()
    return if (discount <= 0) {
        false
    } else {
        // The discounted product becomes the selection before the dialog opens, so a purchase from
        // the dialog uses it.
        selectProduct(productDiscount)
        purchaseDialog().showDiscount(productOrigin, productDiscount, discount.toString())
        purchaseDialog().show()
        true
    }
}

internal fun Multiplan02Fragment.showSaleWithoutDialog(): Boolean {
    if (!products()[selectedIndex()].enableDialogSale()) {
        return false
    }
    val productOrigin = productDetails()[selectedIndex()]
    val productDiscount = discountProductDetails()[selectedIndex()]
    if (productOrigin == null || productDiscount == null || productOrigin.type != productDiscount.type) {
        return false
    }
    // Unlike showDialogSale, no check is made that the discounted price is actually lower.
    selectProduct(productDiscount)
    saleDialog().showSale(productOrigin, productDiscount)
    saleDialog().show()
    return true
}

/**
 * Product lookup runs on the IO scope, and every view change is switched to the main thread.
 */
internal fun Multiplan02Fragment.loadPrice() = fragmentLifecycleScopeIO(this) {
    val product1 = productDetails()[0]
    val product2 = productDetails()[1]
    // Both plans are required. If either is missing, nothing is rendered and only an error toast
    // appears.
    if (product1 == null || product2 == null) {
        withContextMain {
            runOnActivity { showPriceLoadError() }
        }
    } else {
        withContextMain {
            val context = context
            if (context != null && isViewReady()) {
                (arrayListOf(
                    Quadruple(
                        binding().textThirteen,
                        binding().textEight,
                        binding().textTwo,
                        binding().textFive
                    ) to product1,
                    Quadruple(
                        binding().textFourteen,
                        binding().textNine,
                        binding().textThree,
                        binding().textSix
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
            // These run even when the price texts were skipped because the fragment was detached
            // or its view was not ready.
            binding().btBuyNow.show()
            binding().layoutLoading.setVisible()
            // When the stored id equals the literal "product1Id", the plan at index 1 is
            // preselected. Any other value, including null, preselects index 0.
            if (viewModel().selectedProductId == "product1Id") {
                setSelectedPlan(1, product2)
            } else {
                setSelectedPlan(0, product1)
            }
        }
    }
}

private fun BaseActivity.showPriceLoadError() {
    showErrorToast()
}

internal fun Multiplan02Fragment.setupDialogCallbacks() {
    purchaseDialog().onBackListener = {
        onDialogDismissed()
    }
    purchaseDialog().onProductSelectedListener = {
        onDialogProductSelected(it)
    }
}

private fun Multiplan02Fragment.onDialogDismissed() {
    purchaseDialog().dismiss()
    // A remote flag decides whether back goes through setupBackAndClose or closes the screen
    // directly.
    if (remoteConfig().enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        closeScreen()
    }
}

private fun Multiplan02Fragment.onDialogProductSelected(it: ProductDetailsCustom) {
    purchaseSelected()
}

internal fun Multiplan02Fragment.setupSaleCallbacks() {
    saleDialog().onBackListener = {
        onSaleDismissed()
    }
    saleDialog().onProductSelectedListener = {
        onSaleProductSelected(it)
    }
}

private fun Multiplan02Fragment.onSaleDismissed() {
    saleDialog().close()
    if (remoteConfig().enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        closeScreen()
    }
}

private fun Multiplan02Fragment.onSaleProductSelected(it: ProductDetailsCustom) {
    purchaseSelected()
}

internal fun Multiplan02Fragment.selectFirstPlan() {
    val context = this.context ?: return
    if (!isViewReady()) {
        return
    }
    productDetails()[0]?.let {
        binding().textEleven.text = summaryText(context, it)
    }
    binding().cardOne.setBackgroundResource(R.drawable.bg_item_selected_paywall_multiplan_02)
    binding().cardTwo.setBackgroundResource(R.drawable.bg_item_default_paywall_multiplan_02)
    binding().cardThree.setBackgroundResource(R.drawable.bg_item_default_paywall_multiplan_02)
    binding().iconThree.setImageResource(R.drawable.ic_radio_checked_paywall_multiplan_02)
    binding().iconFour.setImageResource(R.drawable.ic_radio_default_paywall_multiplan_02)
    binding().iconFive.setImageResource(R.drawable.ic_radio_default_paywall_multiplan_02)
}

internal fun Multiplan02Fragment.selectSecondPlan() {
    val context = this.context ?: return
    if (!isViewReady()) {
        return
    }
    productDetails()[1]?.let {
        binding().textEleven.text = summaryText(context, it)
    }
    binding().cardOne.setBackgroundResource(R.drawable.bg_item_default_paywall_multiplan_02)
    binding().cardTwo.setBackgroundResource(R.drawable.bg_item_selected_paywall_multiplan_02)
    binding().cardThree.setBackgroundResource(R.drawable.bg_item_default_paywall_multiplan_02)
    binding().iconThree.setImageResource(R.drawable.ic_radio_default_paywall_multiplan_02)
    binding().iconFour.setImageResource(R.drawable.ic_radio_checked_paywall_multiplan_02)
    binding().iconFive.setImageResource(R.drawable.ic_radio_default_paywall_multiplan_02)
}
