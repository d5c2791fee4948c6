package app.util

// Where a paywall was opened from; label() is the name that purchase analytics log.
enum class PaywallSource {
    None,
    BannerPro,
    CoinsInstallActivityCoinOutOfFree,
    CoinsInstallActivityMoreCoinsNeeded,
    DialogChooseWidgetFullScreen,
    GetTheme,
    GetTheme3,
    HomeToGetTheme,
    InstallActivityButtonPremium,
    InstallActivityUnLockByPro,
    LorsaVelActivityButtonPremium,
    LorsaVelTemplate,
    MainActivityButtonPremium,
    MoreAppSettings,
    Onboarding,
    SettingFragmentBanner,
    ShortcutSuccessActivityButtonPremium,
    ShortcutSuccessUnlockAll,
    ShortcutVelvoTiaButtonPremium,
    Splash,
    TopTrendingButtonPremium,
    WidgetVelvoTiaButtonPremium,
    ZenvaRixActivity;

    fun label(): String = name
}
