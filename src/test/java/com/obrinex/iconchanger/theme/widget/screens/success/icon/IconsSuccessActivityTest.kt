package com.obrinex.iconchanger.theme.widget.screens.success.icon

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.install.InstallFragment
import app.resources.ViewIds
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import contentserver.ContentServer
import java.io.File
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
import org.robolectric.shadows.ShadowLooper

/** Job 15: the icons success screen, opened by the v2 install screen once the theme's icons are pinned. */
@RunWith(RobolectricTestRunner::class)
class IconsSuccessActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContentServer.startShared(File("stubs/contentserver/data"))
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(true)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun serverTheme(): Theme {
        val content = JsonParser.parseString(File("stubs/contentserver/data/content.json").readText()).asJsonObject
        val json = content.getAsJsonArray("themes").first { it.asJsonObject["id"].asLong == 101L }
        return Gson().fromJson(json, Theme::class.java)
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun iconsPinnedOnInstallV2OpenIconsSuccessWithTheResultAndWidgetSuggestions() {
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        // One launcher app that the theme has an icon for.
        val chrome = ComponentName("com.android.chrome", "com.android.chrome.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForActivity(chrome,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val install = Robolectric.buildActivity(InstallV2Activity::class.java, Intent(app, InstallV2Activity::class.java)).setup().get()
        waitUntil { install.viewModel.theme.value != null }
        val page = install.fragmentListAdapter.getFragments()[install.tabOrder.indexOf("icons")] as InstallFragment
        waitUntil { page.isAdded && page.editorViewModel.currentList.isNotEmpty() }
        // "Apply N icons": the selected (themed) apps are pinned one by one, then the success screen opens.
        page.binding.tvTitle.performClick()
        waitUntil { shadowOf(install).peekNextStartedActivity()?.component?.className == IconsSuccessActivity::class.java.name }
        val next = shadowOf(install).nextStartedActivity
        assertEquals(IconsSuccessActivity::class.java.name, next.component!!.className)
        assertEquals("com.android.chrome", app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single().id)

        val screen = Robolectric.buildActivity(IconsSuccessActivity::class.java, next).setup().get()
        val binding = screen.getBinding()
        waitUntil { screen.currentTheme != null && binding.layoutLoading.visibility == View.GONE }
        assertEquals(101L, screen.currentTheme!!.id)
        assertEquals("com.android.chrome", screen.installResult.shortcuts.values.single().packageName)
        // The result page and the widget suggestion: the theme's widgets, with "apply all widgets".
        assertEquals(2, binding.viewPager2.adapter!!.itemCount)
        assertTrue(screen.success.rootView != null)
        val suggested = binding.root.findViewById<View>(ViewIds.widgetViewSuccess).findViewById<RecyclerView>(ViewIds.recyclerView)
        assertTrue(suggested.adapter!!.itemCount >= theme.widgets.size)
        assertEquals(View.VISIBLE, binding.btApplyAllWidgets.visibility)
    }
}
