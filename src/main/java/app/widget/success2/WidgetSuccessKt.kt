/*
 * Extension functions that drive the success screen shown after a widget theme install: pager
 * setup, ads for users who are not Pro, click handling, and the suggestions for the remaining
 * install steps. observeInstallResult is the entry point: it copies the saved result into
 * defaultInstallResult, sets selectedTheme and isInstallStarted, then opens either the icon or the
 * wallpaper suggestion. Each apply path (shortcut, widget, wallpaper) writes into the shared
 * defaultInstallResult, saves it on the IO scope, then updates views on the main thread.
 * showNextSuggestion then moves through icons and wallpaper, and once both exist it starts
 * VelvoTiaActivity through ensureAdsThen.
 */
package app.widget.success2

import android.view.View

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import com.obrinex.iconchanger.theme.widget.data.model.install.WidgetComplete
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.data.model.theme.getWidgetSizeAt
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.screens.success.widget.WidgetSuccessActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRate

import app.iconpicker.ListItem

import app.util.checkAndShowAd
import app.util.gone
import app.util.hide
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.onClick
import app.util.show
import app.util.withContextMain

import kotlinx.coroutines.delay

import app.resources.DrawableIds
import app.resources.StringResources

import app.shortcut.success.loadShortcutIcon
import app.shortcut.success.updateShortcutAt
import app.shortcut.success.updateWidgetPreview

import app.callback.ApplyTarget

import analytics.AnalyticsHelper

import app.network2.getRateCount
import app.network2.incrementRateCount
import app.network2.isRated
import app.network2.saveInstallResult

import app.network2.isUserPro

/**
 * Uses themeRepository and themeSource as the two pages of themeUseCase, which becomes the pager
 * adapter, and returns the attached dots indicator.
 */
fun WidgetSuccessActivity.setupPager(): DotsIndicator =
    with(suggestionBinding) {
        val pages = listOf(themeRepository, themeSource)
        themeUseCase.setFragments(pages)
        viewPager2.adapter = themeUseCase
        // Setting the limit to the page count, two here, keeps every page retained off screen
        // instead of recreated on swipe.
        viewPager2.offscreenPageLimit = pages.size
        pillDotsIndicator.attachTo(viewPager2)
        pillDotsIndicator
    }

fun WidgetSuccessActivity.setupAds() {
    with(suggestionBinding) {
        // Ads are configured only for a user who is not Pro. That is the same condition under which
        // ensureAdsThen shows the ad flow.
        if (!isUserPro) {
            serviceBridge.setAdUnitIds(
                "YOUR_ADMOB_AD_UNIT_ID",
                "YOUR_SECOND_AD_UNIT_ID",
                "YOUR_THIRD_AD_UNIT_ID",
                "YOUR_FOURTH_AD_UNIT_ID",
            )
            // The bridge receives its ad unit ids and remote config key before the banner is shown
            // with it.
            serviceBridge.setRemoteConfigKey("widget_theme_list_ad_config_1")
            adBanner.showBanner(serviceBridge)
            // Ads are loaded on the same navigationController that ensureAdsThen later uses for
            // checkAndShowAd.
            navigationController.loadAds()
        }
    }
}

fun WidgetSuccessActivity.bindClickListeners() {
    with(suggestionBinding) {
        ivBack.onClick {
            AnalyticsHelper.instance.logEvent("InstallScr_Wid_Success_Back_Clicked")
            finish()
        }

        btApplyAllIcons.onClick {
            AnalyticsHelper.instance.logEventWithString(
                "InstallScr_Wid_Success_RCM",
                "recommended_option",
                "Icons_Apply_Click",
            )

            val items = iconSuggestSuccess.getItems()
            // With no suggested icons the button does nothing and no shortcut request is made.
            if (items.isEmpty()) return@onClick

            // onItemUpdated pins each shortcut under its index as it completes. onFinish then
            // refreshes the step checks without animation and moves on to the next suggestion.
            screenRouter.requestAllShortcuts(
                onFinish = {
                    refreshCompletionChecks(false)
                    showNextSuggestion()
                },
                onItemUpdated = { index, item ->
                    pinShortcut(index, item)
                },
                appIcons = items,
            )
        }

        btApplyWallpaper.onClick {
            AnalyticsHelper.instance.logEventWithString(
                "InstallScr_Wid_Success_RCM",
                "recommended_option",
                "Wallpaper_Apply_Click",
            )
            // Does nothing when no theme is selected yet or the theme has no wallpaper.
            selectedTheme?.wallpaper?.let { showWallpaperOptions(it) }
        }
    }
}

fun WidgetSuccessActivity.observeInstallResult() {
    themeViewModel.installResult.observe(this) { result ->
        result ?: return@observe

        // The pair holds the theme first and the install result second; a null theme drops the
        // update.
        val theme = result.first ?: return@observe
        // The fields are copied into the existing defaultInstallResult object, so every function
        // here that reads it sees the new values.
        defaultInstallResult.shortcuts = result.second.shortcuts
        defaultInstallResult.wallpaper = result.second.wallpaper
        defaultInstallResult.widgets = result.second.widgets

        // When every step is already done and ads still holds the just-applied flag, the flag is
        // cleared and the screen goes straight to VelvoTiaActivity, skipping all setup below.
        if (defaultInstallResult.isAllDone && ads.isJustApplied()) {
            ads.clearJustApplied()
            VelvoTiaActivity.start(this)
            return@observe
        }

        // This flag is later passed to ads.apply when a wallpaper is applied.
        isInstallStarted = theme.isOffline
        selectedTheme = theme

        lifecycleScope {
            with(suggestionBinding) {
                // Icons come first: the icon section is shown only while no shortcut has been
                // recorded, otherwise the wallpaper section.
                if (defaultInstallResult.shortcuts.isEmpty()) {
                    screenViewModel.loadInstalledApps()
                    showIconSuggestions()
                } else {
                    showWallpaperSuggestions(theme)
                }

                // The remaining setup runs 550 ms after the suggestion section has been chosen.
                delay(550)

                pagerController.attachTouchListener()
                pagerController.restartTimer()
                refreshCompletionChecks()
                layoutLoading.gone()

                // The rate dialog appears while the app is unrated and the count is below 2. With
                // count 0 it shows and the count becomes 1, shows again, and stops once the count
                // reaches 2.
                if (!isRated && getRateCount < 2) {
                    AnalyticsHelper.instance.logEvent("RateScr_Show")
                    DialogRate(this@observeInstallResult).showIfReady()
                    incrementRateCount()
                }
            }
        }
    }
}

/**
 * Registers the ads callbacks for a wallpaper apply. Each assignment replaces the earlier one, so
 * repeated calls from showWallpaperSuggestions do not stack handlers.
 */
private fun WidgetSuccessActivity.observeIconApply() {
    ads.onApplied = {
        pagerHelper.dismiss()
        widgetPreviewController.showMessage(
            getString(StringResources.apply_wallpaper),
        )
    }

    ads.onResult = { success ->
        widgetPreviewController.dismiss()
        if (!success) {
            // On failure the wallpaper is cleared and saved again, so the step stays unchecked and
            // showNextSuggestion offers the wallpaper again.
            defaultInstallResult.wallpaper = null
            lifecycleScopeIO { saveInstallResult(defaultInstallResult) }
        }
        showToast(getString(if (success) StringResources.applied else StringResources.apply_wallpaper))
        refreshCompletionChecks(false)
        showNextSuggestion()
    }
}

fun WidgetSuccessActivity.observeWidgetSize() {
    // A tap on a widget item gets that slot's size from the selected theme and opens the picker at
    // the same index; with no theme the tap is ignored.
    themeRepository.onItemClick = { index ->
        selectedTheme?.let { theme ->
            val size = theme.getWidgetSizeAt(index)
            showWidgetPicker(theme.widgets, size, index)
        }
    }
}

// Runs the block directly when ads are skipped, otherwise after the ad flow finishes.
fun WidgetSuccessActivity.ensureAdsThen(block: () -> Unit) {
    if (isUserPro) {
        block()
    } else {
        // The loading dialog follows the ad dialog's visibility, and the block runs in the
        // trailing callback once the ad flow ends.
        navigationController.checkAndShowAd(
            this,
            onDialogVisibilityChange = { show ->
                if (show) getLoadingDialog().show() else getLoadingDialog().dismiss()
            },
        ) { block() }
    }
}

private fun WidgetSuccessActivity.pinShortcut(
    index: Int,
    item: ListItem.AppItem,
) = lifecycleScopeIO {
    // The analytics event is logged only when isShortcutsDone is false at that moment.
    if (!defaultInstallResult.isShortcutsDone) {
        AnalyticsHelper.instance.logEventWithString(
            "InstallScr_Wid_Success_RCM",
            "recommended_option",
            "Icons_Success",
        )
    }

    // The entry under this index is replaced; a missing icon URL is stored as an empty string
    // rather than null.
    defaultInstallResult.shortcuts[index] =
        ShortcutComplete(
            item.appInfo.name,
            item.iconImage?.url.orEmpty(),
            item.appInfo.packageName,
        )

    // The result is saved before the page views are refreshed on the main thread.
    saveInstallResult(defaultInstallResult)

    withContextMain {
        themeRepository.loadShortcutIcon(index, defaultInstallResult)
        themeSource.updateShortcutAt(defaultInstallResult)
    }
}

// Marks each step of the install order as done and connects the finished steps.
private fun WidgetSuccessActivity.refreshCompletionChecks(needToAnimate: Boolean = true) {
    with(suggestionBinding) {
        val checks = listOf(stepCheck1, stepCheck2, stepCheck3)
        val lines = listOf(stepLine1, stepLine2)
        // The tab order key is split on underscores into step names, and position i drives check i
        // and line i. For a key such as ICONS_WIDGETS_WALLPAPER, with shortcuts and widgets
        // recorded but no wallpaper, checks one and two are ticked and both lines are darkened.
        // Unknown names count as not done.
        installTabOrder.key().lowercase().split("_").map { tab ->
            when (tab) {
                "icons" -> defaultInstallResult.shortcuts.isNotEmpty()
                "widgets" -> defaultInstallResult.widgets.isNotEmpty()
                "wallpaper" -> defaultInstallResult.wallpaper != null
                else -> false
            }
        }.forEachIndexed { index, completed ->
            if (completed) {
                checks[index].setImageResource(DrawableIds.ic_checked_success)
                // The last step has no following line, so only the first two indices darken a
                // line.
                if (index < lines.size) {
                    lines[index].setBackgroundResource(DrawableIds.bg_line_black)
                }
            }
        }

        // Called on every refresh; the flag decides whether anything is played.
        animateCompletedStep(needToAnimate)
    }
}

/**
 * Records the chosen widget's square and rectangle URLs under its slot, saves, then refreshes that
 * slot's preview on the main thread.
 */
private fun WidgetSuccessActivity.setWidgetComplete(
    size: String,
    index: Int,
    widget: Widget,
) {
    lifecycleScopeIO {
        defaultInstallResult.widgets[index] = WidgetComplete(widget.squareFileUrl, widget.rectangleFileUrl)
        saveInstallResult(defaultInstallResult)
        withContextMain {
            themeRepository.updateWidgetPreview(size, index, defaultInstallResult)
        }
    }
}

fun WidgetSuccessActivity.animateCompletedStep(needToAnimate: Boolean) {
    with(suggestionBinding) {
        if (needToAnimate) {
            // Picks the animation at the position of widgets in the tab order. If widgets is
            // absent, indexOf gives -1, getOrNull gives null and nothing plays.
            listOf(stepAnim1, stepAnim2, stepAnim3)
                .getOrNull(installTabOrder.key().lowercase().split("_").indexOf("widgets"))
                ?.let { view ->
                    if (view.isAttachedToWindow) {
                        view.playAnimation()
                    } else {
                        // A view that is not attached yet plays once on attach; the listener
                        // removes itself first so it fires only once.
                        view.addOnAttachStateChangeListener(
                            object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {
                                    view.removeOnAttachStateChangeListener(this)
                                    view.playAnimation()
                                }

                                override fun onViewDetachedFromWindow(v: View) = Unit
                            },
                        )
                    }
                }
        }
    }
}

fun WidgetSuccessActivity.showWidgetPicker(
    widgets: List<Widget>,
    widgetSize: String,
    index: Int,
) {
    // Size and callbacks are set before showWithWidgets so the picker opens with them in place.
    themeManager.widgetSize = widgetSize
    themeManager.confirmCallback = { selectedSize, widget ->
        themeManager.dismiss()
        // The step is marked complete only when requestWidget reports success.
        widgetPreviewState.requestWidget(selectedSize, widget) { success ->
            if (success) setWidgetComplete(selectedSize, index, widget)
        }
    }
    // Closing only dismisses the picker; no step is recorded.
    themeManager.closeCallback = { themeManager.dismiss() }
    themeManager.showWithWidgets(widgets, index)
}

private fun WidgetSuccessActivity.showWallpaperOptions(wallpaper: Wallpaper) {
    // Each listener maps a choice to its ApplyTarget; closing does nothing extra.
    pagerHelper.run {
        setCloseListener {}
        setLockScreenListener { wp -> applyWallpaper(wp, ApplyTarget.LOCK_SCREEN) }
        setHomeScreenListener { wp -> applyWallpaper(wp, ApplyTarget.HOME_SCREEN) }
        setLockHomeScreenListener { wp -> applyWallpaper(wp, ApplyTarget.HOME_LOCK_SCREEN) }
    }
    // The wallpaper is handed over after the listeners are set.
    pagerHelper.setWallpaper(wallpaper)
}

/**
 * Stores and saves the wallpaper before ads.apply runs; the onResult callback clears it again if
 * the apply fails.
 */
private fun WidgetSuccessActivity.applyWallpaper(
    wallpaper: Wallpaper,
    target: ApplyTarget,
) = lifecycleScopeIO {
    AnalyticsHelper.instance.logEventWithString(
        "InstallScr_Wid_Success_RCM",
        "recommended_option",
        "Wallpaper_Success",
    )

    defaultInstallResult.wallpaper = wallpaper
    saveInstallResult(defaultInstallResult)
    ads.apply(wallpaper, isInstallStarted, target)
}

/**
 * Shows the icon section; the list is filled when installed apps arrive, and an empty or null list
 * leaves it unchanged.
 */
private fun WidgetSuccessActivity.showIconSuggestions() {
    with(suggestionBinding) {
        AnalyticsHelper.instance.logEventWithString(
            "InstallScr_Wid_Success_RCM",
            "recommended_option",
            "Icons_Show",
        )

        iconSuggestSuccess.setTitle(getString(StringResources.add_icons_to_complete_your_theme))
        iconSuggestSuccess.show()
        btApplyAllIcons.show()

        screenViewModel.installedApps.observe(this@showIconSuggestions) { items ->
            if (!items.isNullOrEmpty()) {
                val suggestedItems = buildIconSuggestions(items)
                iconSuggestSuccess.setIcons(suggestedItems)
            }
        }

        // See all closes this screen.
        iconSuggestSuccess.onSeeAllClicked = { finish() }
    }
}

/**
 * Swaps to the wallpaper section and its button, hides the icon section, and registers the ads
 * apply callbacks.
 */
private fun WidgetSuccessActivity.showWallpaperSuggestions(theme: Theme) {
    with(suggestionBinding) {
        AnalyticsHelper.instance.logEventWithString(
            "InstallScr_Wid_Success_RCM",
            "recommended_option",
            "Wallpaper_Show",
        )

        wallpaperSuggestSuccess.show()
        wallpaperSuggestSuccess.loadTheme(theme)
        iconSuggestSuccess.hide()
        btApplyWallpaper.show()
        btApplyAllIcons.hide()
        observeIconApply()
    }
}

// Pairs each installed app with the theme icon made for its package.
private fun WidgetSuccessActivity.buildIconSuggestions(items: List<InstalledAppInfo>): List<ListItem.AppItem> {
    // With no selected theme there is nothing to match, so no suggestions are made.
    val selected = selectedTheme ?: return emptyList()
    // Icons are keyed by package, with a null package becoming an empty key; when two icons share
    // a package, associateBy keeps the later one.
    val iconMap =
        selected.icons
            .associateBy { icon -> icon.defaultPackage.orEmpty() }

    // Kept items stay in the order of the installed apps list.
    return items.mapNotNull { installedApp ->
        val icon = iconMap[installedApp.packageName]
        // Apps without a matching icon are dropped, so every kept item is created with isSelected
        // true.
        ListItem.AppItem(installedApp, icon, isSelected = icon != null).takeIf { icon != null }
    }
}

/**
 * Moves through the steps in a fixed order: icons when no shortcut is recorded, then wallpaper
 * when none is set, otherwise the end screen. Widgets are not checked here.
 */
private fun WidgetSuccessActivity.showNextSuggestion() {
    selectedTheme?.let { theme ->
        when {
            defaultInstallResult.shortcuts.isEmpty() -> showIconSuggestions()

            defaultInstallResult.wallpaper == null -> showWallpaperSuggestions(theme)

            else -> {
                // The just-applied flag is cleared before leaving, so observeInstallResult does
                // not treat the finished install as freshly applied.
                ads.clearJustApplied()
                ensureAdsThen { VelvoTiaActivity.start(this) }
            }
        }
    }
}
