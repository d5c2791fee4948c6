package inapppaywall

import billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.PaywallBf1Binding
import repository.ProductRepository

/**
 * The state the xmas in-app paywalls 1 and 2 (layouts activity_paywall_mas1/mas2, the views of
 * activity_paywall_bf1) hold, which their one navigator reads.
 */
interface XmasPaywall : PaywallCallbacks {
    var selectedPosition: Int
    var products: List<ProductDetails>
    val productDetails: HashMap<Int, ProductDetails>
    val productTitles: HashMap<Int, String>
    val billingManager: BillingManager
    val configManager: ProductRepository
}

/** The xmas in-app paywalls' steps. */
object PaywallXmasNavigation {
    private fun <A> A.binding() where A : BaseActivity<*>, A : XmasPaywall = getBinding() as PaywallBf1Binding

    /** A finished purchase marks the user pro and closes the paywall. */
    fun <A> setUp(activity: A) where A : BaseActivity<*>, A : XmasPaywall =
        activity.observePurchase(activity.billingManager, activity.getLoadingDialog())

    fun <A> initViews(activity: A) where A : BaseActivity<*>, A : XmasPaywall = activity.binding().showFeatures()

    /** The views-only layout has no countdown view: nothing to start. */
    fun <A> startTimer(activity: A) where A : BaseActivity<*>, A : XmasPaywall = Unit

    fun <A> loadProducts(activity: A) where A : BaseActivity<*>, A : XmasPaywall = with(activity) {
        loadPlans(billingManager, configManager, productDetails, productTitles) { loaded ->
            products = loaded
            binding().showPlans(productDetails, selectedPosition)
        }
    }

    fun <A> setupListeners(activity: A) where A : BaseActivity<*>, A : XmasPaywall = with(activity) {
        binding().selectPlan(selectedPosition)
        binding().bindClicks { plan ->
            selectedPosition = plan
            binding().selectPlan(plan)
        }
    }

    /** The views-only layout has no flow (feature carousel) view to show or hide. */
    fun <A> showFlow(activity: A) where A : BaseActivity<*>, A : XmasPaywall = Unit

    fun <A> hideFlow(activity: A) where A : BaseActivity<*>, A : XmasPaywall = Unit

    fun <A> handleBack(activity: A) where A : BaseActivity<*>, A : XmasPaywall = activity.finish()

    fun <A> closeScreen(activity: A) where A : BaseActivity<*>, A : XmasPaywall = activity.finish()
}

// The same steps under the names the xmas 3 in-app paywall calls them by (as the screen's own).

fun <A> A.observePaywallPurchases() where A : BaseActivity<*>, A : XmasPaywall = PaywallXmasNavigation.setUp(this)

fun <A> A.initPaywallViews() where A : BaseActivity<*>, A : XmasPaywall = PaywallXmasNavigation.initViews(this)

fun <A> A.initPaywallListeners() where A : BaseActivity<*>, A : XmasPaywall = PaywallXmasNavigation.setupListeners(this)

fun <A> A.loadPaywallProducts() where A : BaseActivity<*>, A : XmasPaywall = PaywallXmasNavigation.loadProducts(this)

fun <A> A.closePaywall() where A : BaseActivity<*>, A : XmasPaywall = PaywallXmasNavigation.closeScreen(this)

/** BillingManager connects itself when a query needs it: nothing to start. */
fun <A> A.startBillingSetup() where A : BaseActivity<*>, A : XmasPaywall = Unit

/** The views-only layout has no ad view: nothing to start or stop. */
fun <A> A.startPaywallAds() where A : BaseActivity<*>, A : XmasPaywall = Unit

fun <A> A.stopPaywallAds() where A : BaseActivity<*>, A : XmasPaywall = Unit
