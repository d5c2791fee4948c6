package com.obrinex.iconchanger.theme.widget.screens.theme.v3

import android.app.Application
import android.content.Intent
import app.network2.getInstallType
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.contentServer
import testing.serverTheme
import testing.waitUntil

// Job 5 (v3): the theme that the list saved is shown (title, preview and wallpaper pages); "get theme" on a
// free theme, with no paywall or interstitial asked for, counts the download and opens InstallV2Activity.
@RunWith(RobolectricTestRunner::class)
class GetThemeV3ActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server get() = contentServer()

    @get:Rule val start = AppRule(server = true)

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
        waitUntil(100) { detail.getBinding().theme != null && detail.getBinding().viewPager.adapter != null }
        assertEquals(101L, detail.getBinding().theme!!.id)
        assertEquals(theme.name, detail.getBinding().titleView.text.toString())
        assertEquals(2, detail.getBinding().viewPager.adapter!!.itemCount)

        detail.getBinding().shimmerLayout.performClick()
        waitUntil(100) { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(InstallV2Activity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals("THEME_PACK", app.getInstallType)
        waitUntil(100) { server.counter("themes", 101, "download") == downloads + 1 }
        assertEquals(downloads + 1, server.counter("themes", 101, "download"))
    }
}
