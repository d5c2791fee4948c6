package com.obrinex.iconchanger.theme.widget.screens.success.widget

import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import android.view.View
import app.network2.saveInstallResult
import app.resources.DrawableIds
import app.resources.ViewIds
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.install.WidgetComplete
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import install.ext.setWidgetsComplete
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.allowPinning
import testing.forgetWorkManager
import testing.installLauncherApp
import testing.serverTheme
import testing.startWorkManager
import testing.waitUntil

/** Job 23: the v2 install screen's widgets done -> the widget success screen shows the result and suggests the icons. */
@RunWith(RobolectricTestRunner::class)
class WidgetSuccessActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()
    private var service: ServiceController<IconChangerService>? = null

    @get:Rule val start = AppRule(server = true, freshBus = true)

    @After
    fun tearDown() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        service?.let { it.destroy(); WidgetEvents.cancelCollection(); forgetWorkManager() }
    }

    @Test
    fun widgetsDoneOpensWidgetSuccessWhichSuggestsTheThemeIcons() {
        allowPinning()
        // An installed app the theme has an icon for (theme 101: com.android.chrome).
        installLauncherApp("com.android.chrome", "Chrome", "Main")
        // A second launcher activity of the same app: still one suggestion.
        val second = ComponentName("com.android.chrome", "com.android.chrome.Incognito")
        shadowOf(app.packageManager).addActivityIfNotPresent(second)
        shadowOf(app.packageManager).addIntentFilterForActivity(second, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val theme = serverTheme()
        app.saveThemePackToPref(theme)

        val install = Robolectric.buildActivity(InstallV2Activity::class.java, Intent(app, InstallV2Activity::class.java)).also { screens += it }.setup().get()
        waitUntil(clockMillis = 50) { install.viewModel.theme.value != null }
        // What the widgets page calls once the theme's widgets are pinned.
        install.setWidgetsComplete(theme.widgets)
        var next: Intent? = null
        waitUntil(clockMillis = 50) { shadowOf(install).nextStartedActivity?.also { next = it } != null }
        assertEquals(WidgetSuccessActivity::class.java.name, next!!.component!!.className)

        val success = Robolectric.buildActivity(WidgetSuccessActivity::class.java, next).also { screens += it }.setup().get()
        val binding = success.getBinding()
        waitUntil(clockMillis = 50) { binding.layoutActions.visibility == View.GONE && binding.iconSuggest.getItems().isNotEmpty() }
        assertEquals(101L, success.selectedTheme!!.id)
        // Result and shortcut pages; the widgets step (third in the default order) is ticked.
        assertEquals(2, binding.pager.adapter!!.itemCount)
        assertEquals(DrawableIds.ic_checked_success, shadowOf(binding.ivFourth.drawable).createdFromResId)
        // No icon pinned yet: the theme's icons for installed apps are suggested, with "apply all".
        assertEquals(View.VISIBLE, binding.iconSuggest.visibility)
        assertEquals(View.VISIBLE, binding.tvTitle.visibility)
        assertEquals(listOf("com.android.chrome"), binding.iconSuggest.getItems().map { it.appInfo.packageName })
    }

    @Test
    fun applyAllIconsThenApplyWallpaperPinAndSetThemAndOpenTheThemeSuccess() {
        allowPinning()
        installLauncherApp("com.android.chrome", "Chrome", "Main")
        // What InstallV2 leaves when it opens this screen: the theme and the widgets' result.
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        runBlocking { app.saveInstallResult(InstallResult(widgets = hashMapOf(0 to WidgetComplete("", "")))) }
        val success = Robolectric.buildActivity(WidgetSuccessActivity::class.java, Intent(app, WidgetSuccessActivity::class.java)).also { screens += it }.setup().get()
        val binding = success.getBinding()
        waitUntil(clockMillis = 50) { binding.layoutActions.visibility == View.GONE && binding.iconSuggest.getItems().isNotEmpty() }

        // "Apply all icons": the suggested icons are pinned through the app's shortcut path.
        binding.tvTitle.performClick()
        waitUntil(300, clockMillis = 100) { success.defaultInstallResult.shortcuts.isNotEmpty() }
        assertEquals("com.android.chrome", app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single().id)
        assertEquals("com.android.chrome", success.defaultInstallResult.shortcuts[0]!!.packageName)
        // Then the icons step (first in the default order) is ticked and the wallpaper is suggested.
        waitUntil(300, clockMillis = 100) { binding.ivSecond.drawable != null }
        assertEquals(DrawableIds.ic_checked_success, shadowOf(binding.ivSecond.drawable).createdFromResId)
        assertEquals(View.VISIBLE, binding.tvSubtitle.visibility)
        assertEquals(View.GONE, binding.tvTitle.visibility)

        // "Apply wallpaper", home screen: the wallpaper is set, then the theme success screen opens.
        binding.tvSubtitle.performClick()
        ShadowLooper.idleMainLooper()
        success.pagerHelper.binding.tvDescription.performClick()
        var next: Intent? = null
        waitUntil(300, clockMillis = 100) { shadowOf(success).nextStartedActivity?.also { next = it } != null }
        assertEquals(VelvoTiaActivity::class.java.name, next!!.component!!.className)
        assertTrue(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null)
    }

    @Test
    fun widgetSlotOfTheResultPagePinsTheChosenWidget() {
        allowPinning()
        // Widget pins go to the launcher through IconChangerService (which plans its work on WorkManager).
        startWorkManager(app)
        service = Robolectric.buildService(IconChangerService::class.java).create()
        app.saveThemePackToPref(serverTheme())
        runBlocking { app.saveInstallResult(InstallResult(widgets = hashMapOf(0 to WidgetComplete("", "")))) }
        val success = Robolectric.buildActivity(WidgetSuccessActivity::class.java, Intent(app, WidgetSuccessActivity::class.java)).also { screens += it }.setup().get()
        waitUntil(clockMillis = 50) { success.selectedTheme != null && success.themeRepository.rootView != null }

        // The result page's second widget slot (the first is done) opens the chooser; "Add" pins the chosen widget.
        success.themeRepository.rootView!!.findViewById<View>(ViewIds.layoutWidget2).performClick()
        val dialog = success.themeManager
        waitUntil(300, clockMillis = 100) { dialog.isShowing && dialog.selectedWidget != null }
        val chosen = dialog.selectedWidget!!
        dialog.binding.btAddWidget.performClick()
        waitUntil(300, clockMillis = 100) { success.defaultInstallResult.widgets.containsKey(1) }
        assertEquals(chosen.squareFileUrl, success.defaultInstallResult.widgets[1]!!.squarePreviewFileUrl)
    }
}
