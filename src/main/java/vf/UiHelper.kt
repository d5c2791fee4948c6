package vf

import android.content.Intent
import androidx.core.view.ViewCompat
import app.network2.getInt
import app.network2.isUserPro
import app.network2.putInt
import app.util.AdGateHelper
import app.util.PaywallSource
import app.util.hide
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity
import remoteconfig.RemoteConfigReader

/**
 * The steps of the v2 get-theme screen (GetThemeV2Activity), as app/theme/getv3 holds them for v3:
 * the binding's listener, the saved theme on the preview pager, the banner, and the "get theme"
 * step, which opens the install screen (InstallActivity, paywall source GetTheme) behind the
 * interstitial or the paywall that the caller asked for.
 */
object UiHelper {

    /** The binding's back and get-theme clicks go to the screen. */
    fun applyStatusBar(activity: GetThemeV2Activity) {
        activity.getBinding().setViewModel(activity)
    }

    /** Each theme read from the saved pack fills the screen; a null one leaves the last theme shown. */
    fun applyNavigationBar(activity: GetThemeV2Activity) {
        activity.themeViewModel.themeLiveData.observe(activity) { theme ->
            if (theme != null) bindTheme(activity, theme)
        }
    }

    /** Reads the theme that the list saved before opening the screen. */
    fun hideNoInternet(activity: GetThemeV2Activity) {
        activity.themeViewModel.reset()
    }

    fun applyWindowInsets(activity: GetThemeV2Activity) {
        ViewCompat.requestApplyInsets(activity.getBinding().root)
    }

    /** Pro users get no banner; the others get the bottom banner and, when asked for, the interstitial. */
    fun applyToolbar(activity: GetThemeV2Activity) {
        val binding = activity.getBinding()
        if (activity.isUserPro) {
            binding.bannerView.hide()
            return
        }
        binding.bannerView.showBanner(activity.bannerAdLoader)
        if (!activity.showPaywall && activity.showInterstitial) {
            activity.adsManager.loadAd(activity)
        }
    }

    /**
     * Goes on to the install screen: for a user who is not Pro, behind the interstitial or the
     * get-theme paywall when the caller asked for one (the paywall at most count_open_paywalls_get_theme
     * times, when that cap is set); the screen then finishes.
     */
    fun openMainScreen(activity: GetThemeV2Activity) {
        if (activity.isUserPro || !(activity.showInterstitial || activity.showPaywall)) {
            openInstallScreen(activity)
            return
        }
        if (activity.showInterstitial) {
            AdGateHelper.checkAndShowAd(
                activity.adsManager,
                activity,
                { loading ->
                    if (loading) activity.getLoadingDialog().show() else activity.getLoadingDialog().dismiss()
                },
                { openInstallScreen(activity) }
            )
            return
        }
        val currentCount = activity.getInt("count_open_paywalls_get_theme")
        val maxOpen = RemoteConfigReader.getLong("count_open_paywalls_get_theme")
        if (currentCount >= maxOpen && maxOpen > 0L) {
            openInstallScreen(activity)
        } else {
            activity.putInt("count_open_paywalls_get_theme", currentCount + 1)
            val config = activity.paywallGetTheme
            PaywallsActivity.startWithOptions(
                activity,
                config.enableShowInterAdActionBack,
                config.purchaseUI,
                config.purchaseDialogUI,
                PaywallSource.GetTheme,
                config.paywallConfig
            )
            activity.finish()
        }
    }

    private fun openInstallScreen(activity: GetThemeV2Activity) {
        activity.startActivity(Intent(activity, InstallActivity::class.java))
        activity.finish()
    }

    /** The title, and the theme's two preview pages (preview by group, wallpaper) on the auto-scrolling pager. */
    private fun bindTheme(activity: GetThemeV2Activity, theme: Theme) {
        val binding = activity.getBinding()
        binding.setTheme(theme)
        activity.themeActions.theme = theme
        activity.themeSettings.theme = theme
        activity.themeConfig.setFragments(listOf(activity.themeActions, activity.themeSettings))
        binding.titleText.text = theme.name
        binding.pager.adapter = activity.themeConfig
        binding.dotsIndicator.attachTo(binding.pager)
        activity.pagerController.attachTouchListener()
        activity.pagerController.restartTimer()
    }
}
