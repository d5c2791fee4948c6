/*
 * Base for a paywall shown as a fragment. It reads a JSON config from the "data" argument and
 * turns it into a paywall config, a product list and billing product entries, while subclasses
 * fill the views through the abstract setup hooks. The lazy properties form a chain: globalConfig
 * feeds paywallConfig, which feeds purchaseProducts, which feeds products, so the first read of
 * any of them parses everything before it. On first resume it wires back handling, billing and
 * clicks, and then calls onPaywallReady. openLocationScreen then routes the host activity onward
 * based on where the paywall was opened from.
 */
package app.paywall

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import billing.BillingManager
import billing.BillingState
import com.android.billingclient.api.Purchase
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.GlobalPaywallConfig
import com.obrinex.iconchanger.theme.widget.data.model.paywall.InAppProduct
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity
import com.obrinex.inappbilling.ProductInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dialog2.FullScreenLoadingDialog
import app.resources.ViewIds
import app.util.PaywallSource
import app.util.loadImage
import org.koin.android.ext.android.inject
import remoteconfig.RemoteConfigReader
import ui.base.BindingFragment

abstract class BasePaywallActivity<B : ViewDataBinding> : BindingFragment<B>() {

    val productRepository: FullScreenLoadingDialog by inject()
    val purchaseManager: BillingManager by inject()
    var backgroundVideo: VideoView? = null
    var purchaseStep = 0
    var selectedProduct: ProductDetailsCustom? = null
        private set

    open fun onPaywallReady() = Unit

    override fun onStart() {
        // Clears the billing callbacks stored under this instance's id before the base start logic
        // runs.
        purchaseManager.removeCallbacks(getInstanceId())
        super.onStart()
    }

    /**
     * onPaywallReady runs only after the billing observer, click listeners and default description
     * are in place. The safe call skips the background image in layouts that lack that view.
     */
    override fun onFirstResume() {
        registerBackCallbackOnActivity()
        observeBilling()
        bindClickListeners()
        setupDescriptionWithLink()
        onPaywallReady()
        requireBinding().root.findViewById<AppCompatImageView>(ViewIds.ivBackground)
            ?.loadImage(getBackgroundResId())
    }

    open fun openLocationScreen() {
        // Every listed source starts its target screen and finishes the host. Any other source,
        // including one left at the config default, just finishes the host.
        when (globalConfig.purchaseLocation) {
            PaywallSource.Splash -> runOnActivity { it.returnToMainScreen() }
            PaywallSource.HomeToGetTheme -> runOnActivity { it.openGetThemeScreen() }
            PaywallSource.Onboarding -> runOnActivity { it.openMainScreen() }
            PaywallSource.GetTheme -> runOnActivity { it.openInstallScreen() }
            PaywallSource.GetTheme3 -> runOnActivity { it.openInstallV2Screen() }
            else -> runOnActivity { it.closeActivity() }
        }
    }

    open val globalConfig: GlobalPaywallConfig by lazy {
        // A missing argument becomes an empty string. Gson returns null for empty input, and
        // malformed JSON throws and is caught here, so both cases end in a default
        // GlobalPaywallConfig.
        val config = arguments?.getString("data").orEmpty()
        try {
            Gson().fromJson<GlobalPaywallConfig>(config, object : TypeToken<GlobalPaywallConfig>() {}.type)
        } catch (_: Exception) {
            null
        } ?: GlobalPaywallConfig()
    }

    abstract fun getFallbackPaywallConfig(): PaywallConfig
    open val paywallConfig: PaywallConfig by lazy { resolvePaywallConfig() }

    var productsById = hashMapOf<Int, ProductDetailsCustom>()
        private set
    var promoProductsById = hashMapOf<Int, ProductDetailsCustom>()
        private set

    val purchaseProducts: List<InAppProduct> by lazy { loadPurchaseProducts() }
    val products: List<ProductInfo> by lazy { loadInAppProducts() }
    val billingStateHandler: (BillingState) -> Unit by lazy { createBillingStateHandler() }

    abstract fun setupPriceViews()
    abstract fun setupPurchaseButtons()
    abstract fun setupTrialViews()
    abstract fun setupLifetimeViews()
    abstract fun setupFeatureViews()
    abstract fun setupCloseButton()

    open fun onPaywallShown() = Unit

    open fun onStepZero() = Unit

    open fun onStepOne() = Unit

    open fun onStepTwo() = Unit

    open fun onPurchaseUpdated(purchase: Purchase): Boolean = false

    /**
     * Each resume releases the background video and clears this instance's billing callbacks again
     * before the base resume logic runs.
     */
    override fun onResume() {
        releaseVideo()
        purchaseManager.removeCallbacks(getInstanceId())
        super.onResume()
    }

    abstract fun getBackgroundResId(): Int

    /**
     * A missing or empty embedded config string makes Gson return null, so the product0Id access
     * throws and is caught. A config that parses but has no product0Id is also rejected. Either
     * way the subclass fallback is used.
     */
    private fun resolvePaywallConfig(): PaywallConfig {
        return try {
            val config = Gson().fromJson(globalConfig.paywallConfig, PaywallConfig::class.java)
            if (config.product0Id == null) throw Exception("")
            config ?: throw Exception("")
        } catch (_: Exception) {
            getFallbackPaywallConfig()
        }
    }

    // Falls back to the default config's products when none are configured
    private fun loadPurchaseProducts(): List<InAppProduct> {
        // Keeps the slot order 0, 1, 2 and drops null slots. For example, only product1Id set
        // gives a one-item list.
        return listOf(paywallConfig.product0Id, paywallConfig.product1Id, paywallConfig.product2Id).filterNotNull()
            .ifEmpty {
                listOfNotNull(
                    getFallbackPaywallConfig().product0Id,
                    getFallbackPaywallConfig().product1Id,
                    getFallbackPaywallConfig().product2Id
                )
            }
    }

    private fun loadInAppProducts(): List<ProductInfo> {
        // Each product contributes up to two entries of its own type, one for its origin id and
        // one for its sale id. Empty ids are dropped, so two products where one has no sale id
        // give three entries.
        return purchaseProducts
            .flatMap { product ->
                listOf(
                    ProductInfo(product.productType(), product.productOriginId()),
                    ProductInfo(product.productType(), product.productSaleId())
                ).filter { it.productId.isNotEmpty() }
            }
    }

    private fun createBillingStateHandler(): (BillingState) -> Unit {
        // Being lazy, the property returns the same function instance on every access for this
        // fragment.
        return { renderState(it) }
    }

    /**
     * Steps outside 0 to 2 run no step hook, but the step is still stored and the product is still
     * applied.
     */
    fun selectPurchaseStep(step: Int, product: ProductDetailsCustom) {
        purchaseStep = step
        when (purchaseStep) {
            0 -> onStepZero()
            1 -> onStepOne()
            2 -> onStepTwo()
        }
        applySelectedProduct(product)
    }

    fun applySelectedProduct(product: ProductDetailsCustom?) {
        // Lifetime wins over free trial when a product matches both. A null product falls through
        // to the linked description.
        selectedProduct = product
        if (product?.type == ProductDetailsCustom.Type.LIFETIMES) {
            setupLifetimeDescription()
        } else if (product?.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
            setupTrialDescription()
        } else {
            setupDescriptionWithLink()
        }
    }

    companion object {
        private fun BaseActivity<*>.openGetThemeScreen() {
            // Both branches forward the host intent's "extras_show_inter" value (default false) to
            // the new screen. The remote flag only picks which activity is started.
            if (RemoteConfigReader.hasFlag("enable_get_theme_new")) {
                val isOpenInter = intent.getBooleanExtra("extras_show_inter", false)
                Intent(this, GetThemeV2Activity::class.java).apply {
                    putExtra("extras_show_inter", isOpenInter)
                    startActivity(this)
                    finish()
                }
            } else {
                val isOpenInter = intent.getBooleanExtra("extras_show_inter", false)
                Intent(this, GetThemeActivity::class.java).apply {
                    putExtra("extras_show_inter", isOpenInter)
                    startActivity(this)
                    finish()
                }
            }
        }

        /**
         * Behaves the same as returnToMainScreen: it starts MainActivity and finishes the host.
         */
        private fun BaseActivity<*>.openMainScreen() {
            Intent(this, MainActivity::class.java).let(::startActivity)
            finish()
        }

        private fun BaseActivity<*>.openInstallScreen() {
            Intent(this, InstallActivity::class.java).let(::startActivity)
            finish()
        }

        private fun BaseActivity<*>.openInstallV2Screen() {
            startActivity(Intent(this, InstallV2Activity::class.java))
            finish()
        }

        private fun BaseActivity<*>.closeActivity() {
            finish()
        }

        private fun BaseActivity<*>.returnToMainScreen() {
            Intent(this, MainActivity::class.java).let(::startActivity)
            finish()
        }
    }
}
