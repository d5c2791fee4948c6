/*
 * Shows an interstitial ad only if the user is not pro, the ad config's enable flag is set and
 * ThrottleGate has expired. If an ad is ready it is shown at once; otherwise the code waits up to
 * 8 seconds for one to load. The app-open manager is marked as showing before any show path and
 * unmarked in onFinish, so the two ads are not presented together.
 */
package app.util

import ads.InterstitialAdManager
import fallback.AppOpenFallback
import fallback.InterstitialFallback
import androidx.appcompat.app.AppCompatActivity
import app.core.ThrottleGate
import app.network2.isUserPro
import app.startup.requireApp
import app.startup.appOpenAdManager

fun InterstitialAdManager.checkAndShowAd(
	activity: AppCompatActivity,
	reloadAds: Boolean = false,
	onDialogVisibilityChange: (Boolean) -> Unit = {},
	onComplete: (Boolean) -> Unit = {},
) {
	if (activity.isUserPro || !this.config().enable) {
		onComplete(false)
		return
	}

	if (!ThrottleGate.isExpired()) {
		onComplete(false)
		return
	}

	val appOpenAdManager = activity.requireApp().appOpenAdManager()

	// The no-fallback path and showInterstitial's callback both end here, which clears the showing
	// mark, hides the dialog and reports the shown flag.
	val onFinish: (Boolean) -> Unit = { shown ->
		if (reloadAds) this@checkAndShowAd.loadAds()
		activity.whenResumed(150) {
			appOpenAdManager.markNotShowing()
			onDialogVisibilityChange(false)
			onComplete(shown)
		}
	}

	val show = {
		this@checkAndShowAd.showInterstitial(activity, onFinish)
	}

	if (isAdReady()) {
		onDialogVisibilityChange(true)
		appOpenAdManager.markShowing()
		activity.runAfterResumedDelay(300, show)
		return
	}

	if (this.isAdExpired() || !this.hasAdLoaded()) {
		this.loadAds()
	}

	onDialogVisibilityChange(true)
	appOpenAdManager.markShowing()

	val hasFallback = this.hasAdLoaded() ||
		InterstitialFallback.isEnabled() ||
		AppOpenFallback.isEnabled()

	// With no ad loaded and both fallbacks disabled, this finishes as not shown instead of
	// waiting.
	if (!hasFallback) {
		onFinish(false)
		return
	}

	val isReady = { this@checkAndShowAd.isAdReady() || this@checkAndShowAd.isAdExpired() }
	activity.awaitReadySignal(
		maxWaitSeconds = 8,
		condition = { isReady() },
		onComplete = { show() }
	)
}
