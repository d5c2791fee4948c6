package inapppaywall

import app.util.onClick
import app.util.openUrl
import billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.PaywallBf1Binding
import repository.ProductRepository

/**
 * The state the lottie "scan" in-app paywall (layout activity_paywall_lottie_3, the views of
 * activity_paywall_bf1) holds, which its navigator reads.
 */
interface ScanPaywall : PaywallCallbacks {
    var selectedPlan: Int
    var offers: List<ProductDetails>
    val productsByPlan: HashMap<Int, ProductDetails>
    val priceLabelsByPlan: HashMap<Int, String>
    val billingManager: BillingManager
    val productRepository: ProductRepository
}

/** The scan paywall's steps. */
object PaywallScanNavigation {
    private fun <A> A.binding() where A : BaseActivity<*>, A : ScanPaywall = getBinding() as PaywallBf1Binding

    /** Plan rows select their plan; buy, close and privacy go to the screen. */
    fun <A> setupLayout(activity: A) where A : BaseActivity<*>, A : ScanPaywall = with(activity) {
        binding().setListener(this)
        binding().showFeatures()
        binding().bindClicks { plan ->
            selectedPlan = plan
            binding().selectPlan(plan)
        }
        binding().tvPrivacy.onClick { onPrivacyClick() }
    }

    fun <A> observeProducts(activity: A) where A : BaseActivity<*>, A : ScanPaywall = with(activity) {
        loadPlans(billingManager, productRepository, productsByPlan, priceLabelsByPlan) { loaded ->
            offers = loaded
            refreshState(this)
        }
    }

    /** The views-only layout has no ad view: no ad is shown on this paywall. */
    fun <A> observeAds(activity: A) where A : BaseActivity<*>, A : ScanPaywall = Unit

    /** Writes the loaded plans' prices and marks the selected plan. */
    fun <A> refreshState(activity: A) where A : BaseActivity<*>, A : ScanPaywall =
        activity.binding().showPlans(activity.productsByPlan, activity.selectedPlan)

    fun <A> observeSubscription(activity: A) where A : BaseActivity<*>, A : ScanPaywall =
        activity.observePurchase(activity.billingManager, activity.getLoadingDialog())

    fun <A> openRestore(activity: A) where A : BaseActivity<*>, A : ScanPaywall =
        activity.restorePlans(activity.billingManager, activity.productRepository)

    fun <A> openTerms(activity: A) where A : BaseActivity<*>, A : ScanPaywall = activity.openUrl()

    fun <A> openPrivacy(activity: A) where A : BaseActivity<*>, A : ScanPaywall = activity.openUrl()

    fun <A> closeScreen(activity: A) where A : BaseActivity<*>, A : ScanPaywall = activity.finish()
}
