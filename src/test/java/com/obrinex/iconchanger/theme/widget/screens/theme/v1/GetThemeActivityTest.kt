package com.obrinex.iconchanger.theme.widget.screens.theme.v1

import android.app.Application
import app.network2.getInstallType
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import contentserver.ContentServer
import java.io.File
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GetThemeActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        server = ContentServer.startShared(File("stubs/contentserver/data"))
        // The start-up (SplashInitializer) initializes Firebase, which the screens' analytics events go to.
        FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Theme 101 as the content server stand-in serves it (stubs/contentserver/data/content.json). */
    private fun serverTheme(): Theme {
        val content = JsonParser.parseString(File("stubs/contentserver/data/content.json").readText()).asJsonObject
        val json = content.getAsJsonArray("themes").first { it.asJsonObject["id"].asLong == 101L }
        return Gson().fromJson(json, Theme::class.java)
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun themeFromTheListIsShownAndGetThemeOpensInstallWithItsIcons() {
        val theme = serverTheme()
        // What the themes tab (ThemePageFragment) does before it opens the detail screen.
        app.saveThemePackToPref(theme)
        val downloads = server.counter("themes", 101, "download")

        val detail = Robolectric.buildActivity(GetThemeActivity::class.java).setup().get()
        waitUntil { detail.getBinding().theme != null }
        assertEquals(101L, detail.getBinding().theme!!.id)
        assertEquals(1, detail.getBinding().frameLayout.childCount)

        detail.getBinding().shimmerLayout.performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(InstallActivity::class.java.name, next.component!!.className)
        assertEquals("THEME_PACK", app.getInstallType)
        waitUntil { server.counter("themes", 101, "download") == downloads + 1 }
        assertEquals(downloads + 1, server.counter("themes", 101, "download"))

        val install = Robolectric.buildActivity(InstallActivity::class.java, next).setup().get()
        val icons = install.getIconPackFragment()
        waitUntil { icons.isAdded && icons.ralvaLiaAdapter.currentList.size == theme.icons.size }
        assertEquals(3, install.getPagerAdapter().itemCount)
        assertEquals(theme.icons.map { it.id }.toSet(), icons.ralvaLiaAdapter.currentList.map { it.id }.toSet())
    }
}
