/*
 * Extension functions on Onboarding1Activity that run its first onboarding screen: pager setup,
 * button handling, a skip timer and a delayed skip button. A press on Next goes to handleContinue.
 * On the first press it sets the ready flag, relabels the button and, depending on applyMode,
 * either leaves the screen, applies icons or applies a wallpaper for the paired page. A later
 * press cancels the timer and leaves. The pager's scroll state starts the skip timer when idle and
 * cancels it while dragging. updateUIForChineseDevice can set the ready flag early, so the first
 * press already leaves.
 */
package app.onboarding2

import analytics.AnalyticsHelper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.base.applyIcons
import app.onboarding.base.applyWallpaper
import onboarding.OnboardingApplyMode
import com.obrinex.iconchanger.theme.widget.R
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.onClick
import app.util.show
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.screens.onboarding.ob1.Onboarding1Activity
import device.vendor.VendorUiHelper
import device.vendor.VendorDetector
import kotlinx.coroutines.delay

/**
 * Waits 3000 ms in the lifecycle scope, then fades the skip button from alpha 0 to 1 over 500 ms.
 * Alpha is zeroed before show() so the button does not appear fully opaque first.
 */
fun Onboarding1Activity.animateSkipButtonVisibility() {
    lifecycleScope {
        delay(3000L)
        binding.buttonSkip.alpha = 0f
        binding.buttonSkip.show()
        binding.buttonSkip.animate()
            .alpha(1f)
            .setDuration(500L)
            .start()
    }
}

fun Onboarding1Activity.toggleOnboardingPage() {
    val currentPosition = binding.viewPager.currentItem
    // Toggle between page 2 and 3 (indices two and three)
    val nextPosition = when (currentPosition) {
        2 -> 3
        3 -> 2
        else -> currentPosition
    }
    // Any position other than 2 or 3 passes through unchanged, so current item 0 gives
    // applyIcons(0).
    applyIcons(nextPosition)
}

fun Onboarding1Activity.advanceOnboardingPage(fromSwipe: Boolean) {
    val currentPosition = binding.viewPager.currentItem
    val nextPosition = when (currentPosition) {
        2 -> 3
        3 -> 2
        else -> currentPosition
    }
    // A swipe always passes position 0, whatever page is showing. Otherwise the 2↔3 swap applies,
    // so page 3 gives applyWallpaper(2, false).
    applyWallpaper(if (fromSwipe) 0 else nextPosition, fromSwipe)
}

fun Onboarding1Activity.setupClickListeners() {
    // The method references receive the clicked View, which both handlers take but do not read.
    binding.buttonNext.onClick(this::onGetStartClicked)
    binding.buttonSkip.onClick(this::onSkipClicked)
}

fun Onboarding1Activity.onGetStartClicked(it: View) {
    AnalyticsHelper.instance.logEvent("Onb1Scr_CTA_Clicked")
    handleContinue()
}

fun Onboarding1Activity.onSkipClicked(it: View) {
    AnalyticsHelper.instance.logEvent("Onb1Scr_Skip_Clicked")
    goToNextScreen()
}

fun Onboarding1Activity.handleContinue() {
    if (!isReadyToContinue()) {
        setReadyToContinue(true)
        binding.buttonNext.setText(getString(R.string.__continue))
        when (applyMode()) {
            OnboardingApplyMode.SKIP -> goToNextScreen()
            OnboardingApplyMode.APPLY_ICONS -> toggleOnboardingPage()
            OnboardingApplyMode.APPLY_LIVE_WALLPAPERS -> advanceOnboardingPage(true)
            OnboardingApplyMode.APPLY_WALLPAPERS -> advanceOnboardingPage(false)
        }
    } else {
        // The pending timer runnable is removed first so it cannot run after this screen has been
        // left.
        cancelSkipTimer()
        goToNextScreen()
    }
}

fun Onboarding1Activity.startSkipTimer() {
    // With the timer disabled nothing is posted, and cancelSkipTimer then has nothing to remove.
    if (isTimerDisabled()) return
    // Each time the pager goes idle, timerRunnable is posted again to run 2000 ms later.
    handler().postDelayed(
        timerRunnable(),
        2000L
    )
}

fun Onboarding1Activity.cancelSkipTimer() {
    handler().removeCallbacks(timerRunnable())
    // A null token drops every pending callback and message on this handler, not only
    // timerRunnable.
    handler().removeCallbacksAndMessages(null)
}

fun Onboarding1Activity.setupViewPager() {
    // The list order fixes the page indices 0–3 that the 2↔3 swap above relies on.
    pagerAdapter().setFragments(
        listOf(
            firstPage(),
            secondPage(),
            thirdPage(),
            fourthPage()
        )
    )

    binding.viewPager
        .setAdapter(pagerAdapter())
    binding.dotsIndicator.attachTo(binding.viewPager)
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                // Any other state, such as settling, leaves the timer as it is.
                ViewPager2.SCROLL_STATE_IDLE -> startSkipTimer()
                ViewPager2.SCROLL_STATE_DRAGGING -> cancelSkipTimer()
            }
        }
    })
}

fun Onboarding1Activity.updateUIForChineseDevice() {
    if (applyMode() != OnboardingApplyMode.APPLY_ICONS) return
    lifecycleScopeIO {
        val vendorDetector = VendorDetector.instance
        // A null result from checkVendorUi counts as true because of "!= false". An unknown vendor
        // ends the coroutine with no change.
        val deviceTier = if (vendorDetector.isKnownVendor()) {
            VendorUiHelper.instance.checkVendorUi(applicationContext) != false
        } else {
            return@lifecycleScopeIO
        }
        // A false result makes the first Next press leave the screen directly. The text change
        // switches to the main thread because this block runs in the IO scope.
        if (!deviceTier) {
            setReadyToContinue(true)
            withContextMain {
                binding.buttonNext.setText(
                    getString(R.string.__continue)
                )
            }
        }
    }
}
