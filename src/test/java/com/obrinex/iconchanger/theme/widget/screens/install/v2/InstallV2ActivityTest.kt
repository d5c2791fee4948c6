/*
 * Covers InstallV2Activity: reaching it from the get-theme paywall, the order of its pages, the
 * wallpaper page setting the home wallpaper and recording it, and the widgets page's size sheet.
 * Each test allows pinning and saves the server theme to preferences, then waits for the view
 * model's theme before touching any page. Pages are looked up through tabOrder and the fragment
 * list adapter, so positions come from the order in force rather than fixed numbers. The wallpaper
 * step runs through the options sheet, and its outcome is read from both the shadow
 * WallpaperManager and the activity's install result, which is also saved as JSON in a preference.
 * The remote-order test resets remote config in its finally block, so no later test inherits that
 * order.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.v2

import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import app.network2.getString
import app.resources.StringResources
import app.resources.ViewIds
import app.util.PaywallSource
import app.util.PurchaseDialogType
import app.wallpaper.WallpaperFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.screens.success.wallpaper.WallpaperSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.allowPinning
import testing.serverTheme
import testing.settle
import testing.waitUntil
import ui.sdp.SdpDimens
import widgets.WidgetsFragment
import widgets.showWidgetDialog

// Job 6 (v2): the get-theme paywall of v3 (GetTheme3) goes on to InstallV2Activity, whose pages come from the
// saved theme; its wallpaper page sets the theme's wallpaper on the home screen and the install result records it.
@RunWith(RobolectricTestRunner::class)
class InstallV2ActivityTest {

    /**
     * A getter, so each use reads the application Robolectric built for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun getTheme3PaywallOpensInstallV2WhoseWallpaperPageSetsTheThemeWallpaper() {
        // A phone that can pin shortcuts and widgets (else the icons or widgets page shows "not supported").
        allowPinning()
        val theme = serverTheme()
        app.saveThemePackToPref(theme)

        val paywallIntent = Intent(app, PaywallsActivity::class.java)
            .putExtra("purchase_ui", PurchaseDialogType.Multiplan_01.name)
            .putExtra("purchase_location", PaywallSource.GetTheme3.name)
        // The paywall shows its UI in a fragment under frameLayout; that fragment's close button
        // is what leads on to the install screen.
        val paywall = Robolectric.buildActivity(PaywallsActivity::class.java, paywallIntent).setup().get()
        waitUntil { paywall.supportFragmentManager.findFragmentById(ViewIds.frameLayout) != null }
        paywall.supportFragmentManager.findFragmentById(ViewIds.frameLayout)!!
            .requireView().findViewById<android.view.View>(ViewIds.ivClose).performClick()
        // Waits for a recorded start, then takes it and checks that it targets InstallV2Activity
        // before building that activity from the same intent.
        waitUntil { shadowOf(paywall).peekNextStartedActivity() != null }
        val next = shadowOf(paywall).nextStartedActivity
        assertEquals(InstallV2Activity::class.java.name, next.component!!.className)

        val install = Robolectric.buildActivity(InstallV2Activity::class.java, next).setup().get()
        waitUntil { install.viewModel.theme.value != null }
        // The saved server theme has id 101, and with no remote order the pages are icons,
        // wallpaper, widgets.
        assertEquals(101L, install.viewModel.theme.value!!.id)
        assertEquals(listOf("icons", "wallpaper", "widgets"), install.tabOrder)

        val index = install.tabOrder.indexOf("wallpaper")
        install.getBinding().viewPager.currentItem = index
        val page = install.fragmentListAdapter.getFragments()[index] as WallpaperFragment
        waitUntil { page.isAdded && page.selectedTheme != null }

        // No system bitmap before the tap, so the one found later came from this step.
        val manager = shadowOf(WallpaperManager.getInstance(app))
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // The title tap opens the options sheet; idling the main looper lets it show before it is
        // checked.
        page.binding.textTitle.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(install.wallpaperOptionsDialog.isShowing)
        // The sheet's buttons: lock, home, home + lock.
        install.wallpaperOptionsDialog.binding.tvDescription.performClick()

        // The bitmap and the result's wallpaper flag may land at different times, so the wait
        // needs both.
        waitUntil { manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null && install.installResult.isWallpaperDone }
        assertNotNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(theme.wallpaper!!.id, install.installResult.wallpaper!!.id)
        // The result is kept for the next visit (install_result_pref).
        val saved = { Gson().fromJson(app.getString("install_result_pref"), InstallResult::class.java) }
        waitUntil { saved()?.wallpaper != null }
        assertEquals(theme.wallpaper!!.id, saved()!!.wallpaper!!.id)
    }

    /** Wallpaper, widgets, icons (a remote order) on a phone, icons already pinned: the set wallpaper leads to the widgets page. */
    @Test
    fun wallpaperSetWithIconsDoneGoesToTheWidgetsPage() {
        allowPinning()
        app.saveThemePackToPref(serverTheme())
        // A remote order set before the activity is built; settle waits for the task to end.
        Firebase.remoteConfig.setServerValuesAsync(mapOf("install_tab_order" to "WALLPAPER_WIDGETS_ICONS")).settle()
        try {
            val install = Robolectric.buildActivity(InstallV2Activity::class.java, Intent(app, InstallV2Activity::class.java)).setup().get()
            waitUntil { install.viewModel.theme.value != null }
            assertEquals(listOf("wallpaper", "widgets", "icons"), install.tabOrder)
            // Marks the icons as done with one shortcut entry, so after the wallpaper the next
            // page is widgets at index 1.
            install.installResult.shortcuts = hashMapOf(0 to ShortcutComplete("Chrome", "", "com.android.chrome"))

            // Under this order the wallpaper page is first.
            val page = install.fragmentListAdapter.getFragments()[0] as WallpaperFragment
            waitUntil { page.isAdded && page.selectedTheme != null }
            page.binding.textTitle.performClick()
            ShadowLooper.idleMainLooper()
            install.wallpaperOptionsDialog.binding.tvDescription.performClick()

            // Setting the wallpaper starts WallpaperSuccessActivity, and the pager moves to the
            // widgets page.
            waitUntil { shadowOf(install).nextStartedActivity?.component?.className == WallpaperSuccessActivity::class.java.name }
            assertEquals(1, install.getBinding().viewPager.currentItem)
        } finally {
            // Clears the remote values even if the test fails.
            Firebase.remoteConfig.setServerValuesAsync(emptyMap()).settle()
        }
    }

    /** A widget tapped on the widgets page opens its size sheet on 4x2, titled with that size. */
    @Test
    fun widgetSizeSheetOpensOn4x2WithItsTitle() {
        allowPinning()
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        val install = Robolectric.buildActivity(InstallV2Activity::class.java, Intent(app, InstallV2Activity::class.java)).setup().get()
        waitUntil { install.viewModel.theme.value != null }
        val index = install.tabOrder.indexOf("widgets")
        install.getBinding().viewPager.currentItem = index
        // The widgets page is found by its tab name, then the size sheet is opened directly for
        // the theme's first widget.
        val page = install.fragmentListAdapter.getFragments()[index] as WidgetsFragment
        waitUntil { page.isAdded }

        page.showWidgetDialog(theme.widgets.first())
        ShadowLooper.idleMainLooper()
        assertTrue(install.addWidgetDialog.isShowing)
        // The sheet starts on 4x2, so its title is the medium 4x2 string.
        assertEquals(app.getString(StringResources.widget_meidum_4_2), install.addWidgetDialog.binding.titleText.text.toString())
    }

    /** The widgets page starts the size sheet's banner through its view, which sizes the frame (52sdp for the default adaptive banner). */
    @Test
    fun widgetsPageSizesTheSizeSheetsBannerFrame() {
        allowPinning()
        app.saveThemePackToPref(serverTheme())
        val install = Robolectric.buildActivity(InstallV2Activity::class.java, Intent(app, InstallV2Activity::class.java)).setup().get()
        waitUntil { install.viewModel.theme.value != null }
        install.getBinding().viewPager.currentItem = install.tabOrder.indexOf("widgets")
        // The banner frame lives in the activity's add-widget sheet; the widgets page sets its
        // height once it starts the banner.
        val banner = install.addWidgetDialog.binding.bannersView
        waitUntil { banner.layoutParams.height > 0 }
        // The expected height is 52sdp turned into pixels by this configuration's resources.
        assertEquals(app.resources.getDimensionPixelSize(SdpDimens._52sdp), banner.layoutParams.height)
    }
}
