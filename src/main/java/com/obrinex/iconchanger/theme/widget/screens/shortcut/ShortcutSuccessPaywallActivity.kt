/*
 * Shows the screen that follows shortcut creation: it lists the saved icon shortcuts, offers
 * premium through either an unlock-all panel or an inline billing paywall chosen by remote config,
 * and may show a rate dialog. Subclasses supply the analytics event names and sources, so one
 * layout serves several entry points. Back and home exits go through runIfPremium, which lets pro
 * users leave at once and sends others through an interstitial ad first. onResume hides every
 * premium prompt once the user is pro, and the purchase callback buys the product stored at key 0
 * of productDetailsMap.
 */
package com.obrinex.iconchanger.theme.widget.screens.shortcut

import com.obrinex.iconchanger.theme.widget.screens.shortcut.adapter.ShortcutSuccessAdapter
import ads.InterstitialAdManager
import analytics.AnalyticsHelper as Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import billing.BillingManager
import paywall.billing.hideLoading
import paywall.billing.initBilling
import paywall.billing.launchPurchase
import paywall.billing.BillingCallback as PurchaseListener
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallShortcutSuccess
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import remoteconfig.RemoteConfigReader
import databinding.ProScreenBinding as ActivityBinding
import app.events.EventPoster
import app.events2.AppEvents
import kotlinx.coroutines.delay
import app.network2.getRateCount
import app.network2.incrementRateCount
import app.network2.isRated
import app.network2.isUserPro
import app.network2.getIconShortcuts
import org.koin.android.ext.android.inject
import store.PreferenceStore
import app.util.PaywallSource
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRate
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent as UnlockSource
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScopeIO as launchCoroutine
import app.util.onClick
import app.util.loadImage
import com.obrinex.iconchanger.theme.widget.extensions.spacing as setItemSpacing
import app.util.checkAndShowAd as showInterstitial
import app.util.visible
import com.obrinex.iconchanger.theme.widget.extensions.withContextMain as withMain
import splashpaywall.binding

abstract class ShortcutSuccessPaywallActivity : BaseActivity<ActivityBinding>(), PurchaseListener {

    private val adapter by inject<ShortcutSuccessAdapter>()
    private val adsManager by inject<InterstitialAdManager>()
    val preferenceStore by inject<PreferenceStore>()
    val billingLauncher by inject<BillingManager>()

    /**
     * Keyed by int; onPurchase only reads key 0, so a purchase needs product details stored under
     * that key.
     */
    val productDetailsMap = hashMapOf<Int, ProductDetailsCustom>()

    // Falls back to the default config when the remote value is missing or malformed
    val paywallConfig by lazy {
        val json = RemoteConfigReader.getString("paywall_or_none_shortcut_success")
        var config = PaywallShortcutSuccess()
        try {
            val type = object : TypeToken<PaywallShortcutSuccess>() {}.type
            val parsed: PaywallShortcutSuccess? = Gson().fromJson(json, type)
            // A null parse result keeps the default PaywallShortcutSuccess, and a parse exception
            // is swallowed, so the screen always gets a config.
            if (parsed != null) {
                config = parsed
            }
        } catch (e: Exception) {
        }
        config
    }

    var paywallOpened = false

    override fun getLayoutId(): Int = R.layout.activity_shortcut_success_paywall

    abstract val backEventName: String
    abstract val createEventName: String
    abstract val unlockAllEventName: String
    abstract val purchaseEventName: String
    abstract val resumeEventName: String
    abstract val premiumSource: PaywallSource
    abstract val unlockSource: UnlockSource

    override fun onPremiumClick() {
        Analytics.logEvent(unlockAllEventName)
        PaywallsActivity.start(this, PaywallSource.ShortcutSuccessUnlockAll)
    }

    private fun onBackClick(view: View) {
        Analytics.logEvent(backEventName)
        requestExit()
    }

    private fun onPremiumButtonClick(view: View) {
        PaywallsActivity.start(this, PaywallSource.ShortcutSuccessActivityButtonPremium)
    }

    private fun onHomeClick(view: View) {
        runIfPremium {
            finishWithResult()
        }
    }

    /**
     * The result and FinishChangeEvent are issued before finish so the caller and event listeners
     * hear of it while this activity still exists.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        EventPoster.post(AppEvents.FinishChangeEvent())
        finish()
    }

    /**
     * Finishing here means that going back from CustomIconActivity does not return to this screen.
     */
    private fun onCustomIconClick(view: View) {
        startActivity(Intent(this, CustomIconActivity::class.java))
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onStartAfterResume() {
        // The layout binds to this activity as its view model, so its expressions can call members
        // such as the PurchaseListener callbacks.
        binding.lifecycleOwner = this
        binding.setViewModel(this)

        binding.backgroundShortcutSuccess.loadImage(R.drawable.bg_shortcut_success)

        // A true extra hides layoutCustomIcon; when the extra is missing, the default false leaves
        // it shown.
        val shouldShowDiyBanner = intent.getBooleanExtra("show_diy_banner", false)
        if (shouldShowDiyBanner) {
            binding.layoutCustomIcon.gone()
        }

        binding.ivBackgroundCustomIcon.loadImage(R.drawable.bg_banner_custom_icon)

        // Config type 0 shows only the unlock-all panel and clears the loading state; any other
        // value starts billing for the inline paywall.
        when (paywallConfig.type()) {
            0 -> {
                binding.layoutUnlockAll.visible()
                binding.layoutPaywall.gone()
                hideLoading()
            }

            else -> {
                initBilling()
            }
        }

        // Ad unit ids and the remote config key are set before loadAds so the load uses them.
        adsManager.setAdUnitIds(
            "ca-app-pub-0000000000000000/0000000000",
            "AD_UNIT_ID_PLACEHOLDER",
            "APP_ID_PLACEHOLDER",
            "202"
        )
        adsManager.setRemoteConfigKey("success_inter_config")
        adsManager.loadAds()

        binding.btBack.onClick { onBackClick(it) }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = this@ShortcutSuccessPaywallActivity.adapter
            setItemSpacing(R.dimen._6sdp)
        }
        binding.btPremium.onClick { onPremiumButtonClick(it) }
        binding.ivHome.onClick { onHomeClick(it) }
        binding.layoutCustomIcon.onClick { onCustomIconClick(it) }

        // Shortcuts are fetched inside launchCoroutine and applied in withMain, since views may
        // only change on the main thread.
        launchCoroutine {
            val shortcuts = getIconShortcuts()
            delay(100)
            withMain {
                if (!shortcuts.isNullOrEmpty()) {
                    binding.progressBar.gone()
                    adapter.addData(shortcuts)
                } else {
                    startActivity(
                        Intent(this@ShortcutSuccessPaywallActivity, MainActivity::class.java)
                    )
                    finish()
                }
            }
        }

        // If incrementRateCount adds one per call, counts 0 and 1 pass this check, so the dialog
        // appears at most twice for a user who never rates.
        if (!isRated && getRateCount < 2) {
            Analytics.logEvent("RateScr_Show")
            DialogRate(this).showIfReady()
            incrementRateCount()
        }
    }

    /**
     * The pro check runs on every resume, so a purchase made in PaywallsActivity hides the premium
     * views when the user returns.
     */
    override fun onResume() {
        if (isUserPro) {
            binding.btPremium.gone()
            binding.layoutPaywall.gone()
            binding.layoutUnlockAll.gone()
            binding.appCompatTextView50.gone()
            // Pro users get reset() on the app-open object, and others get prepare().
            getAppOpenApplication().reset()
        } else {
            getAppOpenApplication().prepare()
        }
        super.onResume()
    }

    override fun onBackPressed() {
        Analytics.logEvent(backEventName)
        requestExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent(createEventName)
    }

    /**
     * Ads are destroyed before super.onDestroy, while the activity is still valid.
     */
    override fun onDestroy() {
        adsManager.destroyAds()
        super.onDestroy()
    }

    private fun requestExit() {
        runIfPremium {
            finishActivity()
        }
    }

    private fun finishActivity() {
        finish()
    }

    // Premium users run the action at once, others after the interstitial ad
    fun runIfPremium(action: () -> Unit) {
        if (isUserPro) {
            action()
        } else {
            // For non-pro users the action runs only when showInterstitial calls onComplete, so
            // back and home wait for the ad flow to finish.
            adsManager.showInterstitial(
                this,
                onDialogVisibilityChange = { show -> handleBillingResult(show) },
                onComplete = { isPremium -> invokeAction(action, isPremium) }
            )
        }
    }

    private fun invokeAction(action: () -> Unit, isUserGotPremium: Boolean) {
        action()
    }

    private fun handleBillingResult(showedDialog: Boolean) {
        getLoadingDialog().apply {
            if (showedDialog) showLoading() else hideLoading()
        }
    }

    override fun onPurchase() {
        Analytics.logEvent(purchaseEventName)
        // With no entry at key 0, the purchase event is logged but no purchase is launched.
        productDetailsMap[0]?.let { product ->
            launchPurchase(product.productDetails, product.offerToken)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Insets are applied again each time the window regains focus, not only at creation.
        if (hasFocus) {
            configureInsets()
        }
    }
}
