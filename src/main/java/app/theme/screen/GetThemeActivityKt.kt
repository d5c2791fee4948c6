/*
 * Extension functions that drive GetThemeActivity: binding setup, LiveData observers, picking a
 * preview layout per theme group, banner and interstitial loading, and routing the install button.
 * A themeData emission inflates the matching preview into frameLayout, binds the wallpaper, and
 * reveals the download group. The install click picks one of three paths: direct install, an ad
 * gate, or the paywall.
 */
package app.theme.screen

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.theme.binding.ThemeImageBinder
import app.util.AdGateHelper
import app.util.PaywallSource
import app.util.ViewUtils2
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import databinding.ItemThemePreviewBinding2
import databinding.ThemePreviewBinding4
import databinding.ThemePreviewBinding6
import databinding.ThemePreviewBinding7
import databinding.ThemePreviewBinding8
import databinding.ThemePreviewBinding9
import databinding.ThemePreviewBinding11

fun GetThemeActivity.resetViewModel() {
    this.themeViewModel().reset()
}

fun inflateThemeView(activity: GetThemeActivity, theme: Theme): ViewDataBinding {
    // Groups 1 to 7 each get their own preview binding, and any other value, e.g. 0 or 9, falls
    // back to the group 1 layout. The theme is set on the binding before it is returned.
    return when (theme.group.toInt()) {
        1 -> ThemePreviewBinding4.inflate(activity.layoutInflater).also { it.setTheme(theme) }
        2 -> ThemePreviewBinding6.inflate(activity.layoutInflater).also { it.setTheme(theme) }
        3 -> ThemePreviewBinding7.inflate(activity.layoutInflater).also { it.setTheme(theme) }
        4 -> ThemePreviewBinding8.inflate(activity.layoutInflater).also { it.setTheme(theme) }
        5 -> ThemePreviewBinding9.inflate(activity.layoutInflater).also { it.setTheme(theme) }
        6 -> ThemePreviewBinding11.inflate(activity.layoutInflater).also { it.setTheme(theme) }
        7 -> ItemThemePreviewBinding2.inflate(activity.layoutInflater).also { it.setTheme(theme) }
        else -> ThemePreviewBinding4.inflate(activity.layoutInflater).also { it.setTheme(theme) }
    }
}

fun GetThemeActivity.showInterstitialIfNeeded() {
    // An interstitial loads only for ad themes that are not VIP, so a theme flagged both ways
    // loads nothing.
    if (!this.isVipTheme() && this.isAdTheme()) {
        this.adsViewModel().loadAd()
    }
}

fun GetThemeActivity.updateBanner() {
    val binding = this.binding()
    // Premium users get no banner and no interstitial call, because of the early return.
    if (this.isPremium()) {
        ViewUtils2.hide(binding.bannerView)
        return
    }

    binding.bannerView.loadBanner(this.bannerAdId ())
    showInterstitialIfNeeded ()
}

fun GetThemeActivity.handleInstallClick() {
    // Premium users, and themes that are neither ad nor VIP, go straight to InstallActivity and
    // this screen closes.
    if (this.isPremium() || (!this.isAdTheme() && !this.isVipTheme())) {
        startActivity(Intent(this, InstallActivity::class.java))
        finish()
        return
    }

    // Ad themes, and VIP themes that can be unlocked with an ad, pass through the ad gate. The
    // loading dialog follows the gate's visibility, and install starts only from onProceedInstall.
    // The return keeps the paywall from also opening.
    if (this.isAdTheme() || this.canUnlockWithAd()) {
        AdGateHelper.checkAndShowAd(
            adsViewModel = this.adsViewModel(),
            activity = this,
            addRewardToFlowGetTheme = false,
            onVisibilityChange = { isVisible ->
                if (isVisible) {
                    this.loadingDialog().show()
                } else {
                    this.loadingDialog().dismiss()
                }
            },
            onProceedInstall = {
                startActivity(Intent(this, InstallActivity::class.java))
                finish()
            }
        )
        return
    }

    // The remaining case is a non-premium user with a VIP theme that cannot be unlocked by ad, who
    // is sent to the paywall tagged as GetTheme.
    PaywallsActivity.Companion.start(
        this,
        this.appConfig().enableShowInterAdActionBack,
        premiumUI = this.appConfig().purchaseUI,
        DialogUI = this.appConfig().purchaseDialogUI,
        paywallSource = PaywallSource.GetTheme,
        paywallConfig = this.appConfig().paywallConfig
    )
    finish()
}

fun GetThemeActivity.attachActivity() {
    this.binding().setViewModel(
        this
    )
}


fun GetThemeActivity.observeViewModel() {
    // Loading state is observed, but every value is ignored.
    this.themeViewModel().loadingState().observe(
        this,
        FunctionObserver { _ ->

        })

    this.themeViewModel().themeData().observe(
        this,
        FunctionObserver { theme ->
            if (theme != null) {
                // Old views are cleared before the new preview is added, so a repeated emission
                // leaves only one preview in frameLayout.
                val view = inflateThemeView(this, theme).root
                this.binding().setTheme(theme)
                this.binding().frameLayout.removeAllViews()
                this.binding().frameLayout.addView(view)
                // The progress bar stays visible until the wallpaper resource is ready.
                ThemeImageBinder.bindWallpaper(
                    this.binding().ivWallpaper,
                    theme,
                    onResourceReady = { _ ->
                        ViewUtils2.hide(this.binding().progressBar)
                    }
                )
                ViewUtils2.show(
                    this.binding().groupViewDownload
                )
            }
        }
    )

    this.userViewModel().userInfo().observe(
        this,
        FunctionObserver { userInfo ->
            if (userInfo == null) return@FunctionObserver

            // Coins refresh on each non-null user info, before the check for a bound theme.
            this.updateCoins(userInfo.coins)
            val theme = this.binding().theme ?: return@FunctionObserver


        }
    )
    this.themeViewModel().previewState().observe(
        this,
        FunctionObserver { previewData ->
            if (previewData == null) return@FunctionObserver
            // Null preview data is skipped, and any other value is passed to updatePreviewState.
            this.updatePreviewState(previewData)
        }
    )

}
