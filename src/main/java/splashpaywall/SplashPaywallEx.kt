package splashpaywall

import admanager.AdsManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.startup.requireApp
import app.util.hide
import app.util.onClick
import app.util.openUrl
import app.util.show
import basicpaywall.onPurchaseState
import billing.BillingEvent
import billing.BillingManager
import billing.BillingState
import billing.formatPrice
import callback.PaywallCallbacks
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.extensions.startActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import databinding.PaywallBf1Binding
import databinding.PaywallVideoBinding
import android.net.Uri
import com.devbrackets.android.exomedia.listener.OnErrorListener
import extensions.startButtonAnimation
import repository.ProductRepository

// The splash paywalls' steps, written once for every splash paywall whose layout has the views of
// activity_paywall_bf1 (black friday 2 and 3, back to school, halloween, lottie ComH/ComV/Scan, new
// year, video, xmas 1). Plans: 0 year, 1 month, 2 week.

/**
 * What a splash paywall holds under its own names, for the steps below: the selected plan, the
 * plans' products and offer tokens, the owned purchases that a buy switches from, billing and the
 * plans on sale.
 */
interface SplashPaywall : PaywallCallbacks {
    var selectedPlanIndex: Int
    val planProducts: MutableMap<Int, ProductDetails>
    val planOfferTokens: MutableMap<Int, in String>

    /** The owned purchase of one of these plans; a screen that only buys new keeps none. */
    var planPurchase: Purchase?
        get() = null
        set(value) = Unit

    /** The first owned purchase of any product. */
    var ownedPurchase: Purchase?
        get() = null
        set(value) = Unit

    val paywallBilling: BillingManager
    val paywallProducts: ProductRepository
}

/** The screen's binding; BaseActivity keeps its field private. */
val <B : ViewDataBinding> BaseActivity<B>.binding: B get() = getBinding()

/** A finished purchase marks the user pro and opens the main screen. */
fun <A> A.setupPurchaseListener() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    paywallBilling.stateListener = { state ->
        runOnUiThread {
            onPurchaseState(state)
        }
    }
}

/** Marks the selected plan's row and shows the perks. */
fun <A> A.initViews() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    rows().forEachIndexed { plan, row -> row.isSelected = plan == selectedPlanIndex }
    getBinding().layoutPerks.show()
}

/** Loads the three plans and the owned purchases, which a purchase then switches from. */
fun <A> A.initBilling() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    val plans = paywallProducts.planProducts()
    paywallBilling.queryProducts(javaClass.simpleName, plans) { event ->
        runOnUiThread {
            when (event) {
                is BillingEvent.ProductDetailsLoaded -> {
                    plans.forEachIndexed { plan, info ->
                        event.productDetailsList.firstOrNull { it.productId == info.productId }?.let { product ->
                            planProducts[plan] = product
                            product.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { planOfferTokens[plan] = it }
                        }
                    }
                    initProducts()
                }
                is BillingEvent.PurchasesLoaded -> {
                    planPurchase = event.purchases.firstOrNull { purchase ->
                        purchase.products.any { id -> plans.any { it.productId == id } }
                    }
                    ownedPurchase = event.purchases.firstOrNull()
                }
                BillingEvent.Idle -> Unit
            }
        }
    }
}

/** Writes each loaded plan's price into its row; a plan with no product keeps its name. */
fun <A> A.initProducts() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    val binding = getBinding()
    listOf(binding.tvPriceYear, binding.tvPriceMonth, binding.tvPriceWeek).forEachIndexed { plan, price ->
        planProducts[plan]?.let { price.text = formatPrice(it) }
    }
    binding.layoutLoading.hide()
}

/** A click on a plan's row selects the plan that buy purchases. */
fun <A> A.initPurchases() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    rows().forEachIndexed { plan, row ->
        row.onClick {
            selectedPlanIndex = plan
            rows().forEachIndexed { other, view -> view.isSelected = other == selectedPlanIndex }
        }
    }
}

/** Buy, close, back and the privacy policy link. */
fun <A> A.initListeners() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    bindBuyClose()
    bindPolicy()
    bindBack()
}

/** Buy and close. */
fun <A> A.bindBuyClose() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    getBinding().tvBuy.onClick { onBuyClicked() }
    getBinding().ivClose.onClick { handleBackPress() }
}

/** The privacy policy link. */
fun BaseActivity<out PaywallBf1Binding>.bindPolicy() {
    getBinding().tvPrivacy.onClick { openUrl() }
}

/** Back closes the paywall as close does. */
fun <A> A.bindBack() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBackPress()
    })
}

/** From now on the screen's ads follow it: onStartAds when it starts (at once, as it has), onStopAds when it stops. */
fun <A> A.followLifecycle() where A : LifecycleOwner, A : SplashPaywall {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = onStartAds()
        override fun onStop(owner: LifecycleOwner) = onStopAds()
    })
}

/** Loads the paywall interstitial that close may show. */
fun <A> A.startFlow() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    requireApp().getPaywallInterAd().loadAd(this)
}

/** Detaches this screen from the interstitial. */
fun <A> A.pauseFlow() where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
    requireApp().getPaywallInterAd().setAdListener(null)
}

/** When the interstitial closes, the user goes on to the main screen. */
fun <A> A.createInterstitialCallback(): AdsManager.AdListener where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall =
    object : AdsManager.AdListener {
        override fun onAdClosed() {
            startActivity(MainActivity::class.java)
            finish()
        }
    }

private fun BaseActivity<out PaywallBf1Binding>.rows() = getBinding().let { listOf(it.layoutYear, it.layoutMonth, it.layoutWeek) }

/** Pulses the buy button. */
fun BaseActivity<out PaywallBf1Binding>.setupCtaButton() {
    getBinding().tvBuy.startButtonAnimation()
}

/** The layout has no background image or offer timer of its own: nothing to set up. */
fun BaseActivity<out PaywallBf1Binding>.setupBackground() = Unit

/** See setupBackground. */
fun BaseActivity<out PaywallBf1Binding>.setupTimer() = Unit

/** The steps under the names the halloween and lottie ComH/ComV paywalls call them by. */
object SplashPaywallHelper {
    /** The plan rows: the selected one marked, each selectable. */
    fun <A> setUpList(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
        screen.initViews()
        screen.initPurchases()
    }

    /** The plans with their offers and the owned purchases (trial eligibility) load together. */
    fun <A> observerProduct(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.initBilling()

    /** Comes with observerProduct: the first offer's token is kept per plan. */
    fun <A> observerIntroTrial(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = Unit

    /** Comes with observerProduct: the owned purchases are kept. */
    fun <A> observerTrialEligible(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = Unit

    /** The plans on sale are fixed (ProductRepository): no remote setting to reload. */
    fun <A> checkReloadConfig(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = Unit

    fun <A> setupListeners(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall {
        screen.bindBuyClose()
        screen.bindPolicy()
    }

    fun <A> setupData(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.initProducts()

    fun <A> setupBackHandler(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.bindBack()
}

/** The steps under the names the video, xmas 1 and back-to-school paywalls call them by. */
object SplashPaywallEvents {
    /** Plays the paywall video behind the plans, over and over; a video that can't play hides. */
    fun setupVideo(screen: BaseActivity<out PaywallVideoBinding>) {
        val video = screen.getBinding().videoView
        video.setOnPreparedListener { video.start() }
        video.setOnErrorListener(object : OnErrorListener {
            override fun onError(e: Exception?): Boolean {
                video.hide()
                return true
            }
        })
        video.setRepeatMode(2)
        video.setMedia(Uri.parse("asset:///videos/video_paywalls.mp4"))
        video.videoControls = null
    }

    fun <A> connectBilling(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.setupPurchaseListener()

    fun <A> setupViews(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.initViews()

    fun <A> setupPlanViews(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall =
        SplashPaywallHelper.setUpList(screen)

    /** The results reach the query's own callback (handleBillingConnected). */
    fun <A> setupBillingObservers(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = Unit

    /** Loads the plans; BillingManager waits for the connection itself. */
    fun <A> handleBillingConnected(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.initBilling()

    fun handlePurchaseFailed(screen: BaseActivity<*>) = screen.getLoadingDialog().dismiss()

    fun <A> setupClickListeners(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.bindBuyClose()

    fun setupPolicyText(screen: BaseActivity<out PaywallBf1Binding>) = screen.bindPolicy()

    fun <A> setupBackPressed(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.bindBack()

    fun <A> createInterListener(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall =
        screen.createInterstitialCallback()

    fun <A> initViews(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = SplashPaywallHelper.setUpList(screen)

    fun <A> initBilling(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.setupPurchaseListener()

    /** The results reach the query's own callback. */
    fun <A> initObservers(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = Unit

    fun <A> initListeners(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.initListeners()

    /** Loads the owned purchases (and the plans) again. */
    fun <A> restorePurchases(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall = screen.initBilling()

    fun handlePurchaseError(screen: BaseActivity<*>) = handlePurchaseFailed(screen)

    fun <A> createInterstitialListener(screen: A) where A : BaseActivity<out PaywallBf1Binding>, A : SplashPaywall =
        screen.createInterstitialCallback()
}
