package paywall.oneplan03

import android.content.Context
import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.showPurchaseDialog
import app.resources.R
import app.util.PurchaseDialogType
import app.util.billedLabel
import app.util.ctaText
import app.util.currentPrice
import app.util.fragmentLifecycleScopeIO
import app.util.periodName
import app.util.periodSuffix
import app.util.setVisible
import app.util.show
import app.util.showErrorToast
import app.util.subscriptionText
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.Quadruple
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import kotlinx.coroutines.Job

fun OnePlan03Fragment.showSaleDialogForUi(): Boolean {
    // Dialog01 gets the discount variant and every other type gets the plain one. The result is
    // true only when a dialog was actually shown.
    return if (paywallConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
        showDiscountSaleDialog()
    } else {
        showPlainSaleDialog()
    }
}
fun OnePlan03Fragment.showDiscountSaleDialog(): Boolean {
    if (!eq.y_2.Q(remoteConfigs).enableDialogSale()) return false
    val productOrigin = products[selectedIndex]
    val productSale = comparisonProducts[selectedIndex]

    // A sale dialog needs both products at the selected index and the same product type. Otherwise
    // it returns false and nothing is shown.
    if (productOrigin == null || productSale == null || productOrigin.type != productSale.type) {
        return false
    }

    val originPrice = productOrigin.priceAmountMicros
    val salePrice = productSale.priceAmountMicros
    // Percentage saved by the sale product relative to the original one
    val discountPercent = ((originPrice - salePrice).toDouble() / originPrice * 100).toInt()
    // For example, 10,000,000 micros against 7,000,000 gives 30. toInt truncates, and a sale that
    // isn't cheaper gives 0 or less, so no dialog is shown.
    if (discountPercent <= 0) return false

    // Stored only once the dialog is certain to show.
    saleProduct = productSale
    dialogUi.showDiscountDialog(
        productOrigin,
        productSale,
        discountPercent.toString()
    )
    dialogUi.show()
    return true
}
fun OnePlan03Fragment.showPlainSaleDialog(): Boolean {
    if (!eq.y_2.Q(remoteConfigs).enableDialogSale()) return false
    val productOrigin = products[selectedIndex]
    val productSale = comparisonProducts[selectedIndex]

    // Unlike the discount variant, this one shows even when the sale product isn't cheaper.
    if (productOrigin == null || productSale == null || productOrigin.type != productSale.type) {
        return false
    }

    saleProduct = productSale
    saleUi.showPlainDialog(
        productOrigin,
        productSale
    )
    saleUi.show()
    return true
}
fun OnePlan03Fragment.setPriceText(context: Context, productDetailsCustom: ProductDetailsCustom) {
    binding.btBuyNow.text = context.ctaText(productDetailsCustom)
}
fun OnePlan03Fragment.loadPrice(): Job {
    return fragmentLifecycleScopeIO {
        val firstProduct = products[0] ?: run {
            // The block runs on the IO scope, so the toast is posted on the main thread.
            withContextMain {
                runOnActivity { activity ->
                    activity.showErrorToast()
                }
            }
            // With no first product the buy button is never shown.
            return@fragmentLifecycleScopeIO
        }

        withContextMain {
            val context = this@loadPrice.context
            // This guard covers only the plan texts. The lines after it run regardless.
            if (context != null && isAdded) {
                eq.o_2.d(
                    binding.let {
                        Quadruple(
                            first = it.detailNine,
                            second = it.detailThree,
                            third = it.authorText,
                            fourth = it.countText
                        )
                    } to firstProduct
                ).forEach { (components, product) ->
                    val (price, priceSub, desc, btn) = components
                    // A free-trial plan sets only the price text, leaving priceSub and desc
                    // unchanged.
                    if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                        price.text = getString(R.string.x_day_free_trial, product.dayFreeTrial.toString())
                    } else {
                        priceSub.text = product.currentPrice()
                        desc.text = context.periodSuffix(product)
                        price.text = context.periodName(product)
                    }
                    btn.text = context.billedLabel(product)
                }
            }

            binding.btBuyNow.show()
            binding.layoutLoading.setVisible()

            updateSelectedPlanUi()
            selectPlan(0, firstProduct)
        }
    }

}
fun OnePlan03Fragment.bindDialogCallbacks() {
    dialogUi.setOnBackListener {
        dismissAndNavigate()
    }

    dialogUi.setOnItemSelectedListener {
        onDialogItemSelected(it)
    }
}
fun OnePlan03Fragment.dismissAndNavigate() {
    dialogUi.dismiss()
    // When the flag is set, back closes through setupBackAndClose instead of navigating onward.
    if (paywallConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        navigateNext()
    }
}
fun OnePlan03Fragment.onDialogItemSelected(it:ProductDetailsCustom) {
    showPurchaseDialog()
}
fun OnePlan03Fragment.bindSaleCallbacks() {
    saleUi.setOnBackListener {
        dismissSaleAndNavigate()
    }

    saleUi.setOnItemSelectedListener {
        onSaleItemSelected(it)
    }
}

fun OnePlan03Fragment.dismissSaleAndNavigate() {
    saleUi.dismiss()
    if (paywallConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        navigateNext()
    }
}

fun OnePlan03Fragment.onSaleItemSelected(it: ProductDetailsCustom) {
    showPurchaseDialog()
}
fun OnePlan03Fragment.updateSelectedPlanUi() {
    val context = context ?: return
    if (!isAdded) return

    // A missing first product skips the texts, but the panel styling below still applies.
    products[0]?.let { product ->
        setPriceText(context, product)
        binding.detailSix.text = context.subscriptionText(product)
    }

    binding.apply {
        firstPanel.setBackgroundResource(R.drawable.bg_item_paywall_multiplan_oneplan_03)
        thirdImage.setImageResource(R.drawable.ic_radio_paywall_oneplan_03_selected)
    }
}
