/*
 * Extension functions on WallpaperInstallFragment that run its screen: they observe the theme,
 * coin and unlock-state data, switch the unlock and apply controls, load the preview images and
 * drive applying a wallpaper. Applying goes through applyWallpaperBasic, which may run an ad first
 * and then calls installViewModel on an IO coroutine, or through setWallpaper, which sets a live
 * wallpaper or falls back to the unlock dialog. Setting a live wallpaper raises the fragment's
 * isApplying flag, and handleOnResume later clears it and reports the result once through
 * onResult. The functions share the fragment's isApplying, isRewardUnlocked and binding.theme.
 */
package app.screen.wallpaperinstall

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.withResumed
import com.obrinex.iconchanger.theme.widget.constants.UnlockPackState
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import install.shouldShowWallpaperSuccessDialog
import kotlinx.coroutines.delay
import app.wallpaper3.WallpaperHelper
import premium.isUserPro
import remoteconfig.RemoteConfigManager
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.AdGateHelper
import app.util.ImageFileUtils
import app.util.ViewUtils2
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.loadImage
import util.loadUrl
import app.util.loadUrlRequest
import app.util.showToast
import app.util.withContextMain
import app.util.withLoadListener
import app.callback.ApplyTarget

/**
 * Called on the main thread when a live wallpaper can't be set: the button gets its apply text and
 * background before the dialog shows the wallpaper.
 */
fun WallpaperInstallFragment.showWallpaperDialog(wallpaper: Wallpaper) {
    binding.btSetWallpaper.setText(getString(StringResources.apply))
    binding.btSetWallpaper.setBackgroundResource(DrawableIds.ripple_cta_apply)
    unlockDialog.showWallpaper(wallpaper)
}

/**
 * The apply button and the ad label appear only when showAdUnlock is true, and the coin label also
 * needs the remote-config flag. The price text is set only then, and fromHtml renders any markup
 * in the resource: for example, coins = 30 formats "30" into use_coins.
 */
fun WallpaperInstallFragment.showLockState(showAdUnlock: Boolean, coins: Int) {
    val b = binding
    if (!showAdUnlock) {
        ViewUtils2.hide(b.btSetWallpaper)
    } else {
        ViewUtils2.show(b.btSetWallpaper)
    }
    b.tvUnlockByCoins.visibility = if (showAdUnlock && RemoteConfigManager.instance.isUnlockByCoinsEnabled()) View.VISIBLE else View.GONE
    b.tvUnlockByAd.visibility = if (showAdUnlock) View.VISIBLE else View.GONE
    if (showAdUnlock) {
        val text = b.root.context.getString(StringResources.use_coins, coins.toString())
        b.priceText.text = HtmlCompat.fromHtml(text, 0)
    }
}

// Reports whether the live wallpaper is now set, once after an apply attempt
private fun WallpaperInstallFragment.checkApplyResult(context: Context) {
    // Clearing the flag before reporting means later resumes report nothing until another
    // live-wallpaper attempt sets it again.
    if (isApplying) {
        isApplying = false
        if (WallpaperHelper.isCurrentWallpaperApp(context)) onResult(true) else onResult(false)
    }
}

/**
 * Checks the drawable on an IO coroutine, then loads the white mockup on the main thread when
 * isDarkDrawable returns true, and the dark mockup otherwise.
 */
private fun WallpaperInstallFragment.updateWithDrawable(drawable: Drawable) = fragmentLifecycleScopeIO {
    val isBrightDrawable = ImageFileUtils.isDarkDrawable(drawable)
    withContextMain {
        if (isBrightDrawable) {
            binding.ivMockup.loadImage(DrawableIds.img_wall_time_white)
        } else {
            binding.ivMockup.loadImage(DrawableIds.img_wall_time_dark)
        }
    }
}

/**
 * The flag is raised before the request, so the next handleOnResume checks whether the live
 * wallpaper took effect. The dialog fallback switches to main because callers run this on IO.
 */
private suspend fun WallpaperInstallFragment.setLiveWallpaperOrShowDialog(context: Context, wallpaper: Wallpaper, rewardUnlocked: Boolean) {
    if (isLiveWallpaperEnabled && WallpaperHelper.canSetLiveWallpaper(context)) {
        isApplying = true
        installViewModel.setLiveWallpaper(wallpaper, rewardUnlocked)
    } else {
        withContextMain { showWallpaperDialog(wallpaper) }
    }
}

/**
 * Does nothing unless the host is InstallActivity and canCheckConnection is true. For an
 * unlockAllForRemote theme whose success dialog is not due, the apply waits for the ad helper's
 * onComplete, and showLoading shows or dismisses the full-screen dialog.
 */
fun WallpaperInstallFragment.applyWallpaperBasic(
    wallpaper: Wallpaper,
    rewardUnlocked: Boolean,
    type: ApplyTarget
) {
    val action: () -> Unit = { startApplyWallpaper(wallpaper, rewardUnlocked, type) }

    val theme = viewModel.themeLiveData().value
    val unlockAllForRemote = theme?.unlockAllForRemote == true
    val activity = activity
    if (activity is InstallActivity && canCheckConnection()) {
        if (unlockAllForRemote && !shouldShowWallpaperSuccessDialog(activity)) {
            AdGateHelper.checkAndShowAd(
                activity.adConfig,
                activity,
                showLoading = { activity.fullScreenDialog.apply { if (it) show() else dismiss() } },
                onComplete = { action() })
            // Returning here keeps the action from running a second time right away.
            return
        }
        action()
    }
}

private fun WallpaperInstallFragment.startApplyWallpaper(
    wallpaper: Wallpaper,
    rewardUnlocked: Boolean,
    type: ApplyTarget
) = fragmentLifecycleScopeIO {
    // Registers this fragment again as the view model's listener before each apply.
    installViewModel.setListener(this@startApplyWallpaper)
    installViewModel.applyWallpaperBasic(wallpaper, rewardUnlocked, type)
}

/**
 * Skips work when detached or when canCheckConnection is false. Pro users get their unlock views
 * refreshed right away.
 */
fun WallpaperInstallFragment.handleOnResume() {
    val context = context
    if (context == null || !canCheckConnection()) return
    if (isUserPro(context)) updateUnlockViews()
    fragmentLifecycleScope {
        // The 250 ms wait comes before the loading dialog is dismissed. withResumed runs the check
        // only while the fragment is at least resumed.
        delay(250)
        loadingDialog.dismiss()
        lifecycle.withResumed {
            checkApplyResult(context)
        }
    }
}


fun WallpaperInstallFragment.loadThemeImages(theme: Theme? = null) {
    // Uses the given theme, or else the bound one, and returns without loading anything if both
    // are null.
    val theme = theme ?: binding.theme ?: return

    theme.fullScreen?.let { fullScreen ->
        binding.ivOrigin.loadUrl(fullScreen.url)
    }

    theme.wallpaper?.let { wallpaper ->
        binding.ivAfter.loadUrlRequest(wallpaper.url) {
            it.withLoadListener {
                // Ignores late callbacks once canCheckConnection is false, and ignores failed
                // loads that give a null drawable.
                if (!canCheckConnection()) return@withLoadListener
                val b = binding
                val drawable = it ?: return@withLoadListener
                ViewUtils2.hide(b.ivReport)
                ViewUtils2.hide(b.progressBar)
                updateWithDrawable(drawable)
            }
        }
    }
}

// Registers this fragment as listener of the binding, the install view model and the unlock dialog
fun WallpaperInstallFragment.setupListeners() {
    binding.listener = this
    installViewModel.setListener(this)
    unlockDialog.setListener(this)
}

fun WallpaperInstallFragment.configObservers() {
    viewModel.apply {
        themeLiveData().observe(viewLifecycleOwner) { theme ->
            if (theme?.wallpaper != null) {
                val activity = activity
                if (activity is InstallActivity && canCheckConnection()) {
                    // A positive cost from the activity wins over the theme's: an activity cost of
                    // 0 and a theme cost of 50 give 50. Unlocking shows only for a positive cost
                    // when neither the theme nor its wallpaper is unlocked.
                    var coins = if (activity.installData.wallpaperCoin > 0) activity.installData.wallpaperCoin else theme.wallpaperCoin
                    var showAdUnlock = coins > 0 && !theme.wallpaperUnlock && !theme.wallpaper.unlocked
                    showLockState(showAdUnlock = showAdUnlock, coins = coins)
                }

                // Runs even when the host is not InstallActivity.
                isRewardUnlocked = theme.isOffline
                binding.theme = theme
                loadThemeImages(theme)
            }
        }

        // Every emission marks the current wallpaper as unlocked and hides the unlock controls,
        // whatever value it carries. It is observed with the fragment itself as owner.
        coinsLiveData().observe(this@configObservers) {
            binding.run {
                val theme = binding.theme
                theme?.run {
                    theme.wallpaper?.run {
                        unlocked = true
                        ViewUtils2.hide(btSetWallpaper)
                        ViewUtils2.hide(tvUnlockByCoins)
                        ViewUtils2.hide(tvUnlockByAd)
                    }
                }
            }
        }

        unlockStateLiveData().observe(this@configObservers) {
            // A null state returns early, so clearState is not called for it.
            when (it ?: return@observe) {
                UnlockPackState.SUCCESS -> {
                    val context = context
                    if (context != null && canCheckConnection()) {
                        context.showToast(getString(StringResources.unlocked_success))
                        updateUnlockViews()
                    }
                }

                UnlockPackState.NOT_ENOUGH_COIN -> {
                    if (context != null && canCheckConnection()) {
                        val activity = activity
                        if (activity is InstallActivity && canCheckConnection()) {
                            // An activity cost of 0 falls back to the theme's cost, or to 0 when
                            // there is no bound theme.
                            var coins = if (activity.installData.wallpaperCoin == 0) {
                                binding.theme?.wallpaperCoin ?: 0
                            } else activity.installData.wallpaperCoin
                            CoinsInstallActivity.start(activity, activity.getString(StringResources.wallpaper), coins)
                        }
                    }
                }
            }
            // Reached for each non-null state after its branch has run.
            clearState()
        }
    }
}

/**
 * Runs on IO and passes the current isRewardUnlocked, which the theme observer sets from
 * theme.isOffline.
 */
fun WallpaperInstallFragment.setWallpaper(wallpaper: Wallpaper) = fragmentLifecycleScopeIO {
    val context = context
    if (context != null && canCheckConnection()) {
        setLiveWallpaperOrShowDialog(context, wallpaper, isRewardUnlocked)
    }
}
