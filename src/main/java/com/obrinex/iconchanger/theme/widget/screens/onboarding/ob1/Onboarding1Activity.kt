/*
 * Holds the state for the first onboarding variant, whose setup runs in app.onboarding2 extension
 * functions that read it through the accessors here. handler and timerRunnable drive the automatic
 * paging: each run of timerRunnable moves the pager one page forward unless the last page is
 * showing. pagerAdapter and the four page fragments come from scope, and readyToContinue is a flag
 * those helpers set and read. onDestroy empties the handler so that no queued page turn runs after
 * the activity is gone.
 */
package com.obrinex.iconchanger.theme.widget.screens.onboarding.ob1

import android.os.Handler
import android.os.Looper
import analytics.AnalyticsHelper
import app.onboarding2.animateSkipButtonVisibility
import app.onboarding2.setupClickListeners
import app.onboarding2.setupViewPager
import app.onboarding2.updateUIForChineseDevice
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.screens.onboarding.base.BaseOnboardingActivity
import databinding.OnboardingBinding2
import onboarding.OnboardingApplyMode
import onboarding.OnboardingPage1Fragment
import onboarding.OnboardingPage2Fragment
import onboarding.OnboardingPage3Fragment
import onboarding.OnboardingPage4Fragment
import ui.base.FragmentListAdapter

/**
 * Onboarding "onboarding_ui_1" (SplashActivityExKt.goToOnboarding): four pages that turn by
 * themselves every 2 s while idle, a get-start button that applies what the remote order asks
 * (Onboarding1Ex.handleContinue) and a skip button that shows after 3 s.
 */
class Onboarding1Activity : BaseOnboardingActivity<OnboardingBinding2>() {

    val binding: OnboardingBinding2
        get() = getBinding()

    /**
     * Resolved from scope on first use and then kept, so every caller of pagerAdapter() gets the
     * same adapter.
     */
    private val pagerAdapter: FragmentListAdapter by lazy { scope.get() }
    /**
     * Bound to the main looper, so timerRunnable runs on the UI thread, where the pager may be
     * changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val timerRunnable = Runnable { showNextPage() }
    private var readyToContinue = false

    override fun getLayoutId(): Int = LayoutRes.activity_onboarding1

    override fun onStartAfterResume() {
        AnalyticsHelper.logEvent("Onb1Scr_Show")
        setupViewPager()
        setupClickListeners()
        animateSkipButtonVisibility()
        updateUIForChineseDevice()
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, timerRunnable
        // included.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun pagerAdapter(): FragmentListAdapter = pagerAdapter

    fun handler(): Handler = handler

    fun timerRunnable(): Runnable = timerRunnable

    fun firstPage(): OnboardingPage1Fragment = scope.get()

    fun secondPage(): OnboardingPage2Fragment = scope.get()

    fun thirdPage(): OnboardingPage3Fragment = scope.get()

    fun fourthPage(): OnboardingPage4Fragment = scope.get()

    /**
     * The mode comes from the first entry of continueOrder, which the base activity provides.
     */
    fun applyMode(): OnboardingApplyMode = continueOrder.firstMode()

    fun isReadyToContinue(): Boolean = readyToContinue

    fun setReadyToContinue(ready: Boolean) {
        readyToContinue = ready
    }

    /** The pages stop turning on the last one. */
    fun isTimerDisabled(): Boolean =
        binding.viewPager.currentItem >= pagerAdapter.itemCount - 1

    fun goToNextScreen() {
        finishOnboarding()
    }

    private fun showNextPage() {
        // With four pages, itemCount - 1 is 3: from page 2 the pager moves to 3, and on page 3
        // this returns without changing the page. An empty adapter gives -1, so page 0 stays as
        // well.
        if (isTimerDisabled()) return
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }
}
