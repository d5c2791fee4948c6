package com.obrinex.iconchanger.theme.widget.screens.theme.v3

import android.app.Application
import android.content.Intent
import app.network2.getInstallType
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// Job 5 (v3): the theme that the list saved is shown (title, preview and wallpaper pages); "get theme" on a
// free theme, with no paywall or interstitial asked for, counts the download and opens InstallV2Activity.
@RunWith(RobolectricTestRunner::class)
class GetThemeV3ActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        server = ContentServer.startShared(File("stubs/contentserver/data"))
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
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
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun savedThemeIsShownAndGetThemeOpensInstallV2() {
        val theme = serverTheme()
        // What the callers (theme lists, success screens) do before they open the screen.
        app.saveThemePackToPref(theme)
        val downloads = server.counter("themes", 101, "download")
        val intent = Intent(app, GetThemeV3Activity::class.java)
            .putExtra("extras_show_paywall", false)
            .putExtra("extras_show_inter", false)

        val detail = Robolectric.buildActivity(GetThemeV3Activity::class.java, intent).setup().get()
        waitUntil { detail.getBinding().theme != null && detail.getBinding().viewPager.adapter != null }
        assertEquals(101L, detail.getBinding().theme!!.id)
        assertEquals(theme.name, detail.getBinding().titleView.text.toString())
        assertEquals(2, detail.getBinding().viewPager.adapter!!.itemCount)

        detail.getBinding().shimmerLayout.performClick()
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(InstallV2Activity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals("THEME_PACK", app.getInstallType)
        waitUntil { server.counter("themes", 101, "download") == downloads + 1 }
        assertEquals(downloads + 1, server.counter("themes", 101, "download"))
    }
}
