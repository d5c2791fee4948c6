/*
 * Loads and shows the main screen's banner and interstitial ads, and skips them for pro users.
 * loadMainBanner sets up the bottom banner and may preload the theme interstitial. The three show
 * wrappers all pass through showInterAdWithFlag. It hands control straight to onDismiss when no ad
 * should appear; otherwise it shows the ad through the manager, reloads that slot and then calls
 * onDismiss. Each load function sets the config key and unit ids on its manager before calling
 * loadAd.
 */
package app.event

import ads.InterstitialAdManager
import app.core.Logger
import app.theme.screen2.FlowStep
import app.util.checkAndShowAd
import app.util.gone
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import remoteconfig.RemoteConfigReader

fun MainActivity.loadMainBanner() {
    // Pro users get the banner view hidden, and no banner or interstitial is loaded for them.
    if (isUserBuyProVersion()) {
        binding.bannerView.gone()
        return
    }
    loadBannerAds()

    val flowStep = FlowStep.parse(
        RemoteConfigReader.getString(
            "theme_flow"
        )
    )
    Logger.i(flowStep)
    Logger.i(themeCardThemeCount)
    // The theme interstitial is preloaded when either condition holds. For example, a
    // themeCardThemeCount of 1 triggers the preload whatever flow step the remote config returns.
    if (listOf(FlowStep.HOME_AD_PREVIEW_PAYWALL, FlowStep.HOME_AD_PREVIEW_AD).contains(
            flowStep
        ) || themeCardThemeCount == 1
    ) {
        loadInterThemeFragment()
    }
}

// Returns true when the ad is skipped this time and onDismiss has already run.
private fun MainActivity.skipInterAdIfNeeded(onDismiss: () -> Unit): Boolean {
    // An ad can only be shown if one of the two force flags is set or there is exactly one theme
    // card; in every other case the flag is set and the caller continues at once.
    if (!forcePreviewWallpaper && !forceCreateThemeFromScreen && themeCardThemeCount != 1) {
        isTabListFromEditPermissionScreenAction = true
        onDismiss()
        return true
    }
    return false
}

fun MainActivity.showInterAdWithFlag(
    have: Boolean = true, manager: InterstitialAdManager, isLoad: () -> Unit, onDismiss: () -> Unit
) {
    // Pro users and a false have flag skip the ad, but onDismiss still runs, so the caller's next
    // step is never blocked.
    if (isUserBuyProVersion() || have.not()) {
        onDismiss()
        return
    }
    if (skipInterAdIfNeeded(onDismiss)) {
        return
    }
    // The onLoading callback toggles the loading dialog. The completion callback ignores its
    // Boolean and calls isLoad before onDismiss, so the slot starts loading its next ad before
    // control goes back.
    manager.checkAndShowAd(this, onLoading = { isLoading: Boolean ->
        if (isLoading) loadingAdsDialog.show()
        else loadingAdsDialog.dismiss()
    }) { _: Boolean ->
        isLoad()
        onDismiss()
    }
}

fun MainActivity.showInterIconAd(onDismiss: () -> Unit) {
    showInterAdWithFlag(
        manager = interstitialAdIconFragment,
        isLoad = { loadInterIconFragment() },
        onDismiss = onDismiss
    )
}

fun MainActivity.showInterThemeAd(onDismiss: () -> Unit) {
    showInterAdWithFlag(
        manager = interstitialAdThemeFragment,
        isLoad = { loadInterThemeFragment() },
        onDismiss = onDismiss
    )
}

fun MainActivity.showInterWidgetAd(onDismiss: () -> Unit) {
    // Only the widget slot passes a have value. When showInterWidget is false it goes straight to
    // onDismiss, matching the early return in loadInterWidgetFragment.
    showInterAdWithFlag(
        have = showInterWidget,
        manager = this.interstitialAdWidgetFragment,
        isLoad = { loadInterWidgetFragment() },
        onDismiss = onDismiss
    )
}

fun MainActivity.loadInterWidgetFragment() {
    if (showInterWidget.not()) {
        return
    }
    interstitialAdWidgetFragment.setConfigKey("main_widget_inter_config")
    interstitialAdWidgetFragment.setAdUnitIds(
        "ADMOB_INTER_WIDGET_ID",
        "MAX_INTER_ID",
        "INTER_WIDGET_UNIT_ID",
        "202"
    )
    interstitialAdWidgetFragment.loadAd()
}

fun MainActivity.loadInterThemeFragment() {
    interstitialAdThemeFragment.setConfigKey("main_theme_inter_config")
    interstitialAdThemeFragment.setAdUnitIds(
        "ADMOB_INTER_THEME_ID",
        "MAX_INTER_THEME_ID",
        "INTER_THEME_UNIT_ID",
        "201"
    )

    interstitialAdThemeFragment.loadAd()
}


fun MainActivity.loadInterIconFragment() {
    interstitialAdIconFragment.setConfigKey("main_icon_inter_config")
    // The icon slot uses the same second and fourth values as the widget slot, while the theme
    // slot has its own.
    interstitialAdIconFragment.setAdUnitIds(
        "ADMOB_INTER_ICON_ID",
        "MAX_INTER_ID",
        "INTER_ICON_UNIT_ID",
        "202"
    )

    interstitialAdIconFragment.loadAd()
}


fun MainActivity.loadBannerAds() {
    val binding = binding
    mainBannerAd.setAdUnitIds(
        "ADMOB_BANNER_MAIN_ID",
        "MAX_BANNER_MAIN_ID",
        "BANNER_MAIN_UNIT_ID",
        "195"
    )
    mainBannerAd.setConfigKey("main_ad_bottom_config_1")

    // The view is bound only after the manager has its unit ids and config key.
    binding.bannerView.setViewModel(mainBannerAd)
}
