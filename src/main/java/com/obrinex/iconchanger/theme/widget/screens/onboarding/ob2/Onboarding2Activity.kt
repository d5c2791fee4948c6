package com.obrinex.iconchanger.theme.widget.screens.onboarding.ob2

import analytics.AnalyticsHelper
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.screens.onboarding.base.BaseOnboardingActivity
import databinding.LoadingAnimationBinding2
import onboarding.OnboardingApplyMode
import onboarding2.animateSkipButtonVisibility
import onboarding2.postLottieMarginAdjust
import onboarding2.setupButtons
import onboarding2.setupLottieAnimation
import onboarding2.updateUIForChineseDevice

/**
 * Onboarding "onboarding_ui_2" (SplashActivityExKt.goToOnboarding): one lottie animation whose
 * progress picks the step shown (Onboarding2Ex), a get-start button that applies what the remote
 * order asks for the step reached, and a skip button that shows after 3 s.
 * Binding names (layout activity_onboarding2): animationView = the lottie, tvSubtitle = get start,
 * tvFooter = skip.
 */
class Onboarding2Activity : BaseOnboardingActivity<LoadingAnimationBinding2>() {

    private var step = 0
    private var continueShown = false

    override fun getLayoutId(): Int = LayoutRes.activity_onboarding2

    override fun onStartAfterResume() {
        AnalyticsHelper.logEvent("Onb2Scr_Show")
        setupLottieAnimation()
        setupButtons()
        animateSkipButtonVisibility()
        postLottieMarginAdjust()
        updateUIForChineseDevice()
    }

    fun binding(): LoadingAnimationBinding2 = getBinding()

    /** The step of the animation reached; the theme applied is the one at that position. */
    fun updateStep(step: Int) {
        this.step = step
    }

    fun selectedPosition(): Int = step

    fun applyMode(): OnboardingApplyMode = continueOrder.firstMode()

    fun isContinueShown(): Boolean = continueShown

    fun setContinueShown(shown: Boolean) {
        continueShown = shown
    }

    /** Tablets with a short screen pull the animation up (Onboarding2Ex.applyLottieTopMargin). */
    fun needsLottieOffset(): Boolean {
        val metrics = resources.displayMetrics
        return metrics.heightPixels.toFloat() / metrics.widthPixels < 1.5f
    }
}
