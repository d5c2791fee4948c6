/*
 * Base for onboarding screens that holds injected dialogs and helpers, reads remote-config
 * switches lazily, and sends every ending (success, failure, paywall close, back press) to either
 * the main screen or a paywall. Shortcut and wallpaper success paths show a success dialog and
 * start a 2-second auto-close coroutine stored in autoCloseJob. finishOnboarding cancels that job
 * before leaving, so a tap or failure is not followed by the timer running the exit again.
 * onDestroy clears the view model callbacks and the timer, and onResume rechecks permission in a
 * coroutine on each resume.
 */
package com.obrinex.iconchanger.theme.widget.screens.onboarding.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallSplashFirstOpen
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import shortcut.ShortcutHelper
import androidx.databinding.ViewDataBinding
import com.obrinex.iconchanger.theme.widget.extensions.startActivity
import admanager.AdShowUtils
import app.util.lifecycleScope
import app.util.PaywallSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.dialog2.LoadingDialog
import analytics.AnalyticsHelper as Analytics
import org.koin.android.ext.android.inject
import onboarding.OnboardingViewModel
import config.ConfigProvider
import app.onboarding.base.checkPermissionOnResume
import app.onboarding.base.showSuccessWall
import app.dialog3.InstallSuccessDialog
import app.dialog3.WallpaperSuccessDialog
import app.callback.ResultCallback
import ui.wallpaper.WallpaperDialog
import onboarding.ContinueOrderConfig
import app.callback.WallpaperController
import remoteconfig.RemoteConfigReader

abstract class BaseOnboardingActivity<B : ViewDataBinding> : BaseActivity<B>(), ResultCallback {

    val onboardingViewModel: OnboardingViewModel by inject()

    val progressController: LoadingDialog by inject()

    val shortcutHelper: ShortcutHelper by inject()

    val wallpaperDialog: WallpaperDialog by inject()

    val wallpaperController: WallpaperController by inject()

    val wallpaperSuccessDialog: WallpaperSuccessDialog by inject()

    val installSuccessDialog: InstallSuccessDialog by inject()


    /**
     * Parsed from the remote config string on first access only, so later config changes are not
     * seen by this activity instance.
     */
    val continueOrder: ContinueOrderConfig by lazy {
        loadContinueOrder()
    }

    val paywallAfterOnboardingEnabled: Boolean by lazy {
        isPaywallAfterOnboardingEnabled()
    }

    /**
     * Read once, on the first showPaywall call.
     */
    private val paywallSplashConfig: PaywallSplashFirstOpen by lazy {
        loadPaywallSplashConfig()
    }

    val selectedIcons: MutableList<IconImage> = mutableListOf()

    /**
     * Holds the pending auto-close timer so finishOnboarding and onDestroy can cancel it.
     */
    private var autoCloseJob: Job? = null
    var wallpaperJob: Job? = null
    var finishRequested: Boolean = false
    var loadingJob: Job? = null
    var isWaitingPermission: Boolean = false

    /** The offline theme category whose icons and wallpaper this onboarding applies ("" = any). */
    open fun getThemeCategory(): String = ""

    /**
     * A failed apply shows no success dialog and starts no timer; it goes straight to the exit
     * routing.
     */
    open fun onApplyFailed() {
        finishOnboarding()
    }

    open fun onWallpaperFailed() {
        finishOnboarding()
    }

    /** The live wallpaper the user was sent to set is now this app's. */
    open fun onCurrentWallpaperApp() {
        onCompleteSetWallpaperSuccess()
    }

    /** Every shortcut of the list is pinned: the success dialog shows them. */
    open fun applyIconsToHomeScreen(themeName: String, list: List<IconImage>) {
        onCompleteCreateShortcut(themeName, list.toMutableList())
    }

    override fun onApplyStarted() {
        val messageApplyWallpaper = getString(R.string.apply_wallpaper)
        progressController.showMessage(messageApplyWallpaper, showCancel = false)
    }

    /**
     * Hides the progress shown by onApplyStarted before routing: success goes to the timed success
     * path, failure goes straight to the exit.
     */
    override fun onResult(success: Boolean) {
        progressController.hide()
        if (success) {
            onCompleteSetWallpaperSuccess()
        } else {
            finishOnboarding()
        }
    }

    companion object {
        /**
         * Not cached here; the paywallAfterOnboardingEnabled property reads it once per instance.
         */
        fun isPaywallAfterOnboardingEnabled(): Boolean {
            return RemoteConfigReader.hasFlag("enable_paywall_after_onboarding")
        }

        private fun loadContinueOrder(): ContinueOrderConfig {
            val jsonString = RemoteConfigReader.getString("onboarding_continue_order")
            return ContinueOrderConfig.fromString(jsonString)
        }

        fun loadPaywallSplashConfig(): PaywallSplashFirstOpen {
            val configString = RemoteConfigReader.getString("paywall_first_open_1_0_85")
            return try {
                // TypeToken keeps the full type for Gson; a null result or any exception gives the
                // default-constructed config, so callers never get null.
                val type = object : TypeToken<PaywallSplashFirstOpen>() {}.type
                Gson().fromJson<PaywallSplashFirstOpen>(configString, type) ?: PaywallSplashFirstOpen()
            } catch (e: Exception) {
                PaywallSplashFirstOpen()
            }
        }
    }
    /**
     * Cancelling first stops a pending 2-second timer from running this method a second time after
     * a tap or failure has already called it.
     */
    fun finishOnboarding() {
        autoCloseJob?.cancel()
        autoCloseJob = null
        // Shared exit: users for whom markUserAsPro or isAdForRussia is true go to the main
        // screen, others see the paywall, and this activity finishes in both cases.
        val next = {
            if (markUserAsPro() || isAdForRussia()) {
                startActivity(MainActivity::class.java)
            } else {
                showPaywall()
            }
            finish()
        }
        // When the flag is on, the interstitial step is skipped and the exit runs at once.
        if (paywallAfterOnboardingEnabled) {
            next.invoke()
        } else {
            AdShowUtils.showAdOrCallback(
                configProvider = ConfigProvider.getInstance(this),
                activity = this,
                onAdLoading = { isLoading ->
                    if (isLoading) progressController.show() else progressController.hide()
                },
                onAdDismiss = { adShown ->
                    if (adShown) {
                        startActivity(MainActivity::class.java)
                        finish()
                    } else {
                        next.invoke()
                    }
                }
            )
        }
    }


    /**
     * The dialog shows the passed list, not the selectedIcons property.
     */
    open fun onCompleteCreateShortcut(name: String, iconImages: MutableList<IconImage>) {
        // 1. Show dialog first
        showShortcutSuccess(name, iconImages)

        // 2. Start auto-close timer (2 seconds)
        autoCloseJob = lifecycleScope {
            delay(2000L) // 2 seconds delay

            // 3. Auto-close onboarding
            Analytics.logEvent("OnbSuccessIC_AutoClosed")
            finishOnboarding()
        }
    }

    open fun onCompleteSetWallpaperSuccess() {
        // 1. Start auto-close timer (2 seconds)
        autoCloseJob = lifecycleScope {
            delay(2000L) // 2 seconds delay

            // 2. Auto-close onboarding
            Analytics.logEvent("OnbSuccessWall_AutoClosed")
            finishOnboarding()
        }
        showSuccessWall()
    }

    open fun onPaywallDismissed() {
        finishOnboarding()
    }

    open fun onPaywallCancelled() {
        finishOnboarding()
    }

    /**
     * Options come from the lazily parsed splash config, falling back to its defaults when the
     * remote JSON is missing or invalid.
     */
    open fun showPaywall() {
        PaywallsActivity.startWithOptions(
            context = this,
            enableInterAdBack = paywallSplashConfig.enableShowInterAdActionBack,
            purchaseUi = paywallSplashConfig.purchaseUI,
            dialogUi = paywallSplashConfig.purchaseDialogUI,
            purchaseLocation = PaywallSource.Onboarding,
            paywallConfig = paywallSplashConfig.paywallConfig
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back skips both the ad and the paywall and goes straight to the main screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(MainActivity::class.java)
                finish()
            }
        })
    }

    override fun onDestroy() {
        // Dropping the callbacks keeps the view model from calling into this destroyed activity.
        onboardingViewModel.onResult = null
        onboardingViewModel.onError = null
        autoCloseJob?.cancel()
        autoCloseJob = null
        super.onDestroy()
    }

    override fun onResume() {
        // Runs before super.onResume, inside a coroutine, so the check can suspend.
        lifecycleScope {
            checkPermissionOnResume()
        }
        super.onResume()
    }

    fun showShortcutSuccess(name: String, bitmaps: MutableList<IconImage>) {
        Analytics.logEventWithString("OnbSuccessIC_Show", "onb_theme_installed", name)
        // Both buttons lead to finishOnboarding, which also cancels the auto-close timer started
        // alongside this dialog.
        installSuccessDialog.setOnCtaClick {
            Analytics.logEvent("OnbSuccessIC_CTA_Clicked")
            finishOnboarding()
        }
        installSuccessDialog.setOnCloseClick {
            Analytics.logEvent("OnbSuccessIC_Close_Clicked")
            finishOnboarding()
        }
        installSuccessDialog.setIcons(bitmaps)
        installSuccessDialog.show()
    }
}
