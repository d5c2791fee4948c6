package inapppaywall

import androidx.appcompat.app.AppCompatActivity
import app.dialog2.LoadingDialog
import app.network2.putBoolean
import app.resources.StringResources
import app.util.hide
import app.util.onClick
import app.util.show
import billing.BillingEvent
import billing.BillingManager
import billing.BillingState
import billing.formatPrice
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.PaywallBf1Binding
import hc.RewardDialogs
import repository.ProductRepository

// The steps the in-app paywall screens share. Plans by index: 0 year, 1 month, 2 week.
private const val BILLING_IDENTITY = "inapp_paywall"

/** Reports whether a connection is up (the screens' checkInternet / observeInternet). */
fun AppCompatActivity.checkInternet(onResult: (Boolean) -> Unit) = RewardDialogs.checkInternet(this, onResult)

/** The no-internet prompt (the screens' showNoInternet / handleNoInternet). */
fun AppCompatActivity.showNoInternet() = RewardDialogs.showNoInternet(this)

/**
 * A finished purchase marks the user pro and closes the paywall; an error or a cancel only drops
 * the loading dialog. Purchases stay unpaid where no store answers.
 */
fun BaseActivity<*>.observePurchase(billingManager: BillingManager, loadingDialog: LoadingDialog) {
    billingManager.stateListener = { state ->
        runOnUiThread {
            when (state) {
                is BillingState.AcknowledgeLoading -> if (state.isLoading) loadingDialog.showLoading() else loadingDialog.dismiss()
                is BillingState.PurchaseAcknowledged -> {
                    putBoolean("is_user_pro", true)
                    showToast(getString(StringResources.purchased))
                    finish()
                }
                is BillingState.Error -> loadingDialog.dismiss()
                BillingState.UserCancelPurchase -> loadingDialog.dismiss()
            }
        }
    }
}

/** The product repository's order of the plans; a screen that lists them the other way round gives WEEK_MONTH_YEAR. */
val YEAR_MONTH_WEEK = listOf(0, 1, 2)
val WEEK_MONTH_YEAR = listOf(2, 1, 0)

/**
 * Loads the plans' products (in the screen's [order] of the repository's year, month, week) into
 * [productsByPlan] and their first offer tokens into [offerIds], then hands the loaded list to
 * [onLoaded] on the main thread; the user's purchases, which the query loads next, go to [onPurchases].
 */
fun BaseActivity<*>.loadPlans(
    billingManager: BillingManager,
    productRepository: ProductRepository,
    productsByPlan: MutableMap<Int, ProductDetails>,
    offerIds: MutableMap<Int, in String>,
    order: List<Int> = YEAR_MONTH_WEEK,
    onPurchases: (List<Purchase>) -> Unit = {},
    onLoaded: (List<ProductDetails>) -> Unit,
) {
    val plans = productRepository.planProducts()
    billingManager.queryProducts(BILLING_IDENTITY, plans) { event ->
        if (event is BillingEvent.ProductDetailsLoaded) {
            runOnUiThread {
                order.forEachIndexed { plan, row ->
                    val info = plans[row]
                    event.productDetailsList.firstOrNull { it.productId == info.productId }?.let { product ->
                        productsByPlan[plan] = product
                        product.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { offerIds[plan] = it }
                    }
                }
                onLoaded(event.productDetailsList)
            }
        } else if (event is BillingEvent.PurchasesLoaded) {
            runOnUiThread { onPurchases(event.purchases) }
        }
    }
}

/**
 * Asks the store for the user's purchases; one of these plans owned marks the user pro and closes
 * the paywall. With no store answering nothing is owned.
 */
fun BaseActivity<*>.restorePlans(billingManager: BillingManager, productRepository: ProductRepository) {
    val ids = productRepository.planProducts().map { it.productId }
    billingManager.queryPurchases(BILLING_IDENTITY) { event ->
        if (event is BillingEvent.PurchasesLoaded && event.purchases.any { purchase -> purchase.products.any { it in ids } }) {
            runOnUiThread {
                putBoolean("is_user_pro", true)
                showToast(getString(StringResources.purchased))
                finish()
            }
        }
    }
}

/** Writes each loaded plan's price into its row, marks the [selected] row and drops the loading view. */
fun PaywallBf1Binding.showPlans(productsByPlan: Map<Int, ProductDetails>, selected: Int, order: List<Int> = YEAR_MONTH_WEEK) {
    val prices = listOf(tvPriceYear, tvPriceMonth, tvPriceWeek)
    order.forEachIndexed { plan, row ->
        productsByPlan[plan]?.let { prices[row].text = formatPrice(it) }
    }
    selectPlan(selected, order)
    layoutLoading.hide()
}

/** Marks the [selected] plan's row; the others are shown unselected. */
fun PaywallBf1Binding.selectPlan(selected: Int, order: List<Int> = YEAR_MONTH_WEEK) {
    order.forEachIndexed { plan, row -> planRows()[row].isSelected = plan == selected }
}

/** A click on a plan's row hands its index to [onSelect]; buy, close and privacy go to the binding's in-app listener. */
fun PaywallBf1Binding.bindClicks(order: List<Int> = YEAR_MONTH_WEEK, onSelect: (Int) -> Unit) {
    order.forEachIndexed { plan, row -> planRows()[row].onClick { onSelect(plan) } }
    tvBuy.onClick { inAppListener?.onBuyClick() }
    ivClose.onClick { inAppListener?.onCloseClick() }
    tvPrivacy.onClick { inAppListener?.openPrivacy() }
}

/** The perks show once the screen is set up. */
fun PaywallBf1Binding.showFeatures() = layoutPerks.show()

private fun PaywallBf1Binding.planRows() = listOf(layoutYear, layoutMonth, layoutWeek)
