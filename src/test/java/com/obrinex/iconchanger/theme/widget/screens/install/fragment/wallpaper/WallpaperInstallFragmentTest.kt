package com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper

import android.app.Application
import android.app.WallpaperManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.serverTheme
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class WallpaperInstallFragmentTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun wallpaperPageSetsTheThemeWallpaperOnTheHomeScreen() {
        app.saveThemePackToPref(serverTheme())
        // The way in: theme detail -> "get theme" -> InstallActivity, then its wallpaper page.
        val detail = Robolectric.buildActivity(GetThemeActivity::class.java).setup().get()
        waitUntil { detail.getBinding().theme != null }
        detail.getBinding().shimmerLayout.performClick()
        val next = shadowOf(detail).nextStartedActivity
        val install = Robolectric.buildActivity(InstallActivity::class.java, next).setup().get()

        val pages = install.getPagerAdapter().fragments
        val index = pages.indexOfFirst { it is WallpaperInstallFragment }
        install.getBinding().viewPager.currentItem = index
        val page = pages[index] as WallpaperInstallFragment
        waitUntil { page.isAdded && page.binding.model != null }

        val manager = shadowOf(WallpaperManager.getInstance(app))
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))

        page.binding.btSetWallpaper.performClick()
        ShadowLooper.idleMainLooper()
        // DialogSetWallpaper's buttons: lock, home, home + lock.
        val buttons = mutableListOf<AppCompatTextView>()
        fun collect(view: View) {
            if (view is AppCompatTextView) buttons.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        buttons[1].performClick()

        waitUntil { manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null && page.binding.btSetWallpaper.text == page.getString(com.obrinex.iconchanger.theme.widget.R.string.applied) }
        assertNotNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(page.getString(com.obrinex.iconchanger.theme.widget.R.string.applied), page.binding.btSetWallpaper.text.toString())
    }
}
