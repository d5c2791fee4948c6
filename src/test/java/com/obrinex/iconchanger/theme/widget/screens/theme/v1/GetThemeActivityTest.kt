/*
 * Checks the v1 theme detail screen. The first test saves the server theme as the themes list
 * would, records the download counter for theme 101, and opens GetThemeActivity. It checks the
 * shown theme and its one preview, then clicks the shimmer layout. That click must open
 * InstallActivity, set the install type to THEME_PACK and raise the counter by one. The test then
 * builds InstallActivity from that same intent and checks its three pages and that the icon
 * adapter holds every icon of the theme. The second test trims the theme to one widget and checks
 * that a preview is still inflated and bound.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme.v1

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.network2.getInstallType
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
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

@RunWith(RobolectricTestRunner::class)
class GetThemeActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so contentServer() is called again on each use.
     */
    private val server get() = contentServer()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun themeFromTheListIsShownAndGetThemeOpensInstallWithItsIcons() {
        val theme = serverTheme()
        // What the themes tab (ThemePageFragment) does before it opens the detail screen.
        app.saveThemePackToPref(theme)
        // Only the increment is checked, so the counter may start at any value.
        val downloads = server.counter("themes", 101, "download")

        val detail = Robolectric.buildActivity(GetThemeActivity::class.java).setup().get()
        waitUntil(100) { detail.getBinding().theme != null }
        assertEquals(101L, detail.getBinding().theme!!.id)
        assertEquals(1, detail.getBinding().frameLayout.childCount)

        detail.getBinding().shimmerLayout.performClick()
        // nextStartedActivity removes the intent from the queue, so it is read only once here.
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(InstallActivity::class.java.name, next.component!!.className)
        assertEquals("THEME_PACK", app.getInstallType)
        // The counter is polled because the download can be counted after the click returns.
        waitUntil(100) { server.counter("themes", 101, "download") == downloads + 1 }
        assertEquals(downloads + 1, server.counter("themes", 101, "download"))

        val install = Robolectric.buildActivity(InstallActivity::class.java, next).setup().get()
        val icons = install.getIconPackFragment()
        waitUntil(100) { icons.isAdded && icons.ralvaLiaAdapter.currentList.size == theme.icons.size }
        assertEquals(3, install.getPagerAdapter().itemCount)
        // Compared as sets, so order is ignored and duplicate ids collapse.
        assertEquals(theme.icons.map { it.id }.toSet(), icons.ralvaLiaAdapter.currentList.map { it.id }.toSet())
    }

    /** A theme with fewer widgets than its preview's slots (group 1 has three) still shows its preview. */
    @Test
    fun aThemeWithOneWidgetShowsItsPreview() {
        // copy keeps every field of the theme except widgets, trimmed to the first one.
        app.saveThemePackToPref(serverTheme().let { it.copy(widgets = it.widgets.take(1)) })

        val detail = Robolectric.buildActivity(GetThemeActivity::class.java).setup().get()
        waitUntil(100) { detail.getBinding().frameLayout.childCount == 1 }
        // The preview binds on the next frame: bind it now.
        DataBindingUtil.getBinding<ViewDataBinding>(detail.getBinding().frameLayout.getChildAt(0))!!.executePendingBindings()
        assertEquals(1, detail.getBinding().frameLayout.childCount)
    }
}
