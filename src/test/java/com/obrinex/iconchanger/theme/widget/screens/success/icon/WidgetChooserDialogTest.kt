package com.obrinex.iconchanger.theme.widget.screens.success.icon

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.network2.saveInstallResult
import app.resources.ViewIds
import app.widget4.WidgetEvents
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import contentserver.ContentServer
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import testing.freshEventBus

/** Job 17: the icons success screen's widget chooser (app/ui/widgetdialog) picks one of the theme's widgets, which is pinned. */
@RunWith(RobolectricTestRunner::class)
class WidgetChooserDialogTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var service: ServiceController<IconChangerService>? = null

    @Before
    fun setUp() {
        ContentServer.startShared(File("stubs/contentserver/data"))
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        freshEventBus()
        KoinInitializer().create(app)
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        // The pin request goes to the launcher through IconChangerService (which plans its work on WorkManager).
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        service = Robolectric.buildService(IconChangerService::class.java).create()
    }

    @After
    fun tearDown() {
        service?.destroy()
        WidgetEvents.cancelCollection()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        stopKoin()
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            // The pin's result reaches the screen after delayed main-thread steps: the looper's clock moves on.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun chooserOpenedFromIconsSuccessPinsTheChosenWidget() {
        // What InstallV2 leaves when it opens the icons success screen: the theme and the icons' result.
        val content = JsonParser.parseString(File("stubs/contentserver/data/content.json").readText()).asJsonObject
        val json = content.getAsJsonArray("themes").first { it.asJsonObject["id"].asLong == 101L }
        app.saveThemePackToPref(Gson().fromJson(json, Theme::class.java))
        runBlocking {
            app.saveInstallResult(InstallResult(shortcuts = hashMapOf(0 to ShortcutComplete("Chrome", "", "com.android.chrome"))))
        }
        val screen = Robolectric.buildActivity(IconsSuccessActivity::class.java, Intent(app, IconsSuccessActivity::class.java)).setup().get()
        waitUntil { screen.currentTheme != null && screen.success.rootView != null }

        // The result page's first widget slot opens the chooser on the theme's widgets.
        screen.success.rootView!!.findViewById<View>(ViewIds.layoutWidget1).performClick()
        val dialog = screen.preferences
        waitUntil { dialog.isShowing && dialog.selectedWidget != null }
        assertEquals(screen.currentTheme!!.widgets.size, dialog.binding.viewPager.adapter!!.itemCount)
        val chosen = dialog.selectedWidget!!
        dialog.binding.btAddWidget.performClick()
        waitUntil { screen.installResult.widgets.containsKey(0) }
        assertTrue(!dialog.isShowing)
        assertEquals(chosen.squareFileUrl, screen.installResult.widgets[0]!!.squarePreviewFileUrl)
    }
}
