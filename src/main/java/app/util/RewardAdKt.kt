/*
 * Shows a rewarded ad. It starts a load when none is ready or loading, marks app-open ads as
 * showing and reports the dialog shown, then waits and runs the show step. The result goes through
 * the same callback whether or not an ad was ready.
 */
package app.util

import ads.RewardedAdManager
import androidx.appcompat.app.AppCompatActivity
import app.startup.appOpenAdManager
import app.startup.requireApp
import com.obrinex.libads.model.CustomRewardResult

fun RewardedAdManager.showRewardAd(
    activity: AppCompatActivity,
    reloadOnSuccess: Boolean = false,
    onDialogVisibilityChange: (Boolean) -> Unit = {},
    onComplete: (CustomRewardResult) -> Unit = {}
) {
    val appOpenAdManager = activity.requireApp().appOpenAdManager()
    val showRewardAction = {
        val ready = isReady()
        val onResult: (CustomRewardResult) -> Unit = { success ->
            activity.whenResumed(150L) {
                appOpenAdManager.markNotShowing()
                onDialogVisibilityChange(false)
                onComplete(success)
            }
            if (reloadOnSuccess) {
                loadAds()
            }
        }
        if (ready) {
            showRewarded(activity, onResult)
        } else {
            // With no ad ready, an empty CustomRewardResult still goes through onResult, so the
            // dialog closes and markNotShowing runs.
            onResult(CustomRewardResult())
        }
    }
    if (!isReady() && !isLoading()) {
        loadAds()
    }
    onDialogVisibilityChange(true)
    appOpenAdManager.markShowing()
    if (hasAdNetwork()) {
        activity.awaitReadySignal(maxWaitSeconds = 8, condition = { isReady() || isLoading() }) { showRewardAction() }
    } else {
        activity.runAfterResumedDelay(1000, showRewardAction)
    }
}
