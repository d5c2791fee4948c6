package com.obrinex.iconchanger.theme.widget.screens.success.wallpaper

import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import app.network2.getInstallResult
import app.network2.saveInstallResult
import app.resources.DrawableIds
import app.resources.ViewIds
import app.wallpaper.WallpaperFragment
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import com.obrinex.iconchanger.theme.widget.data.model.theme.getWidgetCount
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import testing.settle
import testing.startWorkManager
import testing.waitUntil

/**
 * Job 24: on the v2 install screen with the wallpaper first (install_tab_order WALLPAPER_WIDGETS_ICONS), the theme's
 * wallpaper is set; the screen, started again as the system restarts it after a wallpaper change, opens the
 * wallpaper success screen, which shows the result and suggests the theme's icons.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperSuccessActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()
    private var service: ServiceController<IconChangerService>? = null

    @get:Rule val start = AppRule(server = true, freshFirebase = true, freshBus = true, remoteConfig = emptyMap())

    @After
    fun tearDown() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        service?.let { it.destroy(); WidgetEvents.cancelCollection(); forgetWorkManager() }
    }

    @Test
    fun wallpaperSetOpensWallpaperSuccessWhichSuggestsTheThemeIcons() {
        Firebase.remoteConfig.setDefaultsAsync(mapOf("install_tab_order" to "WALLPAPER_WIDGETS_ICONS")).settle()
        allowPinning()
        // An installed app the theme has an icon for (theme 101: com.android.chrome).
        installLauncherApp("com.android.chrome", "Chrome", "Main")
        val theme = serverTheme()
        app.saveThemePackToPref(theme)

        val intent = Intent(app, InstallV2Activity::class.java)
        val install = Robolectric.buildActivity(InstallV2Activity::class.java, intent).also { screens += it }.setup().get()
        waitUntil(clockMillis = 50) { install.viewModel.theme.value != null }
        assertEquals(listOf("wallpaper", "widgets", "icons"), install.tabOrder)
        val page = install.fragmentListAdapter.getFragments()[0] as WallpaperFragment
        waitUntil(clockMillis = 50) { page.isAdded && page.selectedTheme != null }
        page.binding.textTitle.performClick()
        ShadowLooper.idleMainLooper()
        // The sheet's home screen button.
        install.wallpaperOptionsDialog.binding.tvDescription.performClick()
        val manager = shadowOf(WallpaperManager.getInstance(app))
        waitUntil(clockMillis = 50) { manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null && runBlocking { app.getInstallResult() }?.wallpaper != null }

        // The system starts the screen again after the wallpaper change.
        val again = Robolectric.buildActivity(InstallV2Activity::class.java, intent).also { screens += it }.setup().get()
        var next: Intent? = null
        waitUntil(clockMillis = 50) { shadowOf(again).nextStartedActivity?.also { next = it } != null }
        assertEquals(WallpaperSuccessActivity::class.java.name, next!!.component!!.className)

        val success = Robolectric.buildActivity(WallpaperSuccessActivity::class.java, next).also { screens += it }.setup().get()
        val binding = success.getBinding()
        waitUntil(clockMillis = 50) { binding.layoutContainer.visibility == View.GONE && binding.iconSuccess.getItems().isNotEmpty() }
        assertEquals(101L, success.theme!!.id)
        // Result and shortcut pages; the wallpaper step (first in this order) is ticked.
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertEquals(DrawableIds.ic_checked_success, shadowOf(binding.imageTwo.drawable).createdFromResId)
        // No icon pinned yet: the theme's icons for installed apps are suggested, with "apply all icons".
        assertEquals(View.VISIBLE, binding.iconSuccess.visibility)
        assertEquals(View.VISIBLE, binding.titleText.visibility)
        assertEquals(View.GONE, binding.widgetSuccess.visibility)
        assertEquals(listOf("com.android.chrome"), binding.iconSuccess.getItems().map { it.appInfo.packageName })
    }

    private fun startPinService() {
        // Widget pins go to the launcher through IconChangerService (which plans its work on WorkManager).
        startWorkManager(app)
        service = Robolectric.buildService(IconChangerService::class.java).create()
    }

    @Test
    fun widgetSlotOfTheResultPagePinsTheChosenWidgetAndTicksTheWidgetsStep() {
        allowPinning()
        startPinService()
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        runBlocking { app.saveInstallResult(InstallResult(shortcuts = hashMapOf(0 to ShortcutComplete("Chrome", "", "com.android.chrome")), wallpaper = theme.wallpaper)) }
        val success = Robolectric.buildActivity(WallpaperSuccessActivity::class.java, Intent(app, WallpaperSuccessActivity::class.java)).also { screens += it }.setup().get()
        val binding = success.getBinding()
        waitUntil(clockMillis = 50) { binding.layoutContainer.visibility == View.GONE && success.success1Fragment.rootView != null }
        assertEquals(View.VISIBLE, binding.descriptionText.visibility)

        // The result page's first widget slot opens the chooser; "Add" pins the chosen widget.
        success.success1Fragment.rootView!!.findViewById<View>(ViewIds.layoutWidget1).performClick()
        val dialog = success.widgetChooserDialog
        waitUntil(300, clockMillis = 100) { dialog.isShowing && dialog.selectedWidget != null }
        val chosen = dialog.selectedWidget!!
        dialog.binding.btAddWidget.performClick()
        waitUntil(300, clockMillis = 100) { success.defaultInstallResult.widgets.containsKey(0) && binding.imageFour.drawable != null }
        assertEquals(chosen.squareFileUrl, success.defaultInstallResult.widgets[0]!!.squarePreviewFileUrl)
        // The widgets step (third in the default order) is ticked.
        assertEquals(DrawableIds.ic_checked_success, shadowOf(binding.imageFour.drawable).createdFromResId)
    }

    @Test
    fun applyAllIconsThenApplyAllWidgetsPinBothAndOpenTheThemeSuccess() {
        allowPinning()
        installLauncherApp("com.android.chrome", "Chrome", "Main")
        startPinService()
        // What InstallV2 leaves when it opens this screen: the theme and the wallpaper's result.
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        runBlocking { app.saveInstallResult(InstallResult(wallpaper = theme.wallpaper)) }
        val success = Robolectric.buildActivity(WallpaperSuccessActivity::class.java, Intent(app, WallpaperSuccessActivity::class.java)).also { screens += it }.setup().get()
        val binding = success.getBinding()
        waitUntil(clockMillis = 50) { binding.layoutContainer.visibility == View.GONE && binding.iconSuccess.getItems().isNotEmpty() }

        // "Apply all icons": the suggested icon is pinned, then the theme's widgets are suggested.
        binding.titleText.performClick()
        waitUntil(300, clockMillis = 100) { binding.descriptionText.visibility == View.VISIBLE }
        assertEquals("com.android.chrome", app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single().id)
        assertEquals("com.android.chrome", success.defaultInstallResult.shortcuts[0]!!.packageName)
        assertEquals(View.GONE, binding.titleText.visibility)

        // "Apply all widgets": every widget slot of the theme is pinned, then the theme success screen opens.
        binding.descriptionText.performClick()
        var next: Intent? = null
        waitUntil(300, clockMillis = 100) { shadowOf(success).nextStartedActivity?.also { next = it } != null }
        assertEquals(VelvoTiaActivity::class.java.name, next!!.component!!.className)
        assertEquals(theme.getWidgetCount(), success.defaultInstallResult.widgets.size)
    }
}
