package inapppaywall

import billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.PaywallBf1Binding
import repository.ProductRepository

/**
 * The state the lottie ComH/ComV in-app paywalls (layouts activity_paywall_lottie_2/lottie_1, the
 * views of activity_paywall_bf1) hold, which their one navigator reads; the tracking and billing
 * hooks each screen answers.
 */
interface ComPaywall : PaywallCallbacks {
    var selectedIndex: Int
    var skuDetailsList: List<ProductDetails>
    val skuDetailsMap: HashMap<Int, ProductDetails>
    val offerTokens: HashMap<Int, String>
    val billingManager: BillingManager
    val adManager: ProductRepository

    fun onStartTracking() {}
    fun onStopTracking() {}
    fun loadBannerAd() {}
    fun onRetryConnection() {}
    fun onBillingReady() {}
}

private fun <A> A.binding() where A : BaseActivity<*>, A : ComPaywall = getBinding() as PaywallBf1Binding

/** Marks the selected plan's row before the prices load. */
fun <A> A.updatePricing() where A : BaseActivity<*>, A : ComPaywall = binding().selectPlan(selectedIndex)

/** The views-only layout has no banner view: no banner is loaded on these paywalls. */
fun ComPaywall.loadBanner() = Unit

/** The ComH/ComV paywalls' steps. */
object PaywallComNavigation {
    /** The views-only layout has no ad view: nothing to load. */
    fun <A> loadAds(activity: A) where A : BaseActivity<*>, A : ComPaywall = Unit

    fun <A> initViews(activity: A) where A : BaseActivity<*>, A : ComPaywall = activity.binding().showFeatures()

    fun <A> initActions(activity: A) where A : BaseActivity<*>, A : ComPaywall = with(activity) {
        binding().bindClicks { plan ->
            selectedIndex = plan
            binding().selectPlan(plan)
        }
    }

    fun <A> loadProducts(activity: A) where A : BaseActivity<*>, A : ComPaywall = with(activity) {
        loadPlans(billingManager, adManager, skuDetailsMap, offerTokens) { loaded ->
            skuDetailsList = loaded
            binding().showPlans(skuDetailsMap, selectedIndex)
        }
    }

    fun <A> observePurchases(activity: A) where A : BaseActivity<*>, A : ComPaywall =
        activity.observePurchase(activity.billingManager, activity.getLoadingDialog())

    /** Nothing is tracked or played on the views-only layout while the screen is in front. */
    fun <A> handleStartTracking(activity: A) where A : BaseActivity<*>, A : ComPaywall = Unit

    fun <A> handleStopTracking(activity: A) where A : BaseActivity<*>, A : ComPaywall = Unit

    /** Billing connected: the plans load (again). */
    fun <A> handleBillingReady(activity: A) where A : BaseActivity<*>, A : ComPaywall = loadProducts(activity)

    fun <A> closeScreen(activity: A) where A : BaseActivity<*>, A : ComPaywall = activity.finish()
}
