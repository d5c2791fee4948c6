/*
 * Extension functions on WallpaperFragment that run the wallpaper step of the install screen.
 * Observing the view model's theme stores it and loads the full-screen and wallpaper images. When
 * the wallpaper image loads, it fades in, a contrasting clock mockup is chosen and the apply
 * button appears. Tapping that button opens the host activity's options dialog, whose lock, home
 * and both-screens choices all lead to applyWallpaper with an ApplyTarget. The helper callbacks
 * wired in observeApplyResult then update the button, log an analytics event and, on failure, drop
 * the wallpaper from the saved install result.
 */
package app.wallpaper

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.bumptech.glide.RequestBuilder
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import app.callback.ApplyTarget
import app.resources.DrawableIds
import app.network2.saveInstallResult
import app.resources.StringResources
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.lifecycleScopeIO
import app.util.isDarkDrawable
import app.util.loadImage
import app.util.loadUrlRequest
import app.util.setOnClick
import app.util.showToast
import app.util.withContextMain
import app.util.withLoadListener
import analytics.AnalyticsHelper
import install.ext.openWallpaperSuccessIfDone
import install.ext.setWallpaperComplete
import com.github.florent37.viewanimator.ViewAnimator

/**
 * onApplied is routed to onApplyFailed, which closes the options dialog and shows the loading
 * message; onResult carries the success flag to updateApplyButton.
 */
internal fun WallpaperFragment.observeApplyResult() {
    wallpaperHelper.onApplied = { onApplyFailed() }
    wallpaperHelper.onResult = { updateApplyButton(it) }
}

internal fun WallpaperFragment.onApplyFailed() {
    (activity as? InstallV2Activity)?.takeIf { isHostAttached() }?.apply {
        wallpaperOptionsDialog.dismiss()
    }
    loadingDialog.showMessage(getString(StringResources.apply_wallpaper))
}

internal fun WallpaperFragment.updateApplyButton(isSuccess: Boolean) {
    context?.takeIf { isHostAttached() }?.apply {
        loadingDialog.dismiss()
        // For example, isSuccess = true picks the applied text, the applied ripple background and
        // the event "InstallScr_Set_Success"; false restores the apply text and logs
        // "InstallScr_Set_Fail".
        val (textId, drawableId, event) = if (isSuccess) Triple(
            StringResources.applied,
            DrawableIds.ripple_cta_applied_install,
            "InstallScr_Set_Success"
        ) else Triple(
            StringResources.apply_wallpaper,
            DrawableIds.ripple_apply_install,
            "InstallScr_Set_Fail"
        )
        binding.textTitle.text = getString(textId)
        binding.textTitle.setBackgroundResource(drawableId)
        AnalyticsHelper.instance.logEvent(event)
        showToast(getString(textId))
        (activity as? InstallV2Activity)?.takeIf { isHostAttached() }?.apply {
            // On failure the wallpaper is cleared from installResult and saved on an IO scope, so
            // the stored result no longer lists it; openWallpaperSuccessIfDone runs in both cases.
            if (!isSuccess) {
                installResult.wallpaper = null
                lifecycleScopeIO { saveInstallResult(installResult) }
            }
            openWallpaperSuccessIfDone()
        }
    }
}

internal fun WallpaperFragment.showWallpaperChoiceDialog(wallpaper: Wallpaper) {
    (activity as? InstallV2Activity)?.takeIf { isHostAttached() }?.apply {
        wallpaperOptionsDialog.setCloseListener {}
        wallpaperOptionsDialog.setLockScreenListener { applyToLockScreen(it) }
        wallpaperOptionsDialog.setHomeScreenListener { applyToHomeScreen(it) }
        wallpaperOptionsDialog.setLockHomeScreenListener { applyToHomeLockScreen(it) }
        wallpaperOptionsDialog.setWallpaper(wallpaper)
    }
}

private fun WallpaperFragment.applyToLockScreen(wp: Wallpaper) =
    applyWallpaper(wp, ApplyTarget.LOCK_SCREEN)

private fun WallpaperFragment.applyToHomeScreen(wp: Wallpaper) =
    applyWallpaper(wp, ApplyTarget.HOME_SCREEN)

private fun WallpaperFragment.applyToHomeLockScreen(wp: Wallpaper) =
    applyWallpaper(wp, ApplyTarget.HOME_LOCK_SCREEN)


internal fun WallpaperFragment.updateMockupWithDrawable(drawable: Drawable) =
    fragmentLifecycleScopeIO {
        // The brightness check runs on the IO scope, and only the view work below switches to the
        // main thread.
        val isDark = drawable.isDarkDrawable()
        withContextMain {
            // Pick the clock mockup that contrasts with the wallpaper's brightness
            val newMockup =
                if (isDark) DrawableIds.img_wall_time_white else DrawableIds.img_wall_time_dark
            // The preview fades in over 300 ms, and the new mockup image is loaded only when that
            // animation stops.
            ViewAnimator.animate(binding.imagePreview).alpha(0f, 1f).duration(300)
                .onStop { binding.imagePreview.loadImage(newMockup) }.start()
        }
    }

internal fun WallpaperFragment.showApplyButton() {
    // These values match the animation's start values, so the button stays hidden and offset
    // during the 150 ms start delay instead of showing at its final place.
    binding.textTitle.apply {
        translationY = 60f
        alpha = 0f
        visibility = View.VISIBLE
    }
    ViewAnimator.animate(binding.textTitle).alpha(0f, 1f).translationY(60f, 0f).duration(350)
        .startDelay(150).interpolator(DecelerateInterpolator()).start()
}

internal fun WallpaperFragment.applyWallpaper(
    wallpaper: Wallpaper, type: ApplyTarget
) = fragmentLifecycleScopeIO {
    (activity as? InstallV2Activity)?.takeIf { isHostAttached() }?.setWallpaperComplete(wallpaper)
    // The host is marked complete before the helper applies; isLoading here is the theme's
    // isOffline flag stored by onThemeChanged.
    wallpaperHelper.apply(wallpaper, isLoading, type)
}

internal fun WallpaperFragment.loadThemeImages(theme: Theme) {
    // Each image is requested only if the theme has it, and it starts at alpha 0 so that its load
    // listener can fade it in.
    theme.fullScreen?.let {
        binding.imageExtra.alpha = 0f
        binding.imageExtra.loadUrlRequest(it.url) { onFullScreenLoaded(it) }
    }
    theme.wallpaper?.let {
        binding.imageThumbnail.alpha = 0f
        binding.imageThumbnail.loadUrlRequest(it.url) { onWallpaperImageLoaded(it) }
    }
}

private fun WallpaperFragment.onFullScreenLoaded(it: RequestBuilder<Drawable>) =
    it.withLoadListener { animateOriginImageIn(it) }

private fun WallpaperFragment.animateOriginImageIn(drawable: Drawable?) {
    // A null drawable leaves the image at alpha 0.
    if (isHostAttached() && drawable != null) {
        ViewAnimator.animate(binding.imageExtra).alpha(0f, 1f).translationX(40f, 0f).duration(400)
            .interpolator(DecelerateInterpolator()).start()
    }
}

private fun WallpaperFragment.onWallpaperImageLoaded(it: RequestBuilder<Drawable>) =
    it.withLoadListener { animateWallpaperImageIn(it) }

private fun WallpaperFragment.animateWallpaperImageIn(drawable: Drawable?) {
    if (isHostAttached() && drawable != null) {
        ViewAnimator.animate(binding.imageThumbnail).alpha(0f, 1f).translationX(-40f, 0f)
            .duration(400).interpolator(DecelerateInterpolator()).start()
        // These steps run only after the wallpaper image loads, so if that load fails the progress
        // stays visible and the apply button stays hidden.
        binding.imageFavorite.visibility = View.VISIBLE
        binding.progressLoading.hide()
        updateMockupWithDrawable(drawable)
        showApplyButton()
    }
}

internal fun WallpaperFragment.setClickListeners() {
    binding.textTitle.setOnClick { onSetWallpaperClick(it) }
    binding.imageFavorite.setOnClick { onReportClick(it) }
}

private fun WallpaperFragment.onSetWallpaperClick(view: View) {
    // This reads the view model's current theme, not selectedTheme; without a wallpaper the click
    // does nothing and logs nothing.
    installV2ViewModel.theme.value?.wallpaper?.let {
        AnalyticsHelper.instance.logEvent("InstallScr_SetWallpaper_Clicked")
        showWallpaperChoiceDialog(it)
    }
}

private fun WallpaperFragment.onReportClick(view: View) {
    // The event is logged even when there is no wallpaper to report.
    AnalyticsHelper.instance.logEvent("InstallScr_Wall_Report_Clicked")
    selectedTheme?.wallpaper?.let {
        reportDialog.show2("Wallpaper ID: ${it.id}")
    }
}

internal fun WallpaperFragment.observeTheme() {
    installV2ViewModel.theme.observe(viewLifecycleOwner) { onThemeChanged(it) }
}

private fun WallpaperFragment.onThemeChanged(theme: Theme?) {
    // A theme with no wallpaper is ignored, so the previous selectedTheme and images stay in
    // place.
    if (theme != null && theme.wallpaper != null) {
        selectedTheme = theme
        isLoading = theme.isOffline
        loadThemeImages(theme)
    }
}

/**
 * Uses the same text and background mapping as updateApplyButton, without dismissing the loading
 * dialog, logging, showing a toast or changing the install result.
 */
internal fun WallpaperFragment.updateApplyButtonState(isSuccess: Boolean) {
    context?.takeIf { isHostAttached() }?.apply {
        val (textId, drawableId) = if (isSuccess) Pair(
            StringResources.applied, DrawableIds.ripple_cta_applied_install
        ) else Pair(
            StringResources.apply_wallpaper, DrawableIds.ripple_apply_install
        )
        binding.textTitle.text = getString(textId)
        binding.textTitle.setBackgroundResource(drawableId)
    }
}
