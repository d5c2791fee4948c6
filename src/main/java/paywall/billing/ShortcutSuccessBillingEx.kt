/*
 * These extension functions drive billing for ShortcutSuccessPaywallActivity. initBilling queries
 * the one configured product through billingLauncher. The result flows through onProductsState
 * into bindPrices, which fills the paywall texts and stores the mapped price at key 0 of
 * productDetailsMap. In parallel, a 3-second timer switches to the unlock-all layout.
 * launchPurchase sends its BillingState updates to handleBillingState, which toggles the loading
 * dialog and, once the purchase is acknowledged, records pro status and hides the purchase UI.
 * Both result handlers return early when the activity is no longer alive.
 */
package paywall.billing

import android.annotation.SuppressLint
import billing.BillingEvent
import billing.BillingState
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import com.obrinex.iconchanger.theme.widget.screens.shortcut.ShortcutSuccessPaywallActivity
import com.obrinex.inappbilling.ProductInfo
import app.events.EventPoster
import app.events2.AppEvents
import kotlinx.coroutines.delay
import app.network2.putBoolean
import com.obrinex.iconchanger.theme.widget.R.string
import app.util.ProductDetailsMapper
import app.util.PurchaseDialogType
import app.util.PurchaseAnalytics
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope as launchCoroutine
import splashpaywall.binding
import app.util.hide
import app.util.show

internal fun ShortcutSuccessPaywallActivity.launchPurchase(
    productDetails: ProductDetails,
    offerToken: String
) {
    billingLauncher.launchPurchase(
        activity = this,
        productDetails = productDetails,
        offerToken = offerToken,
        onResult = { handleBillingState(it) }
    )
}

internal fun ShortcutSuccessPaywallActivity.handleBillingState(state: BillingState) {
    // Billing results can arrive after the screen has closed; dialogs and views are not touched
    // then.
    if (!isActivityAlive()) return
    when (state) {
        is BillingState.AcknowledgeLoading -> {
            if (state.isLoading) {
                getLoadingDialog().show()
            } else {
                getLoadingDialog().dismiss()
            }
        }

        is BillingState.PurchaseAcknowledged -> {
            // Persists pro status and broadcasts it, then removes every purchase entry point on
            // this screen.
            putBoolean("is_user_pro", true)
            EventPoster.post(AppEvents.UserUpgradedToPro())
            showToast(getString(string.purchased))

            binding.btPremium.hide()
            binding.layoutPaywall.hide()
            binding.layoutUnlockAll.hide()
            binding.appCompatTextView50.hide()

            // The logged product id comes from the acknowledged state, not from the queried
            // configuration.
            PurchaseAnalytics.logPurchase(
                purchaseLocation = premiumSource,
                productId = state.productId,
                eventName = "",
                purchaseUI = PurchaseDialogType.None
            )
        }

        else -> Unit
    }
}

internal fun ShortcutSuccessPaywallActivity.hideLoading() {
    binding.layoutLoadingPaywall.hide()
}

internal fun ShortcutSuccessPaywallActivity.initBilling() {
    // bindPrices repeats this productOriginId("weekly_4.99") call to pick the returned product, so
    // both calls must use the same argument or no product will match.
    val productId = productConfig.productOriginId("weekly_4.99")
    val productType = productConfig.productType()

    val products = listOf(ProductInfo(productType, productId))
    billingLauncher.queryProducts(
        identity = this.productId(),
        productInfos = products,
        onResult = { onProductsState(it) }
    )

    // Fall back to the unlock-all layout when no products arrived within 3 seconds
    launchCoroutine {
        // This runs whatever the query returns: after 3000 ms it hides the loading view and the
        // priced paywall and shows unlock-all. Only a destroyed activity stops it.
        delay(3000)
        if (isDestroyed) return@launchCoroutine
        hideLoading()
        binding.layoutPaywall.hide()
        binding.layoutUnlockAll.show()
    }
}

internal fun ShortcutSuccessPaywallActivity.onProductsState(state: BillingEvent) {
    if (!isActivityAlive()) return

    when (state) {
        is BillingEvent.ProductDetailsLoaded -> {
            // bindPrices runs before hideLoading, so the loading view stays until texts are set or
            // the fallback layout is chosen.
            bindPrices(state.productDetailsList)
            hideLoading()
        }
        else -> Unit
    }
}

@SuppressLint("SetTextI18n")
internal fun ShortcutSuccessPaywallActivity.bindPrices(products: List<ProductDetails>) {
    // Only the configured product is used; if the list lacks it, unlock-all replaces the paywall
    // and nothing is stored.
    val payProduct = products.firstOrNull {
        it.productId == productConfig.productOriginId("weekly_4.99")
    } ?: run {
        binding.layoutPaywall.hide()
        binding.layoutUnlockAll.show()
        return
    }

    // A null mapping returns without touching layouts: onProductsState still hides the loading
    // view, and the 3-second timer decides the layout.
    val price = ProductDetailsMapper.toProductDetailsCustom(payProduct, productConfig.offerId()) ?: return
    productDetailsMap[0] = price

    var titlePrice: CharSequence = ""
    var textAuto: CharSequence = ""

    // Example: a WEEK product without an offer gets formattedPrice + "/" + the week string as its
    // title (e.g. "$4.99/week" if that string reads "week") and the cancel-anytime note. With an
    // offer, the title is the offer price and the note embeds the regular price.
    when (price.type) {
        ProductDetailsCustom.Type.NONE -> Unit

        ProductDetailsCustom.Type.LIFETIMES -> {
            titlePrice = price.formattedPrice
            textAuto = getString(string.onetime_purchase)
        }

        ProductDetailsCustom.Type.WEEK -> {
            if (price.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                titlePrice = price.formattedPriceOffer
                textAuto = getString(string.first_for_week_then_auto_renew, price.formattedPrice)
            } else {
                titlePrice = price.formattedPrice + "/" + getString(string.week)
                textAuto = getString(string.auto_renew_cancel_anytime)
            }
        }

        ProductDetailsCustom.Type.MONTH -> {
            if (price.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                titlePrice = price.formattedPriceOffer
                textAuto = getString(string.first_for_month_then_auto_renew, price.formattedPrice)
            } else {
                titlePrice = price.formattedPrice + "/" + getString(string.month)
                textAuto = getString(string.auto_renew_cancel_anytime)
            }
        }

        ProductDetailsCustom.Type.YEAR -> {
            if (price.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                titlePrice = price.formattedPriceOffer
                textAuto = getString(string.first_for_year_then_auto_renew, price.formattedPrice)
            } else {
                titlePrice = price.formattedPrice + "/" + getString(string.year)
                textAuto = getString(string.auto_renew_cancel_anytime)
            }
        }
    }

    // NONE leaves both texts empty, so it falls back to unlock-all just as a missing product does.
    if (titlePrice.isEmpty() || textAuto.isEmpty()) {
        binding.layoutPaywall.hide()
        binding.layoutUnlockAll.show()
    } else {
        binding.layoutPaywall.show()

        binding.emptyText.text = textAuto
        // The footer wraps the title price in unlock_all_with, while emptyText carries the renewal
        // terms.
        binding.footerText.text = getString(string.unlock_all_with, titlePrice)
    }
}

/** The screen's product settings (remote paywall_or_none_shortcut_success). */
private val ShortcutSuccessPaywallActivity.productConfig get() = paywallConfig

/** The identity under which billing answers this screen's queries. */
private fun ShortcutSuccessPaywallActivity.productId(): String = javaClass.simpleName
