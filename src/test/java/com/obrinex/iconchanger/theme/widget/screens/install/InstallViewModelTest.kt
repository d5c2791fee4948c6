package com.obrinex.iconchanger.theme.widget.screens.install

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.network2.putString
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InstallViewModelTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Theme 101 as the content server stand-in serves it (stubs/contentserver/data/content.json). */
    private fun serverTheme(): Theme {
        val content = JsonParser.parseString(File("stubs/contentserver/data/content.json").readText()).asJsonObject
        val json = content.getAsJsonArray("themes").first { it.asJsonObject["id"].asLong == 101L }
        return Gson().fromJson(json, Theme::class.java)
    }

    @Test
    fun themeSavedByTheListOpensWithItsIconsAndInstalledAppsSelectedFirst() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gm" }
        })
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        val viewModel = InstallViewModel()

        runBlocking { viewModel.getThemePackDataFromPref(app).join() }
        ShadowLooper.idleMainLooper()

        val loaded = viewModel.liveThemePack.value!!
        assertEquals(101L, loaded.id)
        assertEquals(theme.icons.size, loaded.icons.size)
        assertEquals("com.google.android.gm", loaded.icons.first().defaultPackage)
        assertEquals(listOf(true) + List(loaded.icons.size - 1) { false }, loaded.icons.map { it.isSelect })
    }

    @Test
    fun unreadablePackReportsAnError() {
        app.putString("theme_pack_data_pref", "not json")
        val viewModel = InstallViewModel()

        runBlocking { viewModel.getThemePackDataFromPref(app).join() }
        ShadowLooper.idleMainLooper()

        assertTrue(viewModel.liveError.value!!)
    }
}
