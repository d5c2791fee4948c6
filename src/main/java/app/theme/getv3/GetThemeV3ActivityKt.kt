/*
 * Extension functions that drive the theme detail screen of GetThemeV3Activity.
 * inflateThemeBinding picks a preview layout from the theme's group, and observeViewModel feeds
 * each emitted theme into the title, the preview fragments and the pager. updateBanner hides the
 * banner for pro users or shows it and preloads ads. handleInstallClick routes the install button
 * through an interstitial, a capped paywall or straight to the install screen, finishing this
 * activity whenever it starts another screen itself.
 */
package app.theme.getv3

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.network2.getInt
import app.network2.putInt
import app.util.checkAndShowAd
import app.network2.isUserPro
import app.util.PaywallSource
import app.util.ViewUtils2
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v3.GetThemeV3Activity
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG7Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG6Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG1Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG2Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG3Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG4Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG5Binding
import remoteconfig.RemoteConfigReader

fun GetThemeV3Activity.resetViewModel() {
    themeViewModel.reset()
}

fun GetThemeV3Activity.inflateThemeBinding(theme: Theme): ViewDataBinding {
    // Groups 1 to 7 map to their own layouts; any other value, e.g. 0 or 9, falls back to the
    // group 1 layout.
    return when (theme.group.toInt()) {
        1 -> ThemePreviewG1Binding.inflate(layoutInflater).apply {
            model = theme
        }
        2 -> ThemePreviewG2Binding.inflate(layoutInflater).apply {
            model = theme
        }
        3 -> ThemePreviewG3Binding.inflate(layoutInflater).apply {
            model = theme
        }
        4 -> ThemePreviewG4Binding.inflate(layoutInflater).apply {
            model = theme
        }
        5 -> ThemePreviewG5Binding.inflate(layoutInflater).apply {
            model = theme
        }
        6 -> ThemePreviewG6Binding.inflate(layoutInflater).apply {
            model = theme
        }
        7 -> ThemePreviewG7Binding.inflate(layoutInflater).apply {
            model = theme
        }
        else -> ThemePreviewG1Binding.inflate(layoutInflater).apply {
            model = theme
        }
    }
}

fun GetThemeV3Activity.loadBannerIfNeeded() {
    // Pro users never load ads; for others loading happens only when the interstitial flow is on
    // and the paywall flow is off.
    if (isUserPro) return
    if (!showPaywall && showInter) {
        navigator.loadAds()
    }
}

fun GetThemeV3Activity.updateBanner() {
    val b = getBinding()

    if (isUserPro) {
        ViewUtils2.hide(b.bannerView)
    } else {
        b.bannerView.showBanner(adBanner)
        loadBannerIfNeeded()
    }
}

fun GetThemeV3Activity.handleInstallClick() {
    // The interstitial wins when both flags are set; pro users, or both flags off, go straight to
    // the install screen.
    if (!isUserPro && (showInter || showPaywall)) {
        if (showInter) {
            // The first lambda toggles the loading dialog while the ad is prepared, the second
            // opens the install screen afterwards.
            navigator.checkAndShowAd(
                this,
                false,
                { loading ->
                    setLoadingDialogVisible(loading)
                },
                { shouldOpen ->
                    openInstallScreen(shouldOpen)
                }
            )
        } else {
            // One key names both the locally stored count of paywall openings and the remote
            // limit.
            val currentCount = getInt("count_open_paywalls_get_theme")
            val maxOpen = RemoteConfigReader.getLong("count_open_paywalls_get_theme")

            // A limit of zero or less disables the cap. With a limit of 3, a count of 3 skips to
            // the install screen, while a count of 2 is stored as 3 and the paywall opens.
            if (currentCount >= maxOpen && maxOpen > 0L) {
                startActivity(Intent(this, InstallV2Activity::class.java))
                finish()
            } else {
                putInt("count_open_paywalls_get_theme", currentCount + 1)

                PaywallsActivity.startWithOptions(
                    this,
                    paywallConfig.enableShowInterAdActionBack,
                    paywallConfig.purchaseUI,
                    paywallConfig.purchaseDialogUI,
                    PaywallSource.GetTheme3,
                    paywallConfig.paywallConfig
                )
                finish()
            }
        }
    } else {
        startActivity(Intent(this, InstallV2Activity::class.java))
        finish()
    }
}

private fun GetThemeV3Activity.setLoadingDialogVisible(loading: Boolean) {
    if (loading) getLoadingDialog().show()
    else getLoadingDialog().dismiss()
}

private fun GetThemeV3Activity.openInstallScreen(shouldOpen: Boolean) {
    startActivity(Intent(this, InstallV2Activity::class.java))
    finish()
}

fun GetThemeV3Activity.setupAds() {
    // Exposes the activity to the layout binding as its view model variable.
    getBinding().setViewModel(this)
}

fun GetThemeV3Activity.observeViewModel() {
    themeViewModel.loadingLiveData.observe(this) { loading ->
        onLoadingChanged(loading)
    }

    themeViewModel.themeLiveData.observe(this) { theme ->
        bindTheme(theme)
    }
}

private fun GetThemeV3Activity.onLoadingChanged(loading: Boolean?) {
    // The loading state is observed but intentionally not shown here.
}

private fun GetThemeV3Activity.bindTheme(theme: Theme?) {
    // Null emissions are ignored, so the previous theme stays on screen.
    if (theme == null) return

    val b = this.getBinding()

    b.setTheme(theme)
    themePreviewV1Fragment.theme = theme
    themePreviewV2Fragment.theme = theme

    // Both preview fragments get the theme before they become the pager's items.
    pagerAdapter.setFragments(listOf(themePreviewV1Fragment, themePreviewV2Fragment))

    b.titleView.text = theme.name

    // Each emission rebuilds the pager: the fragments are set before the adapter, and the
    // indicator is attached only once the pager has its adapter.
    b.viewPager.setAdapter(pagerAdapter)

    b.pageIndicator.attachTo(b.viewPager)

    // Touch handling and the timer restart after the new adapter is in place.
    pagerHelper.attachTouchListener()
    pagerHelper.restartTimer()
}
