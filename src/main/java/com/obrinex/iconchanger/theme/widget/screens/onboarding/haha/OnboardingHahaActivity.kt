/*
 * Runs an onboarding screen and, when the user leaves it, routes either to the main screen or to
 * one paywall chosen by event state and remote config. onStartAfterResume logs the show event,
 * lets the window draw without layout limits and binds this activity as the click listener. It
 * then sets up the views, adapter and indicator before starting the auto slide, which onDestroy
 * cancels. Skip and Continue differ only in the event they log: premium users go to MainActivity,
 * everyone else goes through navigateToNextScreen, and the activity finishes in both cases.
 */
package com.obrinex.iconchanger.theme.widget.screens.onboarding.haha

import android.view.WindowManager
import remoteconfig.RemoteConfigManager
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.onboarding.OnboardingListener
import com.obrinex.iconchanger.theme.widget.screens.paywall.backtoschool.PaywallBackToSchoolActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.basic.PaywallActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.blackfriday.bf1.PaywallSplashBf1Activity
import com.obrinex.iconchanger.theme.widget.screens.paywall.blackfriday.bf2.PaywallSplashBf2Activity
import com.obrinex.iconchanger.theme.widget.screens.paywall.blackfriday.bf3.PaywallSplashBf3Activity
import com.obrinex.iconchanger.theme.widget.screens.paywall.halloween.PaywallSplashHalloweenActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.lottie.PaywallSplashComHActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.lottie.PaywallSplashComVActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.lottie.PaywallSplashScanActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.newyear.PaywallSplashNewYearActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.video.PaywallVideoActivity
import preferences.PreferencesManager
import kotlinx.coroutines.Job
import remoteconfig.RemoteConfigReader.getString as getConfigString
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium
import onboarding.OnboardingHelper
import onboarding.OnboardingTracker
import onboarding.OnboardingViewModel
import analytics.AnalyticsTracker
import com.obrinex.iconchanger.theme.widget.R.layout as AppLayoutIds
import org.koin.android.ext.android.inject
import databinding.OnboardingBinding2 as OnboardingHahaBinding
import com.obrinex.iconchanger.theme.widget.extensions.startActivity as openActivity
import app.onboarding2.cancelOnboardingAutoSlide
import app.onboarding2.initOnboardingAdapter
import app.onboarding2.initOnboardingIndicator
import app.onboarding2.initOnboardingViews
import app.onboarding2.startOnboardingAutoSlide
import event.NewYearEvent

class OnboardingHahaActivity : BaseActivity<OnboardingHahaBinding>(), OnboardingListener {
    val appPrefs: PreferencesManager by inject()
    val onboardingViewModel: OnboardingViewModel by inject()
    val onboardingHelper: OnboardingHelper by inject()
    val onboardingTracker: OnboardingTracker by inject()
    val remoteConfig: RemoteConfigManager by inject()

    var onboardingPage: Job? = null
    var currentPage = 0


    override fun getLayoutId(): Int = AppLayoutIds.activity_onboarding_haha

    /**
     * Calls getBinding on every access instead of caching the binding.
     */
    val binding: OnboardingHahaBinding
        get() = getBinding()

    override fun onStartAfterResume() {
        AnalyticsTracker.logEvent(EVENT_SHOW)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, so the onboarding
        // content can draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        binding.setListener(this)

        initOnboardingViews()
        initOnboardingAdapter()
        initOnboardingIndicator()
        // The auto slide starts only after the adapter and indicator exist, and
        // cancelOnboardingAutoSlide in onDestroy stops it.
        startOnboardingAutoSlide()
    }

    override fun onBtnSkipClicked() {
        AnalyticsTracker.logEvent(EVENT_SKIP)
        if (isPremium()) openActivity(MainActivity::class.java)
        else navigateToNextScreen()
        // finish runs after the next screen has been started, so pressing back from there does not
        // return to onboarding.
        finish()
    }

    override fun onBtnContinueClicked() {
        AnalyticsTracker.logEvent(EVENT_NEXT)
        if (isPremium()) openActivity(MainActivity::class.java)
        else navigateToNextScreen()
        finish()
    }


    override fun onDestroy() {
        // The auto slide is cancelled before super.onDestroy, so it stops before the activity is
        // torn down.
        cancelOnboardingAutoSlide()
        super.onDestroy()

    }


    /**
     * The checks run in order and each match returns. The New Year event wins over both sale
     * flags, and back to school wins over Halloween. For example, with New Year inactive and both
     * flags true, PaywallBackToSchoolActivity opens.
     */
    fun navigateToNextScreen() {
        if (NewYearEvent.isActive()) {
            openActivity(PaywallSplashNewYearActivity::class.java)
            return
        }
        if (remoteConfig.getBoolean(KEY_ENABLE_SALE_BACK_TO_SCHOOL)) {
            openActivity(PaywallBackToSchoolActivity::class.java)

            return
        }
        if (remoteConfig.getBoolean(KEY_ENABLE_SALE_HALLOWEEN)) {
            openActivity(PaywallSplashHalloweenActivity::class.java)
            return
        }

        // Matching is exact and case sensitive. "BF2" opens PaywallSplashBf2Activity, while "bf2",
        // an unknown value or the default "image" all end at PaywallActivity. "Halloween" here
        // reaches the same screen as the Halloween flag above.
        when (getConfigString(
            KEY_ONBOARDING_PAYWALL_TYPE,
            "image"
        )) {
            "CompareH" -> openActivity(PaywallSplashComHActivity::class.java)
            "CompareV" -> openActivity(PaywallSplashComVActivity::class.java)
            "BF1" -> openActivity(PaywallSplashBf1Activity::class.java)
            "BF2" -> openActivity(PaywallSplashBf2Activity::class.java)
            "BF3" -> openActivity(PaywallSplashBf3Activity::class.java)
            "Scan" -> openActivity(PaywallSplashScanActivity::class.java)
            "image" -> openActivity(PaywallActivity::class.java)
            "video" -> openActivity(PaywallVideoActivity::class.java)
            "Halloween" -> openActivity(PaywallSplashHalloweenActivity::class.java)
            else -> openActivity(PaywallActivity::class.java)
        }


    }

    companion object {
        /**
         * These are the analytics event names for show, skip and continue. The three private keys
         * below are remote config keys read in navigateToNextScreen.
         */
        const val EVENT_SHOW = "OnboardingHanh_Show"
        const val EVENT_SKIP = "OnboardingHanh_Skip_Clicked"
        const val EVENT_NEXT = "OnboardingHanh_Next_Clicked"

        private const val KEY_ENABLE_SALE_BACK_TO_SCHOOL = "enable_sale_for_back_to_school"
        private const val KEY_ENABLE_SALE_HALLOWEEN = "enable_event_halloween"
        private const val KEY_ONBOARDING_PAYWALL_TYPE = "onboarding_paywall_type_v2"
    }


}
