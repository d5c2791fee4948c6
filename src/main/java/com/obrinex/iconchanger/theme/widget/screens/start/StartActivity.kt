/*
 * Runs the splash screen: it connects billing, records which ad-removal products are owned, and
 * then routes to onboarding, the paywall or the main screen. Navigation begins in
 * proceedToNextScreen, which is reached from onInitFinished or from a three-second timer, and the
 * navigated flag lets only the first caller act. Premium users go straight to openNextScreen.
 * Everyone else first gets consent, ad and SDK initialisation, and later progress callbacks call
 * openNextScreen once the ad manager reports completion. proceedAllowed also decides whether
 * onPause and onResume stop and start the ad manager.
 */
package com.obrinex.iconchanger.theme.widget.screens.start

import androidx.startup.AppInitializer
import c6.Analytics
import com.android.billingclient.api.Purchase
import com.obrinex.iconchanger.theme.widget.application.initializer.MobileAdsInitializer
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.onboarding.OnBoardingActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.PaywallActivity
import d2.DrawableIds
import d2.LayoutIds
import d6.ConsentManager
import e3.StartBinding
import kotlinx.coroutines.delay
import o4.PrefsUtils
import org.koin.android.ext.android.inject
import r2.SdkConfig
import r2.SdkInitializer
import s2.BaseBindingActivity
import t2.BillingConnector
import t2.BillingError
import t2.BillingListener
import t5.CrossPromoAds
import x5.StartScreenSetup
import y3.ActivityNavigator
import y3.ImageLoaderUtils
import y3.LifecycleHelper
import kotlin.time.Duration.Companion.seconds

class StartActivity : BaseBindingActivity<StartBinding>(), StartAdManager.AdCallback, BillingListener {
    override fun getLayoutId(): Int = LayoutIds.activity_start

    private val adManager: StartAdManager by inject()
    private val billingClient: BillingConnector by inject()
    private val consentManager: ConsentManager by inject()
    /**
     * Set to true by the timer, by a billing error or by onInitFinished; while it is false, pause
     * and resume leave the ad manager alone.
     */
    private var proceedAllowed = false
    /**
     * The timer and onInitFinished both call proceedToNextScreen, so this flag makes its body run
     * at most once.
     */
    private var navigated = false

    override fun initView() {
        Analytics.logEvent("SplashScr_Show")
        StartScreenSetup.setUp(this)
        presenter.attach()
        ImageLoaderUtils.loadImage(binding.ivLogo, DrawableIds.ic_launcher_2)
        billingClient.setListener(this)
        LifecycleHelper.launchInScope(this) {
            // Move on after 3 seconds if nothing else has done so yet
            delay(3.seconds)
            // Navigates only if neither onInitFinished nor onBillingError has set the flag during
            // the three-second wait.
            if (!proceedAllowed) {
                proceedAllowed = true
                proceedToNextScreen()
            }
            proceedAllowed = true
        }
        billingClient.startConnection()
    }

    /**
     * The empty override means the back button cannot leave the splash screen.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        // Closes the billing connection opened in initView and frees the ad manager.
        billingClient.endConnection()
        adManager.release()
        super.onDestroy()
    }

    override fun onPause() {
        if (proceedAllowed) adManager.stop()
        super.onPause()
    }

    override fun onResume() {
        if (proceedAllowed) adManager.start(this)
        super.onResume()
    }

    /**
     * Called through BillingListener; it sets all three ad-removal flags to false, and only
     * onPurchaseRecorded sets them back to true.
     */
    override fun resetAdRemovalPrefs() {
        PrefsUtils.putBoolean(this, "remove_ads_month_pref", false)
        PrefsUtils.putBoolean(this, "remove_ads_year_pref", false)
        PrefsUtils.putBoolean(this, "remove_ads_week_pref", false)
    }

    override fun onBillingError(billingError: BillingError) {
        proceedAllowed = true
    }

    override fun onPurchaseRecorded(productId: String, purchase: Purchase) {
        // Each product id and its alternative id map to one preference; for example, pro_monthly
        // sets remove_ads_month_pref. Any other id is ignored.
        when (productId) {
            "removeads_weekly", "pro_weekly_edited" -> {
                PrefsUtils.putBoolean(this, "remove_ads_week_pref", true)
            }

            "removeads_monthly", "pro_monthly" -> {
                PrefsUtils.putBoolean(this, "remove_ads_month_pref", true)
            }

            "remove_ads_yearly", "pro_yearly" -> {
                PrefsUtils.putBoolean(this, "remove_ads_year_pref", true)
            }
        }
    }

    fun proceedToNextScreen() {
        if (navigated) return
        navigated = true
        // Premium users skip consent, ads and SDK setup, and the animation is set to 100 before
        // the screen is left.
        if (PrefsUtils.isPremium(this)) {
            binding.animZoomInOut.setProgress(100)
            openNextScreen()
        } else {
            initializeServices()
            // The ad manager starts here only when progress is ready; otherwise onResume starts it
            // later if proceedAllowed is set.
            if (isProgressReady) {
                adManager.start(this)
            }
        }
    }

    fun initializeServices() {
        consentManager.requestConsent(this)
        presenter.start()
        AppInitializer.getInstance(applicationContext)
            .initializeComponent(MobileAdsInitializer::class.java)
        SdkInitializer.initialize(SdkConfig.from(this))
    }

    fun openNextScreen() {
        adManager.stop()
        // On first launch this opens onboarding and marks it as shown. Later launches send
        // non-premium users to the paywall and premium users to MainActivity, and finish() then
        // removes the splash from the back stack.
        if (PrefsUtils.getBoolean(
                this, "onboarding_showed_pref", false
            )
        ) {
            if (!PrefsUtils.isPremium(
                    this
                )
            ) {
                ActivityNavigator.openActivity(this, PaywallActivity::class.java)
            } else {
                ActivityNavigator.openActivity(this, MainActivity::class.java)
            }
        } else {
            ActivityNavigator.openActivity(this, OnBoardingActivity::class.java)
            PrefsUtils.putBoolean(
                this, "onboarding_showed_pref", true
            )
        }
        finish()
    }

    override fun onAppOpenAdShown() {
        CrossPromoAds.showAppOpen(this, "SplashActivityEcoCrossAppOpen")
    }

    override fun onProgressUpdated(progress: Int) {
        // Progress is ignored until it is ready; once the ad manager reports completion, the next
        // screen opens.
        if (!isProgressReady) return
        binding.animZoomInOut.o(progress, true)
        if (adManager.isCompleted()) openNextScreen()
    }

    override fun onInitFinished(success: Boolean) {
        // The flag is set and navigation is attempted whether success is true or false.
        proceedAllowed = true
        proceedToNextScreen()
    }
}
