/*
 * Extension functions that drive Onboarding2Activity. They play a Lottie animation and map its
 * progress to the step on screen, reveal the skip footer after a delay, and wire up the main and
 * footer buttons. The main button takes two presses: the first changes its label to continue and
 * runs the action for applyMode, and the second finishes onboarding. That state lives in
 * isContinueShown and setContinueShown. In APPLY_ICONS mode on a known vendor, a failed vendor
 * check sets the state early, so the first press already finishes.
 */
package onboarding2

import android.animation.ValueAnimator
import android.view.View
import analytics.AnalyticsHelper
import app.onboarding.base.applyIcons
import app.onboarding.base.applyWallpaper
import app.resources.StringResources
import app.util.ViewUtils2
import app.util.isTabletScreen
import app.util.lifecycleScopeIO
import app.util.lifecycleScope
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.screens.onboarding.ob2.Onboarding2Activity
import device.vendor.VendorDetector
import device.vendor.VendorUiHelper
import kotlinx.coroutines.delay
import onboarding.OnboardingApplyMode
import ui.sdp.SdpDimens

/**
 * The progress listener is added before either branch, so step updates run however playback
 * starts. Playback begins at once only when the view is laid out and has no layout pending.
 */
fun Onboarding2Activity.setupLottieAnimation(): Unit = binding().run {
    animationView.addAnimatorUpdateListener {
        onLottieProgress(it)
    }
    if (animationView.isLaidOut && !animationView.isLayoutRequested) {
        animationView.setAnimation("onboarding_2.lottie")
        animationView.playAnimation()
    } else {
        // Start the animation once the view has been laid out
        animationView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener on its first call means the animation is set and started
                // only once, not on every later layout change.
                v.removeOnLayoutChangeListener(this)
                binding().animationView.setAnimation("onboarding_2.lottie")
                binding().animationView.playAnimation()
            }
        })
    }
}

private fun Onboarding2Activity.onLottieProgress(valueAnimator: ValueAnimator) {
    val progress = valueAnimator.animatedValue as Float
    val step = progressToStep(progress)
    updateStep(step)
}

// Maps the animation progress to the step shown for that part of the animation
private fun progressToStep(progress: Float): Int {
    // Ranges are tested in order and the first match wins. For example, 0.6 gives step 3 and 0.8
    // gives step 2, so the steps run 0, 1, 3, 2 over the animation. Anything outside 0..1 gives
    // step 0.
    return when {
        progress.toDouble() in 0.0..0.36 -> 0
        progress.toDouble() in 0.36..0.55 -> 1
        progress.toDouble() in 0.55..0.73 -> 3
        progress.toDouble() in 0.73..1.0 -> 2
        else -> 0
    }
}

fun Onboarding2Activity.animateSkipButtonVisibility() {
    lifecycleScope {
        delay(3000)

        // Alpha is forced to 0 first so the footer fades in from invisible over 500 ms.
        binding().tvFooter.alpha = 0f
        ViewUtils2.fadeIn(binding().tvFooter)

        binding().tvFooter.animate()
            .alpha(1f)
            .setDuration(500)
            .start()
    }
}


fun Onboarding2Activity.postLottieMarginAdjust() {
    if(isTabletScreen()) {
        // post defers the margin change until the view has been laid out. Phones never get the
        // adjustment.
        binding().animationView.post {
            applyLottieTopMargin()
        }
    }
}

private fun Onboarding2Activity.applyLottieTopMargin() {
    if (needsLottieOffset()) {
        // A negative top margin pulls the animation up, and only when needsLottieOffset() holds.
        val topMargin = resources.getDimensionPixelSize(SdpDimens._minus60sdp)
        ViewUtils2.setMargins(binding().animationView,0, topMargin, 0, 0)
    }
}

/**
 * Dark text uses position 0, while light text uses the selected position. Live wallpapers pass
 * true and plain wallpapers pass false.
 */
private fun setStatusBarState(activity: Onboarding2Activity, isDarkText: Boolean) {
    activity.applyWallpaper(
        if (isDarkText) 0 else activity.selectedPosition(),
        isDarkText
    )
}

/**
 * Each click logs its event before acting: tvSubtitle is the main action and tvFooter skips.
 */
fun Onboarding2Activity.setupButtons() {
    ViewUtils2.setOnClick(binding().tvSubtitle) {
        AnalyticsHelper.instance.logEvent("Onb2Scr_CTA_Clicked")
        advanceOnboarding()
    }
    ViewUtils2.setOnClick(binding().tvFooter) {
        AnalyticsHelper.instance.logEvent("Onb2Scr_Skip_Clicked")
        finishOnboarding()
    }
}

fun Onboarding2Activity.updateUIForChineseDevice() {
    if(applyMode() != OnboardingApplyMode.APPLY_ICONS) return

    lifecycleScopeIO {
        // Unknown vendors keep the default two-press behaviour.
        if (!VendorDetector.instance.isKnownVendor()) return@lifecycleScopeIO

        // The result is compared with false, so a null result leaves the button unchanged, the
        // same as a permitted one.
        val isPermitted = VendorUiHelper.instance
            .checkVendorUi(applicationContext)

        // Without the vendor permission the button switches straight to "continue"
        if (isPermitted == false) {
            // The flag is set on the background coroutine, but the label change is switched to the
            // main thread because views must be updated there.
            setContinueShown(true)
            withContextMain {
                binding().tvSubtitle.text = getString(StringResources.__continue)
            }
        }
    }
}

private fun Onboarding2Activity.advanceOnboarding() {
    // A second press, or a first press after the vendor check set the flag, ends onboarding
    // directly.
    if(isContinueShown()) {
        finishOnboarding()
        return
    }

    // The flag is set before the mode action runs, so the next press finishes onboarding whatever
    // that action did.
    setContinueShown(true)
    binding().tvSubtitle.text = getString(StringResources.__continue)

    when(applyMode()) {
        OnboardingApplyMode.SKIP -> finishOnboarding()
        OnboardingApplyMode.APPLY_WALLPAPERS -> setStatusBarState(this, false)
        OnboardingApplyMode.APPLY_ICONS -> applyIcons(selectedPosition())
        OnboardingApplyMode.APPLY_LIVE_WALLPAPERS -> setStatusBarState(this, true)
    }
}
