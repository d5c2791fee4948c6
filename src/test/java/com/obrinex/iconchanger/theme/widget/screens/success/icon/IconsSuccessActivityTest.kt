/*
 * Follows the icons success screen from the v2 install screen through to its widget and wallpaper
 * steps. The first test registers one launcher app, presses apply-all on the icons page of
 * InstallV2Activity, and then opens IconsSuccessActivity with the intent that was started. The
 * other tests save a theme and an install result directly and build the screen from a plain
 * Intent. Each test waits until currentTheme is loaded and the loading layout is gone before it
 * clicks anything. The widget test also needs IconChangerService created and WorkManager started.
 * The tear-down undoes those only when the service was created.
 */
package com.obrinex.iconchanger.theme.widget.screens.success.icon

import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.install.InstallFragment
import app.network2.saveInstallResult
import app.resources.ViewIds
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import com.obrinex.iconchanger.theme.widget.data.model.install.WidgetComplete
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.theme.getWidgetCount
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.allowPinning
import testing.forgetWorkManager
import testing.serverTheme
import testing.startWorkManager
import testing.waitUntil

/** Job 15: the icons success screen, opened by the v2 install screen once the theme's icons are pinned. */
@RunWith(RobolectricTestRunner::class)
class IconsSuccessActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Set only by the widget test. It stays null elsewhere, so the tear-down skips the service
     * clean-up for the other tests.
     */
    private var service: ServiceController<IconChangerService>? = null

    @get:Rule val start = AppRule(server = true, freshBus = true)

    @After
    fun tearDown() {
        // Destroys the service, stops the widget event collection and forgets WorkManager, so none
        // of them carry into the next test.
        service?.let { it.destroy(); WidgetEvents.cancelCollection(); forgetWorkManager() }
    }

    @Test
    fun iconsPinnedOnInstallV2OpenIconsSuccessWithTheResultAndWidgetSuggestions() {
        // Pin requests must be allowed before anything is pinned.
        allowPinning()
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        // One launcher app that the theme has an icon for.
        val chrome = ComponentName("com.android.chrome", "com.android.chrome.Main")
        // A single MAIN/LAUNCHER activity for Chrome gives the icons page exactly one app to list
        // and pin.
        shadowOf(app.packageManager).addActivityIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForActivity(chrome,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val install = Robolectric.buildActivity(InstallV2Activity::class.java, Intent(app, InstallV2Activity::class.java)).setup().get()
        waitUntil(300) { install.viewModel.theme.value != null }
        // The icons page is found by the position of "icons" in tabOrder, so the test does not
        // depend on the order of the tabs.
        val page = install.fragmentListAdapter.getFragments()[install.tabOrder.indexOf("icons")] as InstallFragment
        waitUntil(300) { page.isAdded && page.appIconAdapter.currentList.isNotEmpty() }
        // "Apply N icons": the selected (themed) apps are pinned one by one, then the success screen opens.
        page.binding.btApplyAllIcons.performClick()
        // peekNextStartedActivity leaves the entry in place, so the next line can still take it.
        waitUntil(300) { shadowOf(install).peekNextStartedActivity()?.component?.className == IconsSuccessActivity::class.java.name }
        val next = shadowOf(install).nextStartedActivity
        assertEquals(IconsSuccessActivity::class.java.name, next.component!!.className)
        // The only pinned shortcut uses the app's package name as its id.
        assertEquals("com.android.chrome", app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single().id)

        val screen = Robolectric.buildActivity(IconsSuccessActivity::class.java, next).setup().get()
        val binding = screen.getBinding()
        waitUntil(300) { screen.currentTheme != null && binding.layoutLoading.visibility == View.GONE }
        assertEquals(101L, screen.currentTheme!!.id)
        // The saved install result holds the one pinned app.
        assertEquals("com.android.chrome", screen.installResult.shortcuts.values.single().packageName)
        // The result page and the widget suggestion: the theme's widgets, with "apply all widgets".
        assertEquals(2, binding.viewPager2.adapter!!.itemCount)
        assertTrue(screen.success.rootView != null)
        val suggested = binding.root.findViewById<View>(ViewIds.widgetViewSuccess).findViewById<RecyclerView>(ViewIds.recyclerView)
        // At least one suggestion for each of the theme's widgets.
        assertTrue(suggested.adapter!!.itemCount >= theme.widgets.size)
        assertEquals(View.VISIBLE, binding.btApplyAllWidgets.visibility)
    }

    @Test
    fun applyAllWidgetsThenApplyWallpaperPinBothAndOpenTheThemeSuccess() {
        allowPinning()
        // Widget pins go to the launcher through IconChangerService (which plans its work on WorkManager).
        startWorkManager(app)
        // Only create() is called. The controller is kept so the tear-down can destroy it.
        service = Robolectric.buildService(IconChangerService::class.java).create()
        // What InstallV2 leaves when it opens this screen: the theme and the icons' result.
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        // A result with one Chrome shortcut and an empty icon path, which is enough for the screen
        // to load.
        runBlocking { app.saveInstallResult(InstallResult(shortcuts = hashMapOf(0 to ShortcutComplete("Chrome", "", "com.android.chrome")))) }
        val screen = Robolectric.buildActivity(IconsSuccessActivity::class.java, Intent(app, IconsSuccessActivity::class.java)).setup().get()
        val binding = screen.getBinding()
        waitUntil(300, clockMillis = 100) { screen.currentTheme != null && binding.layoutLoading.visibility == View.GONE }

        // "Apply all widgets": every widget slot of the theme is pinned, then the wallpaper is suggested.
        binding.btApplyAllWidgets.performClick()
        // The apply-all button hides once pinning has finished.
        waitUntil(300, clockMillis = 100) { binding.btApplyAllWidgets.visibility == View.GONE }
        // Every widget slot of the theme has a recorded result.
        assertEquals(theme.getWidgetCount(), screen.installResult.widgets.size)
        assertEquals(View.VISIBLE, binding.btApplyWallpaper.visibility)

        // "Apply wallpaper", home screen: the wallpaper is set, then the theme success screen opens.
        binding.btApplyWallpaper.performClick()
        // Runs the posted work so the wallpaper dialog is showing before its option is clicked.
        ShadowLooper.idleMainLooper()
        screen.dialogHelper.binding.tvDescription.performClick()
        var next: Intent? = null
        waitUntil(300, clockMillis = 100) { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(VelvoTiaActivity::class.java.name, next!!.component!!.className)
        // A bitmap set on the system wallpaper shows the apply went through.
        assertTrue(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null)
    }

    /** A wallpaper that fails to apply (its file is missing) leaves the wallpaper step open. */
    @Test
    fun aFailedWallpaperApplyLeavesTheWallpaperStepOpen() {
        // Only the wallpaper URL is replaced, with a path to a file that does not exist; the rest
        // of the theme stays as served.
        val theme = serverTheme().let { it.copy(wallpaper = it.wallpaper!!.copy(url = "/files/no_such_wallpaper.png")) }
        app.saveThemePackToPref(theme)
        // Every widget slot already has a result, as after apply-all, so the wallpaper step is the
        // one left.
        val widgets = HashMap((0 until theme.getWidgetCount()).associateWith { WidgetComplete() })
        runBlocking { app.saveInstallResult(InstallResult(shortcuts = hashMapOf(0 to ShortcutComplete("Chrome", "", "com.android.chrome")), widgets = widgets)) }
        val screen = Robolectric.buildActivity(IconsSuccessActivity::class.java, Intent(app, IconsSuccessActivity::class.java)).setup().get()
        val binding = screen.getBinding()
        waitUntil(300, clockMillis = 100) { screen.currentTheme != null && binding.layoutLoading.visibility == View.GONE }

        binding.btApplyWallpaper.performClick()
        ShadowLooper.idleMainLooper()
        screen.dialogHelper.binding.tvDescription.performClick()
        // The apply_wallpaper text in a toast marks the failed apply.
        waitUntil(300, clockMillis = 100) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.apply_wallpaper) }
        // No wallpaper is recorded, and no next screen opens.
        assertNull(screen.installResult.wallpaper)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /** The icons applied are listed on the screen's second page, and back closes the screen. */
    @Test
    fun theSecondPageListsTheAppliedIconsAndBackCloses() {
        app.saveThemePackToPref(serverTheme())
        runBlocking { app.saveInstallResult(InstallResult(shortcuts = hashMapOf(0 to ShortcutComplete("Chrome", "", "com.android.chrome")))) }
        val screen = Robolectric.buildActivity(IconsSuccessActivity::class.java, Intent(app, IconsSuccessActivity::class.java)).setup().get()
        val binding = screen.getBinding()
        waitUntil(300, clockMillis = 100) { screen.currentTheme != null && binding.layoutLoading.visibility == View.GONE }

        // Switches to the second page, which holds the widget fragment.
        binding.viewPager2.currentItem = 1
        // The fragment's view is created only after the page is shown; its list has one row for
        // the one shortcut.
        waitUntil(300, clockMillis = 100) { screen.widget.view != null && screen.widget.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(1, screen.widget.binding.recyclerView.adapter!!.itemCount)
        binding.ivBack.performClick()
        // Back finishes the screen without starting another one.
        assertTrue(screen.isFinishing)
    }
}
