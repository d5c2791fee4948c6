/*
 * Runs the black-friday in-app paywalls through generic steps that accept any activity that is
 * both a BaseActivity and a BlackFridayPaywall: purchase listening, perks, plan loading, plan
 * selection and the link actions. The plan state lives on the activity, and the view steps reach
 * their views by casting the activity's binding to PaywallBf1Binding.
 */
package inapppaywall

import app.util.openUrl
import app.util.sendFeedbackEmail
import billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.PaywallBf1Binding
import repository.ProductRepository

/**
 * The state the black-friday in-app paywalls 1 and 2 (layouts activity_paywall_bf1/bf2) hold, which
 * their one navigator reads.
 */
interface BlackFridayPaywall : PaywallCallbacks {
    val billingManager: BillingManager
    val subscriptionRepository: ProductRepository
    /**
     * Plan index in YEAR_MONTH_WEEK order (0 year, 1 month, 2 week); the marked row follows it.
     */
    var selectedPlanIndex: Int
    var products: List<ProductDetails>
    /**
     * Filled by loadPlans by plan index; a plan whose product did not load gets no entry, and its
     * price row keeps its old text.
     */
    var productsByPlan: HashMap<Int, ProductDetails>
    /**
     * Plan index to that product's first subscription offer token, when it has one.
     */
    var offerIds: HashMap<Int, String>
}

/** The black-friday in-app paywalls' steps. */
object Bf1Navigator {
    /**
     * The cast throws ClassCastException if the screen's binding is not a PaywallBf1Binding.
     */
    private fun <A> A.binding() where A : BaseActivity<*>, A : BlackFridayPaywall = getBinding() as PaywallBf1Binding

    fun <A> initBilling(activity: A) where A : BaseActivity<*>, A : BlackFridayPaywall =
        activity.observePurchase(activity.billingManager, activity.getLoadingDialog())

    /** The views-only black-friday layout has no countdown view: nothing to start. */
    fun <A> setupTimer(activity: A) where A : BaseActivity<*>, A : BlackFridayPaywall = Unit

    fun <A> setupFeatures(activity: A) where A : BaseActivity<*>, A : BlackFridayPaywall = activity.binding().showFeatures()

    fun <A> showContent(activity: A) where A : BaseActivity<*>, A : BlackFridayPaywall = with(activity) {
        // The callback runs on the main thread only after productsByPlan and offerIds are filled,
        // so showPlans reads complete maps.
        loadPlans(billingManager, subscriptionRepository, productsByPlan, offerIds) { loaded ->
            products = loaded
            binding().showPlans(productsByPlan, selectedPlanIndex)
        }
    }

    fun <A> setupLayout(activity: A) where A : BaseActivity<*>, A : BlackFridayPaywall = with(activity) {
        binding().selectPlan(selectedPlanIndex)
        // A row click stores the plan on the activity before remarking the rows, so the stored
        // index and the marked row stay in step.
        binding().bindClicks { plan ->
            selectedPlanIndex = plan
            binding().selectPlan(plan)
        }
    }

    fun <A> close(activity: A) where A : BaseActivity<*>, A : BlackFridayPaywall = activity.finish()

    fun <A> openPrivacy(activity: A) where A : BaseActivity<*>, A : BlackFridayPaywall = activity.openUrl()

    fun <A> openTerms(activity: A) where A : BaseActivity<*>, A : BlackFridayPaywall = activity.openUrl()

    fun <A> openSupport(activity: A) where A : BaseActivity<*>, A : BlackFridayPaywall = activity.sendFeedbackEmail()
}
