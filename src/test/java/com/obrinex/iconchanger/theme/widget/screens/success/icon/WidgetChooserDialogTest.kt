/*
 * Drives the icons success screen's widget chooser from start to finish under Robolectric. The
 * test seeds preferences with the server theme and an install result that holds one shortcut, then
 * opens IconsSuccessActivity. It clicks the first widget slot and checks that the chooser shows
 * every widget of the theme. It then presses Add and checks that the chosen widget lands in slot 0
 * of the screen's install result. setUp turns on pin support and creates IconChangerService over a
 * started WorkManager, and tearDown undoes these steps.
 */
package com.obrinex.iconchanger.theme.widget.screens.success.icon

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import app.network2.saveInstallResult
import app.resources.ViewIds
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import testing.AppRule
import testing.forgetWorkManager
import testing.serverTheme
import testing.startWorkManager
import testing.waitUntil

/** Job 17: the icons success screen's widget chooser (app/ui/widgetdialog) picks one of the theme's widgets, which is pinned. */
@RunWith(RobolectricTestRunner::class)
class WidgetChooserDialogTest {

    /**
     * A getter, so each use reads the application of the current Robolectric environment.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Stays null if setUp fails before create, which is why tearDown uses a safe call.
     */
    private var service: ServiceController<IconChangerService>? = null

    @get:Rule val start = AppRule(server = true, freshBus = true)

    @Before
    fun setUp() {
        // The shadow manager reports widget pinning as supported, so the pin request can go
        // through.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        // The pin request goes to the launcher through IconChangerService (which plans its work on WorkManager).
        startWorkManager(app)
        // create() runs only onCreate, so the service is neither started nor bound.
        service = Robolectric.buildService(IconChangerService::class.java).create()
    }

    @After
    fun tearDown() {
        service?.destroy()
        // Stops WidgetEvents collection so it does not carry into the next test.
        WidgetEvents.cancelCollection()
        forgetWorkManager()
    }

    @Test
    fun chooserOpenedFromIconsSuccessPinsTheChosenWidget() {
        // What InstallV2 leaves when it opens the icons success screen: the theme and the icons' result.
        app.saveThemePackToPref(serverTheme())
        runBlocking {
            // Slot 0 holds a shortcut and there are no widgets, so widgets.containsKey(0) can only
            // become true through the pin below.
            app.saveInstallResult(InstallResult(shortcuts = hashMapOf(0 to ShortcutComplete("Chrome", "", "com.android.chrome"))))
        }
        val screen = Robolectric.buildActivity(IconsSuccessActivity::class.java, Intent(app, IconsSuccessActivity::class.java)).setup().get()
        // Polls until the theme is loaded and the result fragment has a root view, because the
        // click below needs both.
        waitUntil(300, clockMillis = 100) { screen.currentTheme != null && screen.success.rootView != null }

        // The result page's first widget slot opens the chooser on the theme's widgets.
        screen.success.rootView!!.findViewById<View>(ViewIds.layoutWidget1).performClick()
        // The chooser dialog is reached through the screen's preferences property.
        val dialog = screen.preferences
        waitUntil(300, clockMillis = 100) { dialog.isShowing && dialog.selectedWidget != null }
        // The chooser's pager has one page for each widget of the theme.
        assertEquals(screen.currentTheme!!.widgets.size, dialog.binding.viewPager.adapter!!.itemCount)
        // Captured before Add, so the final check compares against what was selected.
        val chosen = dialog.selectedWidget!!
        dialog.binding.btAddWidget.performClick()
        waitUntil(300, clockMillis = 100) { screen.installResult.widgets.containsKey(0) }
        assertTrue(!dialog.isShowing)
        // The pinned slot keeps the square preview URL of the widget that was chosen.
        assertEquals(chosen.squareFileUrl, screen.installResult.widgets[0]!!.squarePreviewFileUrl)
    }
}
