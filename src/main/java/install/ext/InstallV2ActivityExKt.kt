/*
 * Extension functions on InstallV2Activity run a three-step install flow (wallpaper, icons,
 * widgets) shown as ViewPager2 pages with step tabs. setupTabs fixes the page order and stores it
 * in tabOrder, and every later index lookup by step name depends on that, so it must run first.
 * The set* functions write progress into the shared installResult on an IO coroutine and persist
 * it with saveInstallResult. The *Complete variants then switch to the main thread and call an
 * open*SuccessIfDone function, which ticks the step tab, moves the pager and starts a success
 * screen, or starts VelvoTiaActivity and finishes once every step is done.
 */
package install.ext

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsHelper
import app.iconpicker.ListItem.AppItem
import app.network2.getInstallResult
import app.network2.isUserPro
import app.network2.saveInstallResult
import app.resources.StringResources
import app.util.hide
import app.util.lifecycleScopeIO
import app.util.setOnClick
import app.util.show
import app.util.whenResumed
import app.util.withContextMain
import app.wallpaper.updateApplyButtonState
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import com.obrinex.iconchanger.theme.widget.data.model.install.WidgetComplete
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.WidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallTab
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.screens.success.icon.IconsSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.success.wallpaper.WallpaperSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.success.widget.WidgetSuccessActivity
import com.obrinex.libads.model.BannerAdType
import com.obrinex.libads.model.ConfigBannerAd
import kotlinx.coroutines.delay
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity

/**
 * Waits one second on an IO coroutine, then checks the just-applied wallpaper flag. The flag is
 * cleared on both paths, so a single apply is handled at most once.
 */
fun InstallV2Activity.checkPendingWallpaperState() = lifecycleScopeIO {
    delay(1000)
    if (wallpaperHelper.isJustApplied().not()) {
        wallpaperHelper.clearJustApplied()
        return@lifecycleScopeIO
    }
    // indexOf gives -1 for a step missing from tabOrder.
    val wallpaperIndex = tabOrder.indexOf("wallpaper")
    val shortcutIndex = tabOrder.indexOf("icons")
    val widgetIndex = tabOrder.indexOf("widgets")

    // Restore the saved progress into the current install result
    val oldInstallResult = getInstallResult() ?: InstallResult()
    // The three collections are replaced wholesale by the saved ones, so progress that exists only
    // in memory is dropped; without a saved result they come from a fresh InstallResult.
    installResult.shortcuts = oldInstallResult.shortcuts
    installResult.wallpaper = oldInstallResult.wallpaper
    installResult.widgets = oldInstallResult.widgets

    withContextMain {
        wallpaperFragment.updateApplyButtonState(true)

        with(getBinding()) {
            // The wallpaper tab is ticked without checking installResult, because reaching this
            // point means the flag reported a fresh apply.
            stepTabs.setTabTick(wallpaperIndex)
            if (installResult.isShortcutsDone) {
                stepTabs.setTabTick(shortcutIndex)
            }
            if (installResult.isWidgetsDone) {
                stepTabs.setTabTick(widgetIndex)
            }
        }
        // Which page to show next, or whether to leave the screen, is decided by
        // openWallpaperSuccessIfDone.
        openWallpaperSuccessIfDone()
    }
    wallpaperHelper.clearJustApplied()
}


fun InstallV2Activity.setupBannerAd() {
    val binding = getBinding()
    // Pro users return here before the ad manager is configured, so no banner is requested for
    // them.
    if (isUserPro) return
    bannerAdManager.setAdUnitIds(
        "AD_UNIT_ID_PLACEHOLDER_1",
        "AD_UNIT_ID_PLACEHOLDER_2",
        "AD_UNIT_ID_PLACEHOLDER_3", "AD_UNIT_ID_PLACEHOLDER_4"
    )
    // The remote config key is paired with a ConfigBannerAd of 150 sdp height and inline type.
    bannerAdManager.setRemoteConfigKey(
        "install_ad_bottom_config_1",
        ConfigBannerAd(
            heightSdp = 150,
            adType = BannerAdType.INLINE.value,
        )
    )
    binding.bannersView.showBanner(bannerAdManager)
}

/**
 * When all steps are done this starts VelvoTiaActivity and finishes; when only icons are done it
 * ticks that tab, starts IconsSuccessActivity right away and defers the page switch through
 * whenResumed with a 500 ms delay; otherwise it does nothing.
 */
fun InstallV2Activity.openIconsSuccessIfDone() {
    val binding = getBinding()
    when {
        installResult.isAllDone -> {
            startActivity(Intent(this, VelvoTiaActivity::class.java))
            finish()
        }

        installResult.isShortcutsDone -> {
            val index = tabOrder.indexOf("icons")
            binding.stepTabs.setTabTick(index)
            whenResumed(delayMillis = 500) {
                when (installTab) {
                    InstallTab.ICONS_WALLPAPER_WIDGETS -> {
                        // Page indexes are hard-coded per InstallTab rather than read from
                        // tabOrder. For example, with WALLPAPER_ICONS_WIDGETS the pager goes to
                        // page 2 if the wallpaper is done and to page 0 if not.
                        binding.viewPager.setCurrentItem(if (installResult.isWallpaperDone) 2 else 1)
                    }

                    InstallTab.WALLPAPER_ICONS_WIDGETS -> {
                        binding.viewPager.setCurrentItem(if (installResult.isWallpaperDone) 2 else 0)
                    }

                    InstallTab.WALLPAPER_WIDGETS_ICONS -> {
                        binding.viewPager.setCurrentItem(if (installResult.isWallpaperDone) 1 else 0)
                    }

                    InstallTab.WIDGETS_ICONS_WALLPAPER -> {
                        binding.viewPager.setCurrentItem(if (installResult.isWidgetsDone) 2 else 0)
                    }
                }
            }
            startActivity(Intent(this, IconsSuccessActivity::class.java))
        }
    }
}

fun InstallV2Activity.openWallpaperSuccessIfDone() {
    val binding = getBinding()
    when {
        installResult.isAllDone -> {
            startActivity(Intent(this, VelvoTiaActivity::class.java))
            finish()
        }

        installResult.isWallpaperDone -> {
            val index = tabOrder.indexOf("wallpaper")
            binding.stepTabs.setTabTick(index)
            // Unlike the icons and widgets handlers, this switches pages at once, without
            // whenResumed.
            when (installTab) {
                InstallTab.ICONS_WALLPAPER_WIDGETS -> {
                    binding.viewPager.setCurrentItem(if (installResult.isShortcutsDone) 2 else 0)
                }

                InstallTab.WALLPAPER_ICONS_WIDGETS -> {
                    binding.viewPager.setCurrentItem(
                        if (installResult.isShortcutsDone) 2 else 1
                    )
                }

                // In this order the result depends on foldableFlag and tabletFlag. Both set clears
                // the just-applied flag and starts VelvoTiaActivity without finishing; tablet only
                // goes to page 1; foldable only goes to page 2; only when neither is set does
                // WallpaperSuccessActivity open.
                InstallTab.WALLPAPER_WIDGETS_ICONS -> {
                    when {
                        foldableFlag && tabletFlag -> {
                            wallpaperHelper.clearJustApplied()
                            VelvoTiaActivity.start(this)
                        }

                        !foldableFlag && tabletFlag -> {
                            binding.viewPager.setCurrentItem(1)
                        }

                        foldableFlag && !tabletFlag -> {
                            binding.viewPager.setCurrentItem(2)
                        }

                        else -> {
                            binding.viewPager.setCurrentItem(if (installResult.isWidgetsDone) 2 else 1)
                            startActivity(Intent(this, WallpaperSuccessActivity::class.java))
                        }
                    }
                }

                InstallTab.WIDGETS_ICONS_WALLPAPER -> {
                    binding.viewPager.setCurrentItem(if (installResult.isWidgetsDone) 1 else 0)
                }
            }
        }
    }
}

/**
 * Follows the same all-done / step-done pattern for widgets, with the page switch deferred 500 ms
 * via whenResumed and WidgetSuccessActivity started immediately.
 */
fun InstallV2Activity.openWidgetsSuccessIfDone() {
    val binding = getBinding()
    when {
        installResult.isAllDone -> {
            startActivity(Intent(this, VelvoTiaActivity::class.java))
            finish()
        }

        installResult.isWidgetsDone -> {
            val index = tabOrder.indexOf("widgets")
            binding.stepTabs.setTabTick(index)
            whenResumed(delayMillis = 500) {
                when (installTab) {
                    InstallTab.ICONS_WALLPAPER_WIDGETS -> {
                        binding.viewPager.setCurrentItem(if (installResult.isShortcutsDone) 1 else 0)
                    }

                    InstallTab.WALLPAPER_ICONS_WIDGETS -> {
                        // For example, with WALLPAPER_ICONS_WIDGETS the pager goes to page 0 if
                        // icons are done and to page 1 if not.
                        binding.viewPager.setCurrentItem(if (installResult.isShortcutsDone) 0 else 1)
                    }

                    InstallTab.WALLPAPER_WIDGETS_ICONS -> {
                        binding.viewPager.setCurrentItem(if (installResult.isShortcutsDone) 0 else 2)
                    }

                    InstallTab.WIDGETS_ICONS_WALLPAPER -> {
                        binding.viewPager.setCurrentItem(if (installResult.isShortcutsDone) 2 else 1)
                    }
                }
            }
            startActivity(Intent(this, WidgetSuccessActivity::class.java))
        }
    }
}

fun InstallV2Activity.observeFinishEvent() {
    // Only a true value finishes the activity; false is ignored.
    viewModel.finishEvent.observe(this) { if (it) finish() }
}

fun InstallV2Activity.bindClickListeners() {
    val binding = getBinding()
    with(binding) {
        ivBack.setOnClick {
            AnalyticsHelper.instance.logEvent("InstallScr_IC_Back_Click")
            finish()
        }
        tvTitle.setOnClick {
            AnalyticsHelper.instance.logEvent("InstallScr_IC_Custom_Click")
            startActivity(Intent(this@bindClickListeners, CustomIconActivity::class.java))
        }

        // The guide that opens depends on the current page; on any other page the tap does
        // nothing. A step missing from tabOrder gives -1, which currentItem never equals.
        ivNext.setOnClick {
            val posWidgets = tabOrder.indexOf("widgets")
            val posShortcuts = tabOrder.indexOf("icons")
            when (binding.viewPager.currentItem) {
                posWidgets -> {
                    AnalyticsHelper.instance.logEvent("InstallScr_Wid_Toturials_Click")
                    WidgetGuideActivity.launcher.launch(this@bindClickListeners)
                }

                posShortcuts -> {
                    AnalyticsHelper.instance.logEvent("InstallScr_IC_Tutorials_Click")
                    IconGuideActivity.launcher.launch(this@bindClickListeners)
                }
            }
        }
    }
}

/**
 * The entry at index is overwritten every time, unlike setWidgetPined, which keeps the first
 * entry. A missing icon image is stored as an empty URL.
 */
fun InstallV2Activity.setShortcutPined(index: Int, appIcon: AppItem) = lifecycleScopeIO {
    installResult.shortcuts[index] = ShortcutComplete(
        appIcon.appInfo.name,
        appIcon.iconImage?.url ?: "",
        appIcon.appInfo.packageName
    )
    saveInstallResult(installResult)
}

/**
 * Entries are keyed by list position, but skipping is based on package. For example, with
 * shortcuts {0: A} and items [B, A], B is written at 0 and replaces A, and A is skipped.
 */
fun InstallV2Activity.setShortcutsComplete(appItems: List<AppItem>) {
    lifecycleScopeIO {
        // Only add apps whose package is not recorded yet
        val oldPkgs = installResult.shortcuts.map { it.value.packageName }.toSet()
        appItems.forEachIndexed { index, appIcon ->
            if (oldPkgs.contains(appIcon.appInfo.packageName).not()) {
                installResult.shortcuts[index] = ShortcutComplete(
                    appIcon.appInfo.name,
                    appIcon.iconImage?.url ?: "",
                    appIcon.appInfo.packageName
                )
            }
        }

        saveInstallResult(installResult)
        // Navigation touches views and starts activities, so it runs on the main thread after the
        // save.
        withContextMain {
            openIconsSuccessIfDone()
        }
    }
}

/**
 * Stores and saves the wallpaper without calling any open*SuccessIfDone function.
 */
fun InstallV2Activity.setWallpaperComplete(wallpaper: Wallpaper) = lifecycleScopeIO {
    installResult.wallpaper = wallpaper
    saveInstallResult(installResult)
}

fun InstallV2Activity.setWidgetPined(index: Int, widget: Widget) = lifecycleScopeIO {
    // The first widget pinned at an index is kept, and later pins at that index are ignored.
    if (installResult.widgets.containsKey(index)) return@lifecycleScopeIO
    installResult.widgets[index] = WidgetComplete(
        widget.squareFileUrl,
        widget.rectangleFileUrl
    )
    saveInstallResult(installResult)
}

fun InstallV2Activity.setWidgetsComplete(widgets: List<Widget>) = lifecycleScopeIO {
    val widgetList = widgets.toMutableList()
    // Widgets with a negative id are removed before indexing, so indexes count only the rest. For
    // example, ids [-1, 5, 7] store 5 at 0 and 7 at 1.
    widgetList.removeAll { it.id < 0 }
    widgetList.forEachIndexed { index, widget ->
        if (installResult.widgets.containsKey(index).not()) {
            installResult.widgets[index] = WidgetComplete(
                widget.squareFileUrl,
                widget.rectangleFileUrl
            )
        }
    }

    saveInstallResult(installResult)
    withContextMain {
        openWidgetsSuccessIfDone()
    }
}

fun InstallV2Activity.setupTabs() {
    val wallpaperFragment = wallpaperFragment as Fragment
    val iconsFragment = installFragment as Fragment
    val widgetsFragment = widgetsFragment as Fragment
    val fragments = linkedMapOf(
        "wallpaper" to Pair(wallpaperFragment, getString(StringResources.wallpaper)),
        "icons" to Pair(iconsFragment, getString(StringResources.icon)),
        "widgets" to Pair(widgetsFragment, getString(StringResources.widgets)),
    )
    // Tab order comes from the install tab key; fall back to the default order
    val order = installTab.key()
    // The key is split on underscores, and each lowercased part is looked up; unknown parts are
    // dropped. If no part matches, the map's insertion order (wallpaper, icons, widgets) is used.
    // For example, "widgets_icons_wallpaper" gives widgets, icons, wallpaper.
    val sortedTabs = order.split("_")
        .mapNotNull { key -> fragments[key.lowercase()]?.let { key.lowercase() to it } }
        .ifEmpty { fragments.map { it.key to it.value } }
    val finalFragments = sortedTabs.map { it.second.first }
    val finalTabs = sortedTabs.map { it.second.second }
    // Every indexOf lookup in this file reads tabOrder, so it is assigned before the pager and the
    // pending-wallpaper check use it.
    tabOrder = sortedTabs.map { it.first }
    fragmentListAdapter.setFragments(finalFragments)
    with(getBinding()) {
        viewPager.adapter = fragmentListAdapter
        // A limit equal to the page count keeps every fragment alive off screen.
        viewPager.offscreenPageLimit = finalFragments.size
        // With saving disabled, the pager does not restore its own current page when the view
        // state is restored.
        viewPager.isSaveEnabled = false
        stepTabs.setTabs(finalTabs)
        stepTabs.setupWithViewPager2(viewPager)
        val posWidgets = tabOrder.indexOf("widgets")
        val posShortcuts = tabOrder.indexOf("icons")
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Info button on widgets/icons pages, customize button on icons page only
                val showNext = if (position == posWidgets) {
                    !foldableFlag
                } else {
                    if (position == posShortcuts) {
                        !tabletFlag
                    } else {
                        false
                    }
                }
                val showTitle = position == posShortcuts && !tabletFlag
                if (showNext) ivNext.show() else ivNext.hide()
                if (showTitle) tvTitle.show() else tvTitle.hide()
            }
        })
    }

    // Called last because it reads tabOrder and the binding, both set up above.
    checkPendingWallpaperState()
}
