package app.paywall2

import android.content.Context
import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.util.showErrorToast
import app.util.PurchaseDialogType
import app.util.ViewUtils2
import app.util.billedLabel
import app.util.ctaText
import app.util.currentPrice
import app.util.fragmentLifecycleScopeIO
import app.util.periodName
import app.util.periodSuffix
import app.util.subscriptionText
import app.util.thenPriceText
import app.util.withContextMain
import app.resources.DrawableIds
import app.resources.StringResources
import com.obrinex.iconchanger.theme.widget.data.model.Quadruple
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom.TypeFreeTrial
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom.TypeOffer
import kotlinx.coroutines.Job

/**
 * Shows sale comparison dialog (Dialog01 or Dialog02) based on [globalConfig.purchaseDialogUI].
 * - Dialog01: Shows percentage sale (original vs new price with %) when selected product enables dialog.
 * - Otherwise: Shows Dialog02 (price comparison) when selected product enables dialog.
 * Returns false if required data is missing or product doesn't enable dialog.
 */
fun Multiplan06Fragment.tryShowSaleDialog(): Boolean {
    return when (globalConfig.purchaseDialogUI) {
        PurchaseDialogType.Dialog01 -> tryShowSaleDialog01()
        else -> tryShowSaleDialogDefault()
    }
}

/**
 * Shows Dialog01 (percentage sale: original vs new price with %).
 * Checks purchaseProducts[purchaseStep].enableDialogSale(); uses productsById[purchaseStep] and promoProductsById[purchaseStep].
 */
fun Multiplan06Fragment.tryShowSaleDialog01(): Boolean {
    val product = purchaseProducts[purchaseStep]
    // products, savedCustom and savedCustom1 are all read at purchaseStep, so that index must be
    // valid for products.
    if (!product.enableDialogSale()) return false

    val planSelected = productsById[purchaseStep]
    val planDefault = promoProductsById[purchaseStep]
    // Plans that are not loaded yet make the caller fall back to its own handling instead of
    // showing a dialog.
    if (planSelected == null || planDefault == null) return false
    // Prices are compared only between plans of the same type. Mixed types never show a sale.
    if (planSelected.type != planDefault.type) return false

    // Converting to Double before dividing keeps the fraction, and toInt then truncates toward
    // zero. For example, a selected price of 10,000,000 micros against a default of 6,000,000
    // gives 40, while 39.9 would show as 39.
    val saleOff = ((planSelected.priceAmountMicros - planDefault.priceAmountMicros).toDouble() / planSelected.priceAmountMicros * 100).toInt()
    // The dialog appears only when the selected plan costs more than the default. A zero or
    // negative result skips it, and so does NaN from a zero selected price.
    if (saleOff <= 0) return false

    applySelectedProduct(planDefault)
    dialog01.bindPrices(planSelected, planDefault, "$saleOff")
    dialog01.show()
    return true
}

/**
 * Shows Dialog02 (price comparison: new / old).
 * Checks purchaseProducts[purchaseStep].enableDialogSale(); uses productsById[purchaseStep] and promoProductsById[purchaseStep].
 */
fun Multiplan06Fragment.tryShowSaleDialogDefault(): Boolean {
    val product = purchaseProducts[purchaseStep]
    // The same checks as Dialog01 apply, but no positive-discount rule is enforced before Dialog02
    // is shown.
    if (!product.enableDialogSale()) return false

    val planSelected = productsById[purchaseStep]
    val planDefault = promoProductsById[purchaseStep]
    if (planSelected == null || planDefault == null) return false
    if (planSelected.type != planDefault.type) return false

    applySelectedProduct(planDefault)
    dialog02.bindPrices(planSelected, planDefault)
    dialog02.show()
    return true
}

/**
 * Sets the buy text for [custom].
 *
 * Called when selecting a plan (selectPlanOne/selectPlanTwo).
 */
internal fun Multiplan06Fragment.setBuyNowPrice(context: Context, custom: ProductDetailsCustom) {
    requireBinding().subtitleText.text = ctaText(context, custom)
}

/**
 * Loads prices for both plans (productsById[0] and productsById[1]) and binds them to the plan cards.
 *
 * For each plan: free trial → trial days, empty price and period, footer depending on the offer;
 * else name, price, period and footer from the plan.
 *
 * Then shows the buy text, hides frameContainer and selects the default plan.
 * If either plan is missing, hides loading on the activity instead.
 */
fun Multiplan06Fragment.loadPrice(): Job = fragmentLifecycleScopeIO {
    val plan1 = productsById[0]
    val plan2 = productsById[1]
    // Both plans must be present. Otherwise the loading indicator is cleared so the screen does
    // not stay stuck loading.
    if (plan1 == null || plan2 == null) {
        withContextMain { runOnActivity { activity -> activity.showErrorToast() } }
        return@fragmentLifecycleScopeIO
    }
    withContextMain {
        val ctx = context
        // Only the text binding is guarded. The visibility changes and plan selection below run
        // even when the fragment is detached.
        if (ctx != null && isAdded) {
            listOf(
                Quadruple(requireBinding().textFourteen, requireBinding().textEight, requireBinding().textTwo, requireBinding().textFive) to plan1,
                Quadruple(requireBinding().textFifteen, requireBinding().textNine, requireBinding().textThree, requireBinding().textSix) to plan2
            ).forEach { (views, custom) ->
                val (nameText, priceText, periodText, footerText) = views
                if (custom.typeFreeTrial == TypeFreeTrial.YES) {
                    nameText.text = getString(StringResources.x_day_free_trial, custom.dayFreeTrial.toString())
                    // Price and period are blanked so values from an earlier non-trial bind do not
                    // linger.
                    priceText.text = ""
                    periodText.text = ""
                    // A trial with an offer shows the billed label. A plain trial shows the price
                    // that applies after the trial.
                    if (custom.typeOffer == TypeOffer.YES) {
                        footerText.text = billedLabel(ctx, custom)
                    } else {
                        footerText.text = thenPriceText(ctx, custom)
                    }
                } else {
                    nameText.text = periodName(ctx, custom)
                    priceText.text = currentPrice(custom)
                    periodText.text = periodSuffix(ctx, custom)
                    footerText.text = billedLabel(ctx, custom)
                }
            }
        }

        // The buy text is revealed and the container hidden only after both plans are known.
        ViewUtils2.show(requireBinding().subtitleText)
        ViewUtils2.hide(requireBinding().frameContainer)
        
        // Select the default plan: "product1Id" selects the second plan, anything else the first
        if (paywallConfig.selectedProductId == "product1Id") {
            selectPurchaseStep(1, plan2)
        } else {
            selectPurchaseStep(0, plan1)
        }
    }
}
/**
 * Called when user taps Dialog01 close button.
 * - Dismisses Dialog01.
 * - If globalConfig.enableShowInterAdActionBack: calls setupBackAndClose(), else openLocationScreen().
 */
private fun Multiplan06Fragment.onDialog01Close() {
    dialog01.dismiss()
    // Closing either dialog takes the same route: setupBackAndClose when the back-action ad is
    // enabled, otherwise closeScreen.
    if (globalConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        openLocationScreen()
    }
}

/**
 * Called when user taps Dialog01 buy (Buy Now) button.
 * - Calls purchaseSelected() to trigger purchase flow.
 */
private fun Multiplan06Fragment.onDialog01Buy(custom: ProductDetailsCustom) {
    purchaseSelected()
}

/** Binds Dialog01 callbacks (close → back/close per paywallConfig, buy → showPurchaseDialog). */
fun Multiplan06Fragment.bindDialog01() {
    dialog01.setOnCloseListener { onDialog01Close() }
    dialog01.setOnBuyListener { onDialog01Buy(it) }
}

/**
 * Called when user taps Dialog02 close button.
 * - Dismisses Dialog02.
 * - If globalConfig.enableShowInterAdActionBack: calls setupBackAndClose(), else openLocationScreen().
 */
private fun Multiplan06Fragment.onDialog02Close() {
    dialog02.dismiss()
    if (globalConfig.enableShowInterAdActionBack) {
        setupBackAndClose()
    } else {
        openLocationScreen()
    }
}

/**
 * Called when user taps Dialog02 buy (Buy Now) button.
 * - Calls purchaseSelected() to trigger purchase flow.
 */
private fun Multiplan06Fragment.onDialog02Buy(custom: ProductDetailsCustom) {
    purchaseSelected()
}

/** Binds Dialog02 callbacks (close → back/close per paywallConfig, buy → showPurchaseDialog). */
fun Multiplan06Fragment.bindDialog02() {
    dialog02.onCloseClick = { onDialog02Close() }
    dialog02.onBuyClick = { onDialog02Buy(it) }
}

/**
 * Marks the first plan card (Plan 1) as selected.
 * Updates UI: buy text and subscription text of Plan 1, card backgrounds, radio icons.
 */
fun Multiplan06Fragment.selectPlanOne() {
    // Selection is ignored while the fragment has no context or is not added.
    val ctx = context ?: return
    if (!isAdded) return
    // If plan 1 is missing, the text keeps its previous value but the cards are still restyled.
    productsById[0]?.let {
        setBuyNowPrice(ctx, it)
        requireBinding().textEleven.text = subscriptionText(ctx, it)
    }
    // cardOne pairs with imageThree and cardTwo with imageFour. Exactly one pair shows the
    // selected state.
    requireBinding().cardOne.setBackgroundResource(DrawableIds.bg_item_paywall_multiplan_06_selected)
    requireBinding().cardTwo.setBackgroundResource(DrawableIds.bg_item_paywall_multiplan_06_unselect)
    requireBinding().imageThree.setImageResource(DrawableIds.ic_radio_paywall_multiplan_06_selected)
    requireBinding().imageFour.setImageResource(DrawableIds.ic_radio_paywall_multiplan_06_unselect)
}

/**
 * Marks the second plan card (Plan 2) as selected.
 * Updates UI: buy text and subscription text of Plan 2, card backgrounds, radio icons.
 */
fun Multiplan06Fragment.selectPlanTwo() {
    val ctx = context ?: return
    if (!isAdded) return
    productsById[1]?.let {
        setBuyNowPrice(ctx, it)
        requireBinding().textEleven.text = subscriptionText(ctx, it)
    }
    requireBinding().cardOne.setBackgroundResource(DrawableIds.bg_item_paywall_multiplan_06_unselect)
    requireBinding().cardTwo.setBackgroundResource(DrawableIds.bg_item_paywall_multiplan_06_selected)
    requireBinding().imageThree.setImageResource(DrawableIds.ic_radio_paywall_multiplan_06_unselect)
    requireBinding().imageFour.setImageResource(DrawableIds.ic_radio_paywall_multiplan_06_selected)
}
