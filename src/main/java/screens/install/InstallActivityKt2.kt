/*
 * Extension helpers on InstallActivity that load the apply-theme and install interstitials with
 * their unit identifiers and show them. Premium users are never shown either one.
 */
package screens.install

import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity

fun InstallActivity.loadApplyThemeInterstitial() {
    applyThemeInterAd().load(
        "YOUR_APPLY_THEME_INTER_AD_UNIT_ID",
        "YOUR_APPLY_THEME_INTER_AD_ID_2",
        "YOUR_APPLY_THEME_INTER_AD_ID_3",
        "YOUR_APPLY_THEME_INTER_AD_ID_4"
    )
    applyThemeInterAd().setConfigKey("install_apply_theme_inter_config")
}

fun InstallActivity.loadInstallInterstitial() {
    installInterAd().loadAd(
        "YOUR_INSTALL_INTER_AD_UNIT_ID",
        "YOUR_INSTALL_INTER_AD_ID_2",
        "YOUR_INSTALL_INTER_AD_ID_3",
        "YOUR_INSTALL_INTER_AD_ID_4"
    )
}

fun InstallActivity.showRemoteUnlockAd() {
    if (isPremium()) return
    installViewModel().currentTheme().value?.apply {
        // Shows the ad only when the current theme has unlockAllForRemote set; a null theme shows
        // nothing.
        if (unlockAllForRemote) {
            applyThemeInterAd().show()
        }
    }
}

fun InstallActivity.showInstallInterstitial() {
    if (isPremium()) return
    installInterAd().show()
}
