package com.obrinex.iconchanger.theme.widget.screens.success.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.view.View
import app.resources.DrawableIds
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import contentserver.ContentServer
import install.ext.setWidgetsComplete
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Job 23: the v2 install screen's widgets done -> the widget success screen shows the result and suggests the icons. */
@RunWith(RobolectricTestRunner::class)
class WidgetSuccessActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        ContentServer.startShared(File("stubs/contentserver/data"))
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
    }

    @After
    fun tearDown() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stopKoin()
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            // The screens wait on the main thread (delay), so the looper's clock moves on too.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun widgetsDoneOpensWidgetSuccessWhichSuggestsTheThemeIcons() {
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(true)
        // An installed app the theme has an icon for (theme 101: com.android.chrome).
        val chrome = ComponentName("com.android.chrome", "com.android.chrome.Main")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = chrome.packageName
                applicationInfo = ApplicationInfo().apply { packageName = chrome.packageName; nonLocalizedLabel = "Chrome" }
            })
            addActivityIfNotPresent(chrome)
            addIntentFilterForActivity(chrome, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val content = JsonParser.parseString(File("stubs/contentserver/data/content.json").readText()).asJsonObject
        val theme = Gson().fromJson(content.getAsJsonArray("themes").first { it.asJsonObject["id"].asLong == 101L }, Theme::class.java)
        app.saveThemePackToPref(theme)

        val install = Robolectric.buildActivity(InstallV2Activity::class.java, Intent(app, InstallV2Activity::class.java)).also { screens += it }.setup().get()
        waitUntil { install.viewModel.theme.value != null }
        // What the widgets page calls once the theme's widgets are pinned.
        install.setWidgetsComplete(theme.widgets)
        var next: Intent? = null
        waitUntil { shadowOf(install).nextStartedActivity?.also { next = it } != null }
        assertEquals(WidgetSuccessActivity::class.java.name, next!!.component!!.className)

        val success = Robolectric.buildActivity(WidgetSuccessActivity::class.java, next).also { screens += it }.setup().get()
        val binding = success.getBinding()
        waitUntil { binding.layoutActions.visibility == View.GONE && binding.iconSuggest.getItems().isNotEmpty() }
        assertEquals(101L, success.selectedTheme!!.id)
        // Result and shortcut pages; the widgets step (third in the default order) is ticked.
        assertEquals(2, binding.pager.adapter!!.itemCount)
        assertEquals(DrawableIds.ic_checked_success, shadowOf(binding.ivFourth.drawable).createdFromResId)
        // No icon pinned yet: the theme's icons for installed apps are suggested, with "apply all".
        assertEquals(View.VISIBLE, binding.iconSuggest.visibility)
        assertEquals(View.VISIBLE, binding.tvTitle.visibility)
        assertEquals(listOf("com.android.chrome"), binding.iconSuggest.getItems().map { it.appInfo.packageName })
    }
}
