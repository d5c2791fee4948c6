/*
 * Checks how InstallViewModel reads the theme pack saved in preferences. A pack saved by
 * saveThemePackToPref must come back in liveThemePack with all its icons; the first icon must be
 * mapped to the one installed app and be the only selected icon. A string that isn't JSON under
 * the same key must set liveError to true instead.
 */
package com.obrinex.iconchanger.theme.widget.screens.install

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.network2.putString
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.serverTheme

@RunWith(RobolectricTestRunner::class)
class InstallViewModelTest {

    private val app get() = RuntimeEnvironment.getApplication()

    // The loaded theme's coin unlocks are read from the app's database, which Koin hands out.
    @get:Rule val start = AppRule()

    @Test
    fun themeSavedByTheListOpensWithItsIconsAndInstalledAppsSelectedFirst() {
        // The shadow package manager now reports this package as installed; the first icon is
        // expected to pick it as its default.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gm" }
        })
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        val viewModel = InstallViewModel()

        // runBlocking waits for the returned job to finish, and the idle that follows runs the
        // values it posted to the main thread.
        runBlocking { viewModel.getThemePackDataFromPref(app).join() }
        ShadowLooper.idleMainLooper()

        val loaded = viewModel.liveThemePack.value!!
        assertEquals(101L, loaded.id)
        assertEquals(theme.icons.size, loaded.icons.size)
        assertEquals("com.google.android.gm", loaded.icons.first().defaultPackage)
        // The expected list is built from the icon count; for five icons it is [true, false,
        // false, false, false], so only the first is selected.
        assertEquals(listOf(true) + List(loaded.icons.size - 1) { false }, loaded.icons.map { it.isSelect })
    }

    @Test
    fun unreadablePackReportsAnError() {
        // The key read by getThemePackDataFromPref is given text that can't be parsed.
        app.putString("theme_pack_data_pref", "not json")
        val viewModel = InstallViewModel()

        runBlocking { viewModel.getThemePackDataFromPref(app).join() }
        ShadowLooper.idleMainLooper()

        // The !! fails here if no error value was posted at all.
        assertTrue(viewModel.liveError.value!!)
    }
}
