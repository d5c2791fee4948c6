package inapppaywall

import app.util.onClick
import app.util.openUrl
import billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.PaywallBf1Binding
import repository.ProductRepository

/**
 * The state the in-app paywalls black friday 3 and halloween (layouts with the views of
 * activity_paywall_bf1) hold, which their steps below read.
 */
interface OfferPaywall : PaywallCallbacks {
    var selectedPlanIndex: Int
    var products: List<ProductDetails>
    val productMap: HashMap<Int, ProductDetails>
    val planTitles: HashMap<Int, String>
    val purchaseManager: BillingManager
    val adsHelper: ProductRepository

    /** The screen's plan indices in the repository's order (year, month, week). */
    val planOrder: List<Int> get() = YEAR_MONTH_WEEK
}

private fun <A> A.binding() where A : BaseActivity<*>, A : OfferPaywall = getBinding() as PaywallBf1Binding

/** A finished purchase marks the user pro and closes the paywall. */
fun <A> initBilling(activity: A) where A : BaseActivity<*>, A : OfferPaywall =
    activity.observePurchase(activity.purchaseManager, activity.getLoadingDialog())

/** The perks show and the selected plan's row is marked. */
fun <A> setupViews(activity: A) where A : BaseActivity<*>, A : OfferPaywall = with(activity) {
    binding().showFeatures()
    binding().selectPlan(selectedPlanIndex, planOrder)
}

/** Writes the loaded plans' prices into their rows. */
fun <A> setupPlans(activity: A) where A : BaseActivity<*>, A : OfferPaywall = with(activity) {
    binding().showPlans(productMap, selectedPlanIndex, planOrder)
}

fun <A> loadProducts(activity: A) where A : BaseActivity<*>, A : OfferPaywall = with(activity) {
    loadPlans(purchaseManager, adsHelper, productMap, planTitles, planOrder) { loaded ->
        products = loaded
        setupPlans(this)
    }
}

/** Plan rows select their plan; buy, close and privacy go to the screen. */
fun <A> setupListeners(activity: A) where A : BaseActivity<*>, A : OfferPaywall = with(activity) {
    binding().bindClicks(planOrder) { plan ->
        selectedPlanIndex = plan
        binding().selectPlan(plan, planOrder)
    }
    binding().tvPrivacy.onClick { onPrivacyClick() }
}

fun <A> closePaywall(activity: A) where A : BaseActivity<*>, A : OfferPaywall = activity.finish()

fun <A> openPrivacyPolicy(activity: A) where A : BaseActivity<*>, A : OfferPaywall = activity.openUrl()

fun <A> openTermsOfUse(activity: A) where A : BaseActivity<*>, A : OfferPaywall = activity.openUrl()

fun <A> restorePurchase(activity: A) where A : BaseActivity<*>, A : OfferPaywall =
    activity.restorePlans(activity.purchaseManager, activity.adsHelper)
