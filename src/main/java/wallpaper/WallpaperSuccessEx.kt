/*
 * The install result from the view model is assigned onto the activity's defaultInstallResult and
 * its theme, and every later step reads those two: the suggestion panels, the completion ticks and
 * the choice of what comes next. Each applied shortcut or widget is written into
 * defaultInstallResult at its slot and saved on the IO scope. The preview pages, ticks and next
 * suggestion are then refreshed on the main thread. While theme is null, the widget clicks and
 * showNextSuggestion return without acting.
 */
package wallpaper

import android.view.View
import analytics.AnalyticsHelper
import app.iconpicker.ListItem
import app.network2.getRateCount
import app.network2.incrementRateCount
import app.network2.isRated
import app.network2.isUserPro
import app.network2.saveInstallResult
import app.resources.DrawableIds
import app.resources.StringResources
import app.shortcut.success.loadShortcutIcon
import app.shortcut.success.updateShortcutAt
import app.shortcut.success.updateWidgetPreview
import app.util.checkAndShowAd
import app.util.gone
import app.util.hide
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.onClick
import app.util.show
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import com.obrinex.iconchanger.theme.widget.data.model.install.WidgetComplete
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.getWidgetCount
import com.obrinex.iconchanger.theme.widget.data.model.theme.getWidgetSizeAt
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRate
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.screens.success.wallpaper.WallpaperSuccessActivity
import kotlinx.coroutines.delay

// The wallpaper success screen's steps (the activity calls the five public ones). The wallpaper is
// done here; the screen suggests the theme's icons, then its widgets, then opens the theme success.

fun WallpaperSuccessActivity.setupPager() = with(getBinding()) {
    val pages = listOf(success1Fragment, success2Fragment)
    pagerAdapter.setFragments(pages)
    viewPager.adapter = pagerAdapter
    // With the limit equal to the page count (2), neither page is dropped when off screen, so the
    // preview updates made after a pin reach both fragments.
    viewPager.offscreenPageLimit = pages.size
    dotsIndicator.attachTo(viewPager)
}

fun WallpaperSuccessActivity.observeInstallResult() {
    successViewModel.installResult.observe(this) { result ->
        val appliedTheme = result?.first ?: return@observe
        // The fields are assigned onto the existing defaultInstallResult rather than replacing the
        // object, so later slot writes and saveInstallResult all act on the same instance.
        defaultInstallResult.shortcuts = result.second.shortcuts
        defaultInstallResult.wallpaper = result.second.wallpaper
        defaultInstallResult.widgets = result.second.widgets
        theme = appliedTheme

        lifecycleScope {
            // With no shortcut recorded yet, icons are suggested first; otherwise the widget panel
            // is shown. The pager timer, ticks and hiding of layoutContainer follow 550 ms later.
            if (defaultInstallResult.shortcuts.isEmpty()) showIconSuggestions() else showWidgetSuggestions(appliedTheme)
            delay(550)
            pagerHelper.attachTouchListener()
            pagerHelper.restartTimer()
            refreshCompletionChecks()
            getBinding().layoutContainer.gone()
            // The rate dialog is offered only while the app is not rated and the stored rate count
            // is below 2; the count is raised after each offer, whether or not showIfReady shows
            // it.
            if (!isRated && getRateCount < 2) {
                AnalyticsHelper.instance.logEvent("RateScr_Show")
                DialogRate(this@observeInstallResult).showIfReady()
                incrementRateCount()
            }
        }
    }
}

fun WallpaperSuccessActivity.bindButtons() = with(getBinding()) {
    imageOne.onClick {
        AnalyticsHelper.instance.logEvent("InstallScr_Wpp_Success_Back_Clicked")
        finish()
    }
    titleText.onClick {
        AnalyticsHelper.instance.logEventWithString("InstallScr_Wpp_Success_RCM", "recommended_option", "Icons_Apply_Click")
        val items = iconSuccess.getItems()
        // The items are the icons set by showIconSuggestions' observer; until it has produced
        // some, the click does nothing.
        if (items.isEmpty()) return@onClick
        // Each confirmed shortcut is recorded at its index by pinShortcut; when all requests end,
        // the ticks are redrawn without animation and the next suggestion is chosen.
        safeRequestShortcut.requestAllShortcuts(
            onFinish = {
                refreshCompletionChecks(false)
                showNextSuggestion()
            },
            onItemUpdated = { index, item -> pinShortcut(index, item) },
            appIcons = items,
        )
    }
    descriptionText.onClick {
        val selected = theme ?: return@onClick
        AnalyticsHelper.instance.logEventWithString("InstallScr_Wpp_Success_RCM", "recommended_option", "Widgets_Apply_Click")
        // The callback is set before the request so that each widget pinned during
        // requestAllWidgets is recorded at its slot and moves the flow on.
        safeRequestPinWidget.onWidgetApplied = { index, size, widget -> setWidgetComplete(size, index, widget) }
        safeRequestPinWidget.requestAllWidgets(selected)
    }
}

fun WallpaperSuccessActivity.bindWidgetListeners() {
    success1Fragment.onItemClick = { index ->
        theme?.let { selected ->
            val size = selected.getWidgetSizeAt(index)
            widgetChooserDialog.widgetSize = size
            widgetChooserDialog.confirmCallback = { pickedSize, widget ->
                widgetChooserDialog.dismiss()
                safeRequestPinWidget.requestWidget(pickedSize, widget) { success ->
                    if (success) setWidgetComplete(pickedSize, index, widget)
                }
            }
            widgetChooserDialog.closeCallback = { widgetChooserDialog.dismiss() }
            widgetChooserDialog.showWithWidgets(selected.widgets, index)
        }
    }
}

fun WallpaperSuccessActivity.loadBanner() = with(getBinding()) {
    // Pro users get neither the banner nor a preloaded interstitial; the interstitial loaded here
    // is the one showNextSuggestion may show before the theme success screen.
    if (!isUserPro) {
        bannerAdManager.setAdUnitIds(
            "YOUR_ADMOB_AD_UNIT_ID",
            "YOUR_SECOND_AD_UNIT_ID",
            "YOUR_THIRD_AD_UNIT_ID",
            "YOUR_FOURTH_AD_UNIT_ID",
        )
        bannerAdManager.setRemoteConfigKey("wallpaper_theme_success_ad_bottom_config_1")
        banners.showBanner(bannerAdManager)
        interstitialAdManager.loadAds()
    }
}

private fun WallpaperSuccessActivity.showIconSuggestions() = with(getBinding()) {
    AnalyticsHelper.instance.logEventWithString("InstallScr_Wpp_Success_RCM", "recommended_option", "Icons_Show")
    iconSuccess.setTitle(getString(StringResources.add_icons_to_complete_your_theme))
    iconSuccess.show()
    titleText.show()
    widgetSuccess.hide()
    descriptionText.hide()
    // Each time the installed-app list is delivered, the icon list is rebuilt from the current
    // theme, pairing each app with the theme icon whose default package matches it.
    wallpaperViewModel.installedApps.observe(this@showIconSuggestions) { apps ->
        val icons = theme?.icons.orEmpty().associateBy { it.defaultPackage.orEmpty() }
        // Only apps the theme has an icon for are suggested.
        iconSuccess.setIcons(apps.orEmpty().mapNotNull { app -> icons[app.packageName]?.let { ListItem.AppItem(app, it) } })
    }
    iconSuccess.onSeeAllClicked = { finish() }
    // Fills the installed-app list that the observer above receives.
    wallpaperViewModel.loadInstalledApps()
}

/**
 * Swaps the icon panel and its apply button for the widget panel and its apply button, the reverse
 * of showIconSuggestions.
 */
private fun WallpaperSuccessActivity.showWidgetSuggestions(selected: Theme) = with(getBinding()) {
    AnalyticsHelper.instance.logEventWithString("InstallScr_Wpp_Success_RCM", "recommended_option", "Widgets_Show")
    widgetSuccess.setTitle(getString(StringResources.add_widgets_to_complete_your_theme))
    widgetSuccess.showWidgets(selected.widgets)
    widgetSuccess.show()
    descriptionText.show()
    iconSuccess.hide()
    titleText.hide()
}

/**
 * On the IO scope, the slot at index is overwritten and the whole result saved; the two preview
 * pages are then updated on the main thread. The next suggestion is left to requestAllShortcuts'
 * onFinish.
 */
private fun WallpaperSuccessActivity.pinShortcut(index: Int, item: ListItem.AppItem) = lifecycleScopeIO {
    defaultInstallResult.shortcuts[index] =
        ShortcutComplete(item.appInfo.name, item.iconImage?.url.orEmpty(), item.appInfo.packageName)
    saveInstallResult(defaultInstallResult)
    withContextMain {
        success1Fragment.loadShortcutIcon(index, defaultInstallResult)
        success2Fragment.updateShortcutAt(defaultInstallResult)
    }
}

/**
 * Unlike pinShortcut, each recorded widget redraws the ticks and picks the next suggestion itself,
 * since a single widget pin has no finish callback.
 */
private fun WallpaperSuccessActivity.setWidgetComplete(size: String, index: Int, widget: Widget) = lifecycleScopeIO {
    defaultInstallResult.widgets[index] = WidgetComplete(widget.squareFileUrl, widget.rectangleFileUrl)
    saveInstallResult(defaultInstallResult)
    withContextMain {
        success1Fragment.updateWidgetPreview(size, index, defaultInstallResult)
        refreshCompletionChecks(false)
        showNextSuggestion()
    }
}

// Ticks each step of the install order that is done and plays the wallpaper step's animation.
private fun WallpaperSuccessActivity.refreshCompletionChecks(needToAnimate: Boolean = true) = with(getBinding()) {
    val checks = listOf(imageTwo, imageThree, imageFour)
    val lines = listOf(viewTop, viewBottom)
    // The order comes from installTabOrder's key: a key of ICONS_WALLPAPER_WIDGETS splits into
    // [icons, wallpaper, widgets], so imageTwo ticks icons, imageThree wallpaper and imageFour
    // widgets. The third step has no line, because getOrNull returns null at index 2, and unknown
    // step names never tick.
    val steps = installTabOrder.key().lowercase().split("_")
    steps.forEachIndexed { index, tab ->
        val completed = when (tab) {
            "icons" -> defaultInstallResult.shortcuts.isNotEmpty()
            "widgets" -> defaultInstallResult.widgets.isNotEmpty()
            "wallpaper" -> defaultInstallResult.wallpaper != null
            else -> false
        }
        if (completed) {
            checks.getOrNull(index)?.setImageResource(DrawableIds.ic_checked_success)
            lines.getOrNull(index)?.setBackgroundResource(DrawableIds.bg_line_black)
        }
    }
    if (!needToAnimate) return@with
    // The animation played is the one at the wallpaper's position in the order; without a
    // wallpaper step, indexOf gives -1 and no animation is played.
    val view = listOf(animationOne, animationTwo, animationThree).getOrNull(steps.indexOf("wallpaper")) ?: return@with
    // Playing waits for attachment; the listener removes itself first so the animation starts
    // once.
    if (view.isAttachedToWindow) {
        view.playAnimation()
    } else {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                view.removeOnAttachStateChangeListener(this)
                view.playAnimation()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

// Icons first, then every widget slot of the theme; then the theme success screen, after the ad.
private fun WallpaperSuccessActivity.showNextSuggestion() {
    val selected = theme ?: return
    when {
        defaultInstallResult.shortcuts.isEmpty() -> showIconSuggestions()
        // Widgets are suggested while fewer slots are filled than the theme has widgets, unless
        // the result marks widgets unsupported: a theme with 3 widgets and 1 recorded goes back to
        // the widget panel.
        !defaultInstallResult.isNotSupportWidget && defaultInstallResult.widgets.size < selected.getWidgetCount() ->
            showWidgetSuggestions(selected)
        // Pro users go straight to the theme success screen; others see the loading dialog while
        // checkAndShowAd works, and the screen opens in its completion callback.
        isUserPro -> VelvoTiaActivity.start(this)
        else -> interstitialAdManager.checkAndShowAd(
            this,
            onDialogVisibilityChange = { show -> if (show) getLoadingDialog().show() else getLoadingDialog().dismiss() },
        ) { VelvoTiaActivity.start(this) }
    }
}
