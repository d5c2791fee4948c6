/*
 * Extension functions on the onboarding activity apply a theme picked by index from the offline
 * store, falling back to the first theme when the index is out of range. Icons are added as
 * home-screen shortcuts one at a time, and the wallpaper goes either to the live-wallpaper flow or
 * to a selection dialog. Shortcut results drive a progress dialog. A CREATING result starts a
 * 2.5-second timer that applies the icons gathered so far, and resetOnboardingState tears down the
 * dialog, pending shortcuts and timer. isWaitingPermission links the live-wallpaper request to
 * checkPermissionOnResume, which decides the outcome when the activity comes back.
 */
package app.onboarding.base

import app.resources.StringResources
import app.callback.ApplyTarget
import app.network2.getString as getPrefString
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.showErrorToast
import app.util.showToastRes
import app.util.withContextMain
import app.wallpaper3.Result
import app.wallpaper3.WallpaperHelper
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.screens.onboarding.base.BaseOnboardingActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import shortcut.ShortcutResultListener
import shortcut.ShortcutState
import ui.wallpaper.WallpaperDialogListener
import offline.OfflineThemeStore

fun BaseOnboardingActivity<*>.applyIcons(index: Int): Job {
    return lifecycleScopeIO {
        val retry = {
            showToastRes(StringResources.retry_msg)
            onApplyFailed()
        }
        // The theme list is read off the main thread. For example, index 7 with three themes gives
        // getOrNull null, so the first theme is used; an empty list leaves theme null.
        val themes = OfflineThemeStore.getThemes(getThemeCategory())
        val theme =
            themes.getOrNull(index)
                ?: themes.firstOrNull()
        // Only icons whose packages are installed are kept, capped at five in theme order, so at
        // most five shortcuts are requested.
        val icons = theme?.icons
            ?.filter { it.isPackageInstalledIO(applicationContext) }
            ?.take(5)
            ?.toList()
            ?: emptyList<IconImage>()

        // Covers both a null theme and a theme with no installed icons; the toast and failure
        // callback must run on the main thread.
        if (icons.isEmpty()) {
            withContextMain { retry() }
            return@lifecycleScopeIO
        }

        withContextMain { applyIconsInternal(theme?.name.orEmpty(), icons) }
    }
}

/**
 * Callbacks are registered before the first shortcut is requested so no result or progress event
 * is missed. An empty list reports failure at once.
 */
fun BaseOnboardingActivity<*>.applyIconsInternal(themeName: String, list: List<IconImage>) {
    shortcutHelper.setResultCallback(object : ShortcutResultListener {
        override fun onResult(dataState: Result<ShortcutState>) {
            lifecycleScope {
                handleShortcutState(themeName, dataState)
            }
        }
    })

    // Shortcuts are added one after another; the last one applies the whole list.
    shortcutHelper.setProgressListener { progress ->
        if (progress >= list.lastIndex) {
            // For a three-icon list: progress 0 records icon 0 and requests icon 1, progress 1
            // records icon 1 and requests icon 2, and progress 2 reaches lastIndex and applies the
            // full list. A one-icon list applies on the first progress.
            lifecycleScope {
                applyIconsAndFinish(themeName, list)
            }
            shortcutHelper.cancelPending()
        } else {
            // selectedIcons keeps every icon already added so a timeout or close can still apply
            // the partial set.
            selectedIcons.add(list[progress])
            shortcutHelper.addShortcutToHomeScreen(
                this@applyIconsInternal,
                list[progress + 1],
                progress + 1
            )
        }
    }

    list.firstOrNull()?.let {
        shortcutHelper.addShortcutToHomeScreen(this@applyIconsInternal, it, 0)
    } ?: onApplyFailed()
}

fun BaseOnboardingActivity<*>.applyWallpaper(index: Int, liveWallpaper: Boolean): Job {
    return lifecycleScopeIO {
        val retry = {
            showToastRes(StringResources.retry_msg)
            onWallpaperFailed()
        }

        val themes = OfflineThemeStore.getThemes(getThemeCategory())
        val theme =
            themes.getOrNull(index)
                ?: themes.firstOrNull()

        // A theme with no wallpaper, or no theme at all, ends in the retry toast and the wallpaper
        // failure callback.
        val wallpaper = theme?.wallpaper

        if (wallpaper == null) {
            withContextMain { retry() }
            return@lifecycleScopeIO
        }

        // The listener is set before either branch so both the live path and the dialog path
        // report back to this activity.
        wallpaperController.listener = this@applyWallpaper

        if (liveWallpaper) {
            setLiveWallpaperOrWallpaperBasic(wallpaper)
        } else {
            withContextMain {
                setupWallpaperSelection(wallpaper)
            }
        }
    }
}

fun BaseOnboardingActivity<*>.applyWallpaperBasic(
    wallpaper: Wallpaper,
    applyAt: ApplyTarget
): Job {
    return lifecycleScopeIO {
        wallpaperController.applyWallpaperBasic(
            wallpaper,
            true,
            applyAt
        )
    }
}

/**
 * The dialog's callbacks map to targets: apply to the home screen, download to the lock screen,
 * set to both. Dismissing finishes onboarding.
 */
fun BaseOnboardingActivity<*>.setupWallpaperSelection(wallpaper: Wallpaper) {
    wallpaperDialog.setListener(object : WallpaperDialogListener {
        override fun onWallpaperApply(wallpaper: Wallpaper) {
            applyWallpaperBasic(wallpaper, ApplyTarget.HOME_SCREEN)
        }

        override fun onWallpaperDownload(wallpaper: Wallpaper) {
            applyWallpaperBasic(wallpaper, ApplyTarget.LOCK_SCREEN)
        }

        override fun onDismiss() {
            finishOnboarding()
        }

        override fun onWallpaperSet(wallpaper: Wallpaper) {
            applyWallpaperBasic(wallpaper, ApplyTarget.HOME_LOCK_SCREEN)
        }
    })
    wallpaperDialog.showWallpaper(wallpaper)
}

/**
 * The preview path is read from stored preferences under a fixed key before showing. Both buttons
 * log their own event and then finish onboarding.
 */
fun BaseOnboardingActivity<*>.showSuccessWall() {

    wallpaperSuccessDialog.setOnCtaClick {
        onSuccessWallCtaClicked()
    }

    wallpaperSuccessDialog.setOnCloseClick {
        onSuccessWallCloseClicked()
    }

    val path =
        getPrefString(
            "current_wallpaper_path"
        )
    wallpaperSuccessDialog.setWallpaperPath(path)
    AnalyticsHelper.logEvent("OnbSuccessWall_Show")
    wallpaperSuccessDialog.show()
}

private fun BaseOnboardingActivity<*>.onSuccessWallCloseClicked() {
    AnalyticsHelper.logEvent("OnbSuccessWall_Close_Clicked")
    finishOnboarding()
}

private fun BaseOnboardingActivity<*>.onSuccessWallCtaClicked() {
    AnalyticsHelper.logEvent("OnbSuccessWall_CTA_Clicked")
    finishOnboarding()
}


/**
 * Any earlier timer is cancelled first so only one is pending. After 2.5 seconds, a live activity
 * applies what was gathered; otherwise the timer re-arms only while the loading dialog is still
 * shown, else it stops.
 */
fun BaseOnboardingActivity<*>.setTimeOutDialogLoading(themeName: String) {
    loadingJob?.cancel()
    loadingJob = lifecycleScope {
        delay(2500)
        if (isActivityAlive()) {
            applySelectedIconsOrFinish(themeName)
        } else {
            // Wait again while the loading dialog is still shown.
            if (progressController.isShowing) {
                setTimeOutDialogLoading(themeName)
            }
        }
    }
}

fun BaseOnboardingActivity<*>.applySelectedIconsOrFinish(themeName: String) {
    // With nothing added yet there is nothing to apply, so onboarding ends and the dialog closes.
    if (selectedIcons.isEmpty()) {
        finishOnboarding()
        progressController.close()
    } else {
        applyIconsAndFinish(themeName, selectedIcons.toList())
    }
}

fun BaseOnboardingActivity<*>.applyIconsAndFinish(themeName: String, list: List<IconImage>) {
    // Resetting first closes the dialog and cancels pending shortcuts and the timer, so no later
    // progress or timeout applies the icons a second time.
    resetOnboardingState()
    applyIconsToHomeScreen(themeName, list)
}

fun BaseOnboardingActivity<*>.handleShortcutState(
    themeName: String,
    dataState: Result<ShortcutState>
) {
    when (dataState) {
        is Result.Loading -> {
            progressController.apply {
                setOnDismissListener {
                    // Dismissing the loading dialog cancels the flow, while its close button
                    // applies whatever icons were added so far.
                    resetOnboardingState()
                }
                setCloseListener {
                    applySelectedIconsOrFinish(themeName)
                }
                showMessage(getString(StringResources.apply_shortcut), true)
            }
        }

        is Result.Success -> {
            // Only NOT_SUPPORT and CREATING are handled; CREATING relies on the timer rather than
            // a final result.
            when (dataState.data) {
                ShortcutState.NOT_SUPPORT -> {
                    resetOnboardingState()
                    onApplyFailed()
                    showToastRes(StringResources.not_support_device)
                }

                ShortcutState.CREATING -> {
                    setTimeOutDialogLoading(themeName)
                }
            }
        }

        is Result.Failure -> {
            // A missing exception message becomes an empty string, and the flow is reset before
            // failure is reported.
            val message = dataState.exception.message.orEmpty()
            showErrorToast(message)
            resetOnboardingState()
            onApplyFailed()
        }
    }
}

fun BaseOnboardingActivity<*>.resetOnboardingState() {
    progressController.close()
    shortcutHelper.cancelPending()
    loadingJob?.cancel()
    loadingJob = null
}

/**
 * The flag is set before the live-wallpaper request so checkPermissionOnResume can judge the
 * result once the user returns. Devices that cannot set one fall back to the dialog on the main
 * thread.
 */
suspend fun BaseOnboardingActivity<*>.setLiveWallpaperOrWallpaperBasic(wallpaper: Wallpaper) {
    if(WallpaperHelper.canSetLiveWallpaper(applicationContext)) {
        isWaitingPermission = true
        wallpaperController.setLiveWallpaper(wallpaper, true)
    } else {
        withContextMain { setupWallpaperSelection(wallpaper) }
    }
}

fun BaseOnboardingActivity<*>.checkPermissionOnResume() {
    if (isWaitingPermission) {
        // Cleared first so later resumes do nothing. Success is judged only by whether this app is
        // now the current wallpaper.
        isWaitingPermission = false
        progressController.close()
        if(WallpaperHelper.isCurrentWallpaperApp(applicationContext)) {
            onCurrentWallpaperApp()
        } else {
            onWallpaperFailed()
        }
    }
}
