/*
 * Onboarding screen that logs an analytics event and routes the user onward when they skip or
 * continue: premium users go to MainActivity, everyone else to a paywall chosen by startPaywall,
 * and the screen then finishes itself. Setup happens in onStartAfterResume, which stretches the
 * window, registers this activity as the layout's listener and hides several views through UI
 * helpers. Dependencies are injected lazily and resolved only when their getters are first read.
 * startPaywall applies a fixed order of checks, a seasonal event, two remote flags and then a
 * remote string, so exactly one paywall screen is opened per call.
 */
package com.obrinex.iconchanger.theme.widget.screens.onboarding.huhu

import analytics.AnalyticsHelper as EventLogger
import android.view.WindowManager
import com.obrinex.iconchanger.theme.widget.databinding.ActivityOnboardingBinding
import com.obrinex.iconchanger.theme.widget.R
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
import android.app.Dialog
import event.NewYearEvent
import extensions.navigate
import org.koin.android.ext.android.inject
import preferences.PreferencesManager
import remoteconfig.RemoteConfigManager
import analytics.AnalyticsTracker
import billing.BillingManager as BillingRepository
import remoteconfig.RemoteConfigManager as ConfigHelper
import ui.hideBackButton
import ui.hideBottomStrip
import ui.hideIconRestore
import ui.hideLogo
import ui.hidePro
import ui.hideRestoreButton
import ui.hideText
import ui.returnDemoVersion
import ui.setViewVisibility
import utils.getRemoteString
import utils.isPremium

class OnboardingHuHuActivity : BaseActivity<ActivityOnboardingBinding>(), OnboardingListener {

    var dialogState: Dialog? = null
    var selectedIndex: Int = 0
    var firstLaunch = true

    /**
     * Koin's inject returns a Lazy, so no instance is resolved until the matching getter below
     * reads value.
     */
    private val preferencesLazy = inject<PreferencesManager>()
    private val repositoryLazy = inject<BillingRepository>()
    private val trackerLazy = inject<AnalyticsTracker>()
    /**
     * ConfigHelper is an import alias of RemoteConfigManager, so this and remoteConfigLazy request
     * the same type.
     */
    private val configHelperLazy = inject<ConfigHelper>()
    private val remoteConfigLazy = inject<RemoteConfigManager>()

    /**
     * Each getter reads Lazy.value, so the first access resolves the dependency and later accesses
     * return that same resolved value.
     */
    val preferences: PreferencesManager
        get() = preferencesLazy.value
    val repository: BillingRepository
        get() = repositoryLazy.value
    val tracker: AnalyticsTracker
        get() = trackerLazy.value
    val configHelper: ConfigHelper
        get() = configHelperLazy.value
    val remoteConfig: RemoteConfigManager
        get() = remoteConfigLazy.value

    /**
     * Skip and Continue route identically and differ only in the logged event name; finish runs in
     * both branches, so the onboarding screen closes whichever screen opens.
     */
    override fun onBtnSkipClicked() {
        EventLogger.logEvent("OnboardingHuy_Skip_Clicked")
        if (isPremium(this)) {
            navigate(this, MainActivity::class.java)
        } else {
            startPaywall()
        }
        finish()
    }

    override fun onBtnContinueClicked() {
        EventLogger.logEvent("OnboardingHuy_Next_Clicked")
        if (isPremium(this)) {
            navigate(this, MainActivity::class.java)
        } else {
            startPaywall()
        }
        finish()
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window's layout extend past the screen's limits; the binding
     * listener is what delivers layout clicks to onBtnSkipClicked and onBtnContinueClicked.
     */
    override fun onStartAfterResume() {
        EventLogger.logEvent("OnboardingHuy_Show")
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        getBinding().setListener(this)
        hideLogo()
        hideBackButton()
        hideRestoreButton()
        hideText()
        setViewVisibility()
        hideIconRestore(0)
        hidePro(0)
        hideBottomStrip()
    }

    override fun getLayoutId(): Int = R.layout.activity_onboarding_hu_hu

    override fun onDestroy() {
        // Called before super.onDestroy, so it still runs while the activity is being torn down.
        returnDemoVersion()
        super.onDestroy()
    }

    /**
     * The order of checks sets precedence: the New Year event wins over both remote flags, and the
     * back-to-school flag wins over Halloween, so with both flags true the back-to-school paywall
     * opens. Only if none applies is the remote string "onboarding_paywall_type_v2" matched,
     * exactly and case-sensitively, so "bf1" falls through to else; "image" and any unknown value
     * both open PaywallActivity.
     */
    fun startPaywall() {
        if (NewYearEvent.isActive()) {
            navigate(this, PaywallSplashNewYearActivity::class.java)
            return
        }

        if (remoteConfig.getBoolean("enable_sale_for_back_to_school")) {
            navigate(this, PaywallBackToSchoolActivity::class.java)
            return
        }

        // The remote string can still select the Halloween or New Year paywall through its own
        // "Halloween" and "NEW_YEAR" cases when these earlier checks did not apply.
        if (remoteConfig.getBoolean("enable_event_halloween")) {
            navigate(this, PaywallSplashHalloweenActivity::class.java)
            return
        }

        // Paywall variant chosen by remote config, plain paywall otherwise
        when (getRemoteString(this, "onboarding_paywall_type_v2", "image")) {
            "NEW_YEAR" -> navigate(this, PaywallSplashNewYearActivity::class.java)
            "CompareH" -> navigate(this, PaywallSplashComHActivity::class.java)
            "CompareV" -> navigate(this, PaywallSplashComVActivity::class.java)
            "BF1" -> navigate(this, PaywallSplashBf1Activity::class.java)
            "BF2" -> navigate(this, PaywallSplashBf2Activity::class.java)
            "BF3" -> navigate(this, PaywallSplashBf3Activity::class.java)
            "Scan" -> navigate(this, PaywallSplashScanActivity::class.java)
            "image" -> navigate(this, PaywallActivity::class.java)
            "video" -> navigate(this, PaywallVideoActivity::class.java)
            "Halloween" -> navigate(this, PaywallSplashHalloweenActivity::class.java)
            else -> navigate(this, PaywallActivity::class.java)
        }
    }
}
