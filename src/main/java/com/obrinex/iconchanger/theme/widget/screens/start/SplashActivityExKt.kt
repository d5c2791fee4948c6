package com.obrinex.iconchanger.theme.widget.screens.start

import analytics.AnalyticsHelper
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.startup.AppInitializer
import billing.BillingEvent
import billing.BillingLauncher
import com.obrinex.iconchanger.theme.widget.application.initializer.DefaultDataInitializer
import com.obrinex.iconchanger.theme.widget.application.initializer.MobileAdsInitializer
import com.obrinex.iconchanger.theme.widget.application.initializer.SplashInitializer
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.onboarding.ob0.OnBoardingActivity
import com.obrinex.iconchanger.theme.widget.screens.onboarding.ob1.Onboarding1Activity
import com.obrinex.iconchanger.theme.widget.screens.onboarding.ob2.Onboarding2Activity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import databinding.CardProgressBinding
import ui.sdp.SdpDimens
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull
import offline.OfflineImages
import offline.OfflineThemeStore
import offline.OfflineWidgets
import prefs.getBooleanPref
import prefs.putBoolean2
import remoteconfig.RemoteConfigReader
import app.resources.DrawableIds
import startup.refreshAppState
import startup.requireApp
import app.core.ThrottleGate
import app.util.PaywallSource
import utils.clearAnimations
import app.util.coroutineScopeIO
import utils.launchActivityDefaults
import app.util.lifecycleScopeIO
import app.util.loadWithCallback
import app.util.loadWithPlaceholder
import app.util.withContextMain

internal fun SplashActivity.getAssetsOffline() {
    coroutineScopeIO {
        OfflineThemeStore.save(assetRepository())
        OfflineImages.save(assetRepository())
        OfflineWidgets.save(assetRepository())
    }
}

internal fun initSplash(activity: SplashActivity) {
    activity.splashHelper().attach(activity)
    activity.startupTracker().start()
    loadAds(activity)
}

internal fun SplashActivity.runInitializers() {
    AppInitializer.getInstance(applicationContext).initializeComponent(SplashInitializer::class.java)
    AppInitializer.getInstance(applicationContext).initializeComponent(DefaultDataInitializer::class.java)
    AppInitializer.getInstance(applicationContext).initializeComponent(MobileAdsInitializer::class.java)
}

internal fun SplashActivity.loadImages() {
    val logoThemePik = binding().badge

    logoThemePik.loadWithCallback(
        resId = DrawableIds.ic_launcher_3,
        callback = { drawable -> onLogoLoaded(this@loadImages, drawable) },
    )
    val imgBg = binding().icon
    imgBg.loadWithPlaceholder(DrawableIds.img_bg_splash, 0)
    zoomBackground(this@loadImages)
}

internal fun zoomBackground(activity: SplashActivity) = with(activity) {
    // A slow 8% linear zoom over 6 s.
    binding().icon.animate()
        .scaleX(1.08f)
        .scaleY(1.08f)
        .setDuration(6_000)
        .setInterpolator(LinearInterpolator())
        .start()
}

internal fun animateEntrance(activity: SplashActivity) = with(activity) {
    val b = binding()

    // Card: fade + scale
    b.card.alpha = 0f
    // The card grows from 0 to 1.1, and its end action settles it back to 1. Together that is 400
    // ms plus 200 ms.
    b.card.scaleX = 0f
    b.card.scaleY = 0f
    b.card.clearAnimations()
    b.card.animate()
        .alpha(1f)
        .scaleX(1.1f)
        .scaleY(1.1f)
        .setDuration(400)
        .setInterpolator(DecelerateInterpolator())
        .withEndAction { resetLogoScale(b) }
        .start()

    // Logo check
    b.check.alpha = 0f
    // Entrance timeline in ms: card 0–400, check 350–800, status and progress 500–900, title
    // 600–1000, percent 750–1150.
    b.check.translationY = activity.resources.getDimensionPixelSize(SdpDimens._20sdp).toFloat()
    b.check.clearAnimations()
    b.check.animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(450)
        .setStartDelay(350)
        .setInterpolator(DecelerateInterpolator(1.5f))
        .start()

    // Status text
    b.statusText.alpha = 0f
    b.statusText.clearAnimations()
    b.statusText.animate()
        .alpha(1f)
        .setDuration(400)
        .setStartDelay(500)
        .start()

    // Progress bar
    b.progress.animate()
        .alpha(1f)
        .setDuration(400)
        .setStartDelay(500)
        .start()

    // Title + percent
    b.titleText.alpha = 0f
    b.titleText.translationY = activity.resources.getDimensionPixelSize(SdpDimens._8sdp).toFloat()

    b.percentText.alpha = 0f
    b.percentText.translationY = activity.resources.getDimensionPixelSize(SdpDimens._8sdp).toFloat()

    b.titleText.animate()
        .alpha(0.6f)
        .translationY(0f)
        .setDuration(400)
        .setStartDelay(600)
        .setInterpolator(DecelerateInterpolator())
        .start()

    b.percentText.animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(400)
        .setStartDelay(750)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

internal fun onLogoLoaded(
    activity: SplashActivity,
    drawable: android.graphics.drawable.Drawable
) = with(activity) {
    if (isActivityAlive()) {
        // The entrance only starts once the logo has loaded and the activity is still alive.
        animateEntrance(activity)
    }
}

internal fun resetLogoScale(b: CardProgressBinding) {
    b.card.animate()
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(200)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()
}

internal fun loadAds(activity: SplashActivity) {
    (activity.requireApp()).refreshAppState()
}

internal fun SplashActivity.navigateNext() {
    loadingController().stop()
    when {
        shouldSkipSplash() -> {
            launchActivityDefaults(MainActivity::class.java)
        }

        // Order matters. Skip-splash wins first, then a first run goes to onboarding before any
        // paywall is considered.
        !getBooleanPref("onboarding_showed_pref", false) -> goToOnboarding(this)
        shouldSkipPaywall() -> launchActivityDefaults(MainActivity::class.java)

        // The onboarding paywall can only appear when launchCount() is 0.
        launchCount() == 0 && onboardingPaywall().enable() -> PaywallsActivity.show(
            this@navigateNext,
            enableShowActionBack = onboardingPaywall().enableShowInterAdActionBack,
            purchaseUI = onboardingPaywall().purchaseUI,
            purchaseDialogUI = onboardingPaywall().purchaseDialogUI,
            paywallSource = PaywallSource.Onboarding,
            paywallConfig = onboardingPaywall().paywallConfig
        )

        splashPaywall().enable(this@navigateNext) -> PaywallsActivity.show(
            this@navigateNext,
            enableShowActionBack = splashPaywall().enableShowInterAdActionBack,
            purchaseUI = splashPaywall().purchaseUI,
            purchaseDialogUI = splashPaywall().purchaseDialogUI,
            paywallSource = PaywallSource.Splash,
            paywallConfig = splashPaywall().paywallConfig
        )

        else -> launchActivityDefaults(MainActivity::class.java)
    }
    // finish() runs after every branch, so the splash never stays beneath the next screen.
    finish()
}

internal fun goToOnboarding(activity: SplashActivity) = with(activity) {
    val nameOnboarding = onboardingUiName()
    // Matching is case-insensitive. Any other name, including an empty one, opens the default
    // onboarding.
    when (nameOnboarding.lowercase()) {
        "onboarding_ui_1" -> launchActivityDefaults(Onboarding1Activity::class.java)

        "onboarding_ui_2" -> launchActivityDefaults(Onboarding2Activity::class.java)

        else -> launchActivityDefaults(OnBoardingActivity::class.java)
    }
    // The flag is written after launching onboarding, so later runs take the paywall/main
    // branches.
    putBoolean2("onboarding_showed_pref", true)
}

internal fun SplashActivity.registerBackHandler() {
    onBackPressedDispatcher.addCallback(this@registerBackHandler, object : OnBackPressedCallback(true) {
        // Back presses are swallowed while the splash is showing.
        override fun handleOnBackPressed() = Unit
    })
}

internal fun SplashActivity.onSplashReady() {
    when {
        // The skip path fills the progress bar and returns before initSplash and the loading
        // controller start.
        shouldSkipSplash() -> {
            binding().progress.setProgress(100)
            navigateNext()
            return
        }

        else -> initSplash(this)
    }
    if (shouldStartLoading()) {
        loadingController().start(this)
    }
}

internal fun SplashActivity.waitForRemoteAndBilling() = lifecycleScopeIO {
    val remoteDeferred = CompletableDeferred<Unit>()
    val billingDeferred = CompletableDeferred<Unit>()

    val activity = this@waitForRemoteAndBilling

    activity.remoteConfig().fetch {
        onRemoteLoaded(activity, remoteDeferred)
    }

    BillingLauncher.observe(activity.billingManager(), activity.billingObserver()) { event ->
        onBillingResult(activity, billingDeferred, event)
    }

    // ⏳ Chờ cả 2 hoàn tất (giới hạn 3 giây)
    withTimeoutOrNull(3_000) {
        awaitAll(remoteDeferred, billingDeferred)
    }

    // This runs both after a full wait and after a timeout, so later code cannot assume remote
    // config or billing data has arrived.
    activity.requireApp().finishStartup()
    activity.setStartupDone(true)
    withContextMain {
        activity.onSplashReady()
    }
}

private fun onRemoteLoaded(
    activity: SplashActivity,
    remoteDeferred: CompletableDeferred<Unit>
) = with(activity) {
    AnalyticsHelper.logEvent("Remote_Load_Success")
    val coolOfTime = RemoteConfigReader.getLong("CoolOfTime")
    ThrottleGate.setInterval(coolOfTime)
    if (isActivityAlive()) {
        // Config observers only run while the activity is alive. The interval on ThrottleGate
        // above is applied regardless.
        configObserver().onConfigLoaded()
    }
    // The deferred completes even when the activity is gone, so the wait never depends on the
    // activity's lifecycle. A repeat call leaves it completed.
    if (!remoteDeferred.isCompleted) remoteDeferred.complete(Unit)
}

private fun onBillingResult(
    activity: SplashActivity,
    billingDeferred: CompletableDeferred<Unit>,
    event: BillingEvent
) = with(activity) {
    if (isActivityAlive() && event is BillingEvent.Purchases) {
        // An empty purchase list writes false, so a user with no purchases is stored as not pro.
        putBoolean2("is_user_pro", event.purchases.isNotEmpty())
    }
    // Any billing event ends the wait, including ones that are not purchases. Later events still
    // update the pro flag but leave the deferred as it is.
    if (!billingDeferred.isCompleted) billingDeferred.complete(Unit)
}
