package onboarding

/** What an onboarding screen's call to action applies (Onboarding1/2Activity.applyMode()). */
enum class OnboardingApplyMode {
    SKIP,
    APPLY_ICONS,
    APPLY_WALLPAPERS,
    APPLY_LIVE_WALLPAPERS
}
