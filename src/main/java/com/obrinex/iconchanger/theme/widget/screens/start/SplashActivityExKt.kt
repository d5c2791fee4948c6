/*
 * Drives the splash screen: it loads the logo and background, plays staged entrance animations,
 * waits for remote config and billing, then picks the next screen. waitForRemoteAndBilling waits
 * up to 3 seconds for both callbacks, marks the activity ready and calls onSplashReady on the main
 * thread. onSplashReady either navigates at once or runs initSplash and resumes the splash
 * navigator. navigateNext picks a destination in a fixed priority order and finishes the splash.
 * The "onboarding_showed_pref" flag is written by goToOnboarding and read by navigateNext, so the
 * onboarding branch is taken only until onboarding has been launched once.
 */
@file:JvmName("SplashActivityExKt")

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
import com.obrinex.iconchanger.theme.widget.screens.onboarding.OnBoardingActivity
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
import app.network2.getBooleanPref
import app.network2.putBoolean
import remoteconfig.RemoteConfigReader
import app.resources.DrawableIds
import app.startup.refreshAppState
import app.startup.requireApp
import app.core.ThrottleGate
import app.util.PaywallSource
import app.util.coroutineScopeIO
import com.obrinex.iconchanger.theme.widget.extensions.startActivity
import app.util.lifecycleScopeIO
import app.util.loadWithCallback
import app.util.loadWithPlaceholder
import app.util.withContextMain

/**
 * Saves the theme, image and widget stores in an IO coroutine, calling assetRepository()
 * separately for each save.
 */
internal fun SplashActivity.getAssetsOffline() {
    coroutineScopeIO {
        OfflineThemeStore.save(assetRepository())
        OfflineImages.save(assetRepository())
        OfflineWidgets.save(assetRepository())
    }
}

/**
 * Attaches the splash helper, starts the startup tracker, then refreshes app state, in that order.
 */
internal fun initSplash(activity: SplashActivity) {
    activity.getSplashHelper().attach(activity)
    activity.startupTracker().start()
    loadAds(activity)
}

/**
 * Initializes three startup components in sequence: SplashInitializer, then
 * DefaultDataInitializer, then MobileAdsInitializer. AppInitializer caches each component it has
 * initialized, so repeated calls do not create them again.
 */
internal fun SplashActivity.runInitializers() {
    AppInitializer.getInstance(applicationContext).initializeComponent(SplashInitializer::class.java)
    AppInitializer.getInstance(applicationContext).initializeComponent(DefaultDataInitializer::class.java)
    AppInitializer.getInstance(applicationContext).initializeComponent(MobileAdsInitializer::class.java)
}

internal fun SplashActivity.loadImages() {
    val logoThemePik = getBinding().badge

    // The entrance animation is started from this load callback, so the card and text stay hidden
    // until the logo drawable is ready.
    logoThemePik.loadWithCallback(DrawableIds.ic_launcher_3) { drawable -> onLogoLoaded(this@loadImages, drawable) }
    val imgBg = getBinding().icon
    imgBg.loadWithPlaceholder(DrawableIds.img_bg_splash, 0)
    // The background zoom starts right away and does not wait for the logo callback.
    zoomBackground(this@loadImages)
}

/**
 * Slowly scales the background to 108% over 6 seconds at a constant rate.
 */
internal fun zoomBackground(activity: SplashActivity) = with(activity) {
    getBinding().icon.animate()
        .scaleX(1.08f)
        .scaleY(1.08f)
        .setDuration(6_000)
        .setInterpolator(LinearInterpolator())
        .start()
}

/**
 * Each view is set to its hidden or offset start state and has clearAnimation() called before
 * animating, so a second call replays the sequence from the start. Timeline: card 0–400 ms, check
 * 350–800 ms, text and progress 500–900 ms, title 600–1000 ms, percent 750–1150 ms.
 */
internal fun animateEntrance(activity: SplashActivity) = with(activity) {
    val b = getBinding()

    // Card: fade + scale
    b.card.alpha = 0f
    // The card grows from zero to a 1.1 overshoot, and resetLogoScale then eases it back to 1 over
    // 200 ms, so it settles at about 600 ms.
    b.card.scaleX = 0f
    b.card.scaleY = 0f
    b.card.clearAnimation()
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
    // The check starts 20sdp below its resting place and slides up while it fades in.
    b.check.translationY = activity.resources.getDimensionPixelSize(SdpDimens._20sdp).toFloat()
    b.check.clearAnimation()
    b.check.animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(450)
        .setStartDelay(350)
        .setInterpolator(DecelerateInterpolator(1.5f))
        .start()

    // Status text
    b.text.alpha = 0f
    b.text.clearAnimation()
    b.text.animate()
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
    b.title.alpha = 0f
    // The title fades in only to 60% alpha, while the percent label fades in to full alpha.
    b.title.translationY = activity.resources.getDimensionPixelSize(SdpDimens._8sdp).toFloat()

    b.percent.alpha = 0f
    b.percent.translationY = activity.resources.getDimensionPixelSize(SdpDimens._8sdp).toFloat()

    b.title.animate()
        .alpha(0.6f)
        .translationY(0f)
        .setDuration(400)
        .setStartDelay(600)
        .setInterpolator(DecelerateInterpolator())
        .start()

    b.percent.animate()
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
    // Skips the animation when the load callback arrives after the activity is no longer alive.
    if (isActivityAlive()) {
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

/**
 * Only calls refreshAppState on the application object.
 */
internal fun loadAds(activity: SplashActivity) {
    (activity.requireApp()).refreshAppState()
}

/**
 * Priority order: skip splash, onboarding not yet shown, skip paywall, first-launch paywall,
 * second-open paywall, then main as the default. Example: with launchCount() 0, onboarding already
 * shown, no paywall skip and the first-open paywall enabled, the paywall opens with source
 * Onboarding.
 */
internal fun SplashActivity.navigateNext() {
    getSplashNavigator().pause()
    when {
        shouldSkipSplash() -> {
            startActivity(MainActivity::class.java)
        }

        // This check comes before the paywall checks, so a fresh install sees onboarding even when
        // paywalls are enabled.
        !getBooleanPref("onboarding_showed_pref", false) -> goToOnboarding(this)
        shouldSkipPaywall() -> startActivity(MainActivity::class.java)

        launchCount() == 0 && getFirstOpenPaywallData().enable() -> PaywallsActivity.startWithOptions(
            this@navigateNext,
            enableInterAdBack = getFirstOpenPaywallData().enableShowInterAdActionBack,
            purchaseUi = getFirstOpenPaywallData().purchaseUI,
            dialogUi = getFirstOpenPaywallData().purchaseDialogUI,
            purchaseLocation = PaywallSource.Onboarding,
            paywallConfig = getFirstOpenPaywallData().paywallConfig
        )

        getSecondOpenPaywallData().enable(this@navigateNext) -> PaywallsActivity.startWithOptions(
            this@navigateNext,
            enableInterAdBack = getSecondOpenPaywallData().enableShowInterAdActionBack,
            purchaseUi = getSecondOpenPaywallData().purchaseUI,
            dialogUi = getSecondOpenPaywallData().purchaseDialogUI,
            purchaseLocation = PaywallSource.Splash,
            paywallConfig = getSecondOpenPaywallData().paywallConfig
        )

        else -> startActivity(MainActivity::class.java)
    }
    // Runs after every branch, so the splash is removed from the back stack whichever screen is
    // opened.
    finish()
}

internal fun goToOnboarding(activity: SplashActivity) = with(activity) {
    val nameOnboarding = getOnboardingUiValue()
    // Matching is case-insensitive, so "Onboarding_UI_2" selects the second variant. Any other
    // value opens the default onboarding.
    when (nameOnboarding.lowercase()) {
        "onboarding_ui_1" -> startActivity(Onboarding1Activity::class.java)

        "onboarding_ui_2" -> startActivity(Onboarding2Activity::class.java)

        else -> startActivity(OnBoardingActivity::class.java)
    }
    // Set after launching any variant, so later launches skip the onboarding branch in
    // navigateNext.
    putBoolean("onboarding_showed_pref", true)
}

internal fun SplashActivity.registerBackHandler() {
    // The callback is registered as enabled and does nothing, so Back is swallowed for the whole
    // life of the splash.
    onBackPressedDispatcher.addCallback(this@registerBackHandler, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    })
}

internal fun SplashActivity.onSplashReady() {
    when {
        shouldSkipSplash() -> {
            // Fills the progress bar to 100 before navigating. The return skips both initSplash
            // and the loading check below.
            getBinding().progress.setProgress(100)
            navigateNext()
            return
        }

        else -> initSplash(this)
    }
    // The navigator is resumed only after initSplash, and only when shouldStartLoading() allows
    // it.
    if (shouldStartLoading()) {
        getSplashNavigator().resume(this)
    }
}

/**
 * Each CompletableDeferred is completed by its own callback, which lets one coroutine wait for
 * both sources together.
 */
internal fun SplashActivity.waitForRemoteAndBilling() = lifecycleScopeIO {
    val remoteDeferred = CompletableDeferred<Unit>()
    val billingDeferred = CompletableDeferred<Unit>()

    val activity = this@waitForRemoteAndBilling

    activity.getRemoteConfig().fetchRemoteConfig {
        onRemoteLoaded(activity, remoteDeferred)
    }

    BillingLauncher.observe(activity.billingManager(), activity.billingObserver()) { event ->
        onBillingResult(activity, billingDeferred, event)
    }

    // ⏳ Chờ cả 2 hoàn tất (giới hạn 3 giây)
    withTimeoutOrNull(3_000) {
        // If either callback never fires, withTimeoutOrNull returns null after 3 seconds and
        // startup continues exactly as if both had finished.
        awaitAll(remoteDeferred, billingDeferred)
    }

    // The app finishes startup and the ready flag is set before onSplashReady is switched onto the
    // main thread, where it touches views.
    activity.requireApp().finishStartup()
    activity.setReadyToNavigate(true)
    withContextMain {
        activity.onSplashReady()
    }
}

private fun onRemoteLoaded(
    activity: SplashActivity,
    remoteDeferred: CompletableDeferred<Unit>
) = with(activity) {
    AnalyticsHelper.logEvent("Remote_Load_Success")
    // The remote "CoolOfTime" value is passed unchanged to ThrottleGate.
    val coolOfTime = RemoteConfigReader.getLong("CoolOfTime")
    ThrottleGate.setInterval(coolOfTime)
    if (isActivityAlive()) {
        getSplashHelper().onConfigLoaded()
    }
    // Completes the deferred even when the activity is no longer alive, so the waiting coroutine
    // is not held until the timeout. The check ignores repeated callbacks.
    if (!remoteDeferred.isCompleted) remoteDeferred.complete(Unit)
}

private fun onBillingResult(
    activity: SplashActivity,
    billingDeferred: CompletableDeferred<Unit>,
    event: BillingEvent
) = with(activity) {
    // Only a PurchasesLoaded event updates the pro flag. Any purchase sets it true, and an empty
    // list sets it false.
    if (isActivityAlive() && event is BillingEvent.PurchasesLoaded) {
        putBoolean("is_user_pro", event.purchases.isNotEmpty())
    }
    // Events of any type complete the wait, including ones that are not PurchasesLoaded.
    if (!billingDeferred.isCompleted) billingDeferred.complete(Unit)
}
