/*
 * Drives the screen shown after an icon theme is installed. When the view model publishes a
 * result, its shortcuts, wallpaper and widgets are copied into the activity's installResult, and
 * finished steps are ticked in a step strip. The user is then led from widgets to wallpaper to a
 * final screen. showNextStep is the gate called after each change. Widget pins and wallpaper
 * applies save installResult on an IO scope, then refresh the views on the main thread.
 */
package iconsuccess

import android.view.View
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRate
import app.callback.ApplyTarget
import app.core.Logger
import app.network2.getRateCount
import app.network2.incrementRateCount
import app.network2.isRated
import app.network2.saveInstallResult
import com.obrinex.iconchanger.theme.widget.R
import app.shortcut.success.updateWidgetPreview
import app.util.checkAndShowAd
import app.util.click
import app.util.gone
import app.util.hide
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.visible
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.install.WidgetComplete
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.data.model.theme.getWidgetCount
import com.obrinex.iconchanger.theme.widget.data.model.theme.getWidgetSizeAt
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.screens.success.icon.IconsSuccessActivity
import kotlinx.coroutines.delay

/**
 * Emissions are ignored when they are null or when their first element, the theme, is null. The
 * fields are copied before logging, so the logged count is the new shortcut count.
 */
fun IconsSuccessActivity.registerObservers() {
    successViewModel.installResult.observe(this) { data ->
        if (data == null) return@observe
        val themeReady = data.first ?: return@observe

        installResult.apply {
            shortcuts = data.second.shortcuts
            wallpaper = data.second.wallpaper
            widgets = data.second.widgets
        }

        AnalyticsHelper.logEventWithString(
            "InstallScr_IC_Success_String", "number_icon_applied",
            installResult.shortcuts.size.toString()
        )

        // isReady comes from the theme's isOffline flag and is later passed to
        // installTracker.apply when a wallpaper is applied.
        isReady = themeReady.isOffline
        currentTheme = themeReady

        lifecycleScope {
            getBinding().run {
                showWidgetSuggestion(themeReady)

                // The pager touch handling, step strip and next-step check only run 550 ms after
                // the widget suggestion has been filled in.
                delay(550)

                pagerHelper.attachTouchListener()
                pagerHelper.restartTimer()
                updateThemeStepVisibility()
                showNextStep()

                layoutLoading.hide()

                // Ask for a rating until the user has rated or has been asked twice
                if (!isRated && getRateCount < 2) {
                    AnalyticsHelper.logEvent("RateScr_Show")
                    DialogRate(this@registerObservers).showIfReady()
                    // The count rises each time this branch runs, whether or not showIfReady
                    // actually displays the dialog.
                    incrementRateCount()
                }
            }
        }
    }
}

fun IconsSuccessActivity.setupWidgetApplyClick() {
    // The success page reports a widget index; the theme's size at that index preselects the size
    // in the picker.
    success.onItemClick = { index ->
        currentTheme?.let {
            AnalyticsHelper.logEventWithString("InstallScr_IC_Success_RCM", "recommended_option", "Widgets_CTA_Apply_Click")
            val widgetSize = it.getWidgetSizeAt(index)
            showWidgetSizePicker(it.widgets, widgetSize, index)
        }
    }
}

fun IconsSuccessActivity.setupClickListeners() {
    with(getBinding()) {
        btApplyAllWidgets.click {
            currentTheme?.let {
                AnalyticsHelper.logEventWithString("InstallScr_IC_Success_RCM", "recommended_option", "Widgets_CTA_Apply_Click")
                // The callback is set before requestAllWidgets, so each widget reported as applied
                // is pinned and recorded. Assigning it replaces any callback set by an earlier
                // click.
                iconPackManager.onWidgetApplied = { index, size, widget ->
                    Logger.log("setWidgetPined $index")
                    pinWidget(size, index, widget)
                }
                iconPackManager.requestAllWidgets(it)
            }
        }

        ivBack.click {
            AnalyticsHelper.logEvent("InstallScr_IC_Success_Back_Click")
            finish()
        }
    }
}

/**
 * Marks finished steps by position in the tab key, which is split on underscores. For example,
 * "ICONS_WIDGETS" with shortcuts present and no widgets gives [true, false], so only ivIcon2 is
 * checked and divider1 is blackened. The key must split into at most three parts, since there are
 * three tags. Steps are only ever set to checked here, never cleared.
 */
fun IconsSuccessActivity.updateThemeStepVisibility(animate: Boolean = true) =
    with(getBinding()) {
        val tags = listOf(ivIcon2, ivIcon3, ivIcon4)
        val dividers = listOf(divider1, divider2)

        val types = installTab.key().lowercase().split("_")
        val completeList = types.map { type ->
            when (type) {
                "icons" -> installResult.shortcuts.isNotEmpty()
                "widgets" -> installResult.widgets.isNotEmpty()
                "wallpaper" -> installResult.wallpaper != null
                else -> false
            }
        }
        completeList.forEachIndexed { index, isComplete ->
            if (isComplete) {
                tags[index].setImageResource(R.drawable.ic_checked_success)
                // There are only two dividers, so a completed third step sets just its icon.
                if (index < dividers.size) {
                    dividers[index].setBackgroundResource(R.drawable.bg_line_black)
                }
            }
        }
        playCheckAnimation(animate)
    }

/**
 * Widgets_Success is logged only while isWidgetsDone is still false. Pinning the same index again
 * overwrites its entry. The save runs on the IO scope and the view updates run on the main thread.
 */
private fun IconsSuccessActivity.pinWidget(size: String, index: Int, widget: Widget) {
    lifecycleScopeIO {
        if (!installResult.isWidgetsDone) {
            AnalyticsHelper.logEventWithString("InstallScr_IC_Success_RCM", "recommended_option", "Widgets_Success")
        }
        installResult.widgets[index] = WidgetComplete(widget.squareFileUrl, widget.rectangleFileUrl)
        saveInstallResult(installResult)
        withContextMain {
            success.updateWidgetPreview(size, index, installResult)
            // animate is false here, so the wave animation plays only from the first refresh,
            // which uses the default.
            updateThemeStepVisibility(animate = false)
            showNextStep()
        }
    }
}

fun IconsSuccessActivity.playCheckAnimation(animate: Boolean) {
    getBinding().run {
        if (!animate) return
        // The wave view is chosen by the position of "icons" in the tab key. If "icons" is absent,
        // indexOf gives -1, getOrNull gives null and nothing plays.
        val tabIndex = installTab.key().lowercase().split("_").indexOf("icons")
        val view = listOf(animWave1, animWave2, animWave3).getOrNull(tabIndex) ?: return
        if (view.isAttachedToWindow) {
            view.playAnimation()
        } else {
            // The listener removes itself before playing, so a detached view plays the animation
            // once, on its first attach.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.playAnimation()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }
}

fun IconsSuccessActivity.setupViewPager() = with(getBinding()) {
    listOf(success, widget).also {
        itemsAdapter.setFragments(it)
        viewPager2.adapter = itemsAdapter
        // The limit equals the page count (two), so ViewPager2 keeps both fragments created rather
        // than recreating them on swipe.
        viewPager2.offscreenPageLimit = it.size
        dotsIndicator.attachTo(viewPager2)
    }

    setupWidgetApplyClick()
    setupClickListeners()
}

private fun IconsSuccessActivity.setupWallpaperDialogs() {
    installTracker.onApplied = {
        dialogHelper.dismiss()
        adHelper.showMessage(getString(R.string.apply_wallpaper))
    }

    // On failure the wallpaper is cleared and the cleared result is saved. The next showNextStep
    // call then offers the wallpaper suggestion again instead of moving on.
    installTracker.onResult = { success ->
        adHelper.dismiss()
        val msg = getString(if (success) R.string.applied else R.string.apply_wallpaper)
        showToast(msg)
        if (!success) {
            installResult.wallpaper = null
            lifecycleScopeIO { saveInstallResult(installResult) }
        }
        updateThemeStepVisibility(animate = false)
        showNextStep()
    }
}

fun IconsSuccessActivity.showWidgetSizePicker(
    widgets: List<Widget>,
    widgetSize: String,
    index: Int
) {
    preferences.apply {

        // The size is preset and the callbacks are assigned before showWithWidgets, and they
        // replace those from any earlier call. On confirm, the widget is pinned only when
        // requestWidget reports true.
        this.widgetSize = widgetSize
        confirmCallback = { size, w ->
            dismiss()
            iconPackManager.requestWidget(size, w) {
                if (it) pinWidget(size, index, w)
            }
        }
        closeCallback = { dismiss() }

        showWithWidgets(widgets, index)
    }
}

private fun IconsSuccessActivity.showWallpaperPicker(wallpaper: Wallpaper) {
    dialogHelper.apply {
        // Closing the picker does nothing extra, so the wallpaper step stays open.
        setCloseListener { }
        setLockScreenListener { applyWallpaper(it, ApplyTarget.LOCK_SCREEN) }
        setHomeScreenListener { applyWallpaper(it, ApplyTarget.HOME_SCREEN) }
        setLockHomeScreenListener { applyWallpaper(it, ApplyTarget.HOME_LOCK_SCREEN) }
    }
    dialogHelper.setWallpaper(wallpaper)
}

/**
 * Replaces the widget area and its button with the wallpaper preview and apply button. The
 * wallpaper dialog callbacks are reassigned on every call.
 */
private fun IconsSuccessActivity.showWallpaperSuggestion(theme: Theme) {
    with(getBinding()) {
        AnalyticsHelper.logEventWithString("InstallScr_IC_Success_RCM", "recommended_option", "Wallpaper_Show")

        wallpaperSuggestSuccess.visible()
        wallpaperSuggestSuccess.loadTheme(theme)
        widgetViewSuccess.gone()

        btApplyWallpaper.visible()
        btApplyAllWidgets.gone()

        setupWallpaperDialogs()

        btApplyWallpaper.click {
            currentTheme?.wallpaper?.let {
                AnalyticsHelper.logEventWithString("InstallScr_IC_Success_RCM", "recommended_option", "Wallpaper_Apply_Click")
                showWallpaperPicker(it)
            }
        }
    }
}

/**
 * Widgets_Show is logged only while widgets are not yet done, but the widget list and button are
 * shown either way.
 */
private fun IconsSuccessActivity.showWidgetSuggestion(theme: Theme) = with(getBinding()) {
    widgetViewSuccess.setTitle(getString(R.string.add_widgets_to_complete_your_theme))
    widgetViewSuccess.showWidgets(theme.widgets)
    btApplyAllWidgets.visible()

    if (!installResult.isWidgetsDone) {
        AnalyticsHelper.logEventWithString("InstallScr_IC_Success_RCM", "recommended_option", "Widgets_Show")
    }
}

/**
 * The wallpaper is recorded and saved before installTracker applies it. A failure reported through
 * onResult undoes this.
 */
private fun IconsSuccessActivity.applyWallpaper(
    it: Wallpaper, applyTarget: ApplyTarget
) = lifecycleScopeIO {
    AnalyticsHelper.logEventWithString("InstallScr_IC_Success_RCM", "recommended_option", "Wallpaper_Success")
    installResult.wallpaper = it
    saveInstallResult(installResult)
    installTracker.apply(it, isReady, applyTarget)
}

/**
 * For example, with a theme of three widgets: two pinned means it returns at once. Three pinned
 * and no wallpaper shows the wallpaper suggestion. Three pinned with a wallpaper clears the
 * tracker's just-applied state and opens VelvoTiaActivity after the ad. If widgets are
 * unsupported, the widget count is skipped.
 */
private fun IconsSuccessActivity.showNextStep() {
    currentTheme?.let { t ->
        val areAllWidgetsAdded =
            installResult.isNotSupportWidget || installResult.widgets.size == t.getWidgetCount()

        if (!areAllWidgetsAdded) return

        if (installResult.wallpaper == null) {
            showWallpaperSuggestion(t)
        } else {
            installTracker.clearJustApplied()
            runAfterAd {
                VelvoTiaActivity.start(this)
            }
        }
    }
}

fun IconsSuccessActivity.loadAds() = with(getBinding()) {
    // Banner and interstitial ads are set up only for non-premium users. The ad unit ids and
    // remote config key are set on networkState before showBanner receives it.
    if (!isPremium()) {
        networkState.setAdUnitIds("YOUR_ADMOB_AD_UNIT_ID", "YOUR_AD_UNIT_ID", "YOUR_APP_ID", "YOUR_PLACEMENT_ID")
        networkState.setRemoteConfigKey("shortcut_theme_success_ad_bottom_config_1")
        banners.showBanner(networkState)
        interstitialAdManager.loadAds()
    }
}

/**
 * Premium users run the block at once. Otherwise it runs from onComplete, and the activity's
 * dialog is shown or dismissed as the ad helper reports its visibility.
 */
fun IconsSuccessActivity.runAfterAd(block: () -> Unit) {
    if (isPremium()) {
        block()
        return
    }

    interstitialAdManager.checkAndShowAd(
        this,
        onDialogVisibilityChange = { isShow ->
            if (isShow) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        },
        onComplete = { block() },
    )
}
