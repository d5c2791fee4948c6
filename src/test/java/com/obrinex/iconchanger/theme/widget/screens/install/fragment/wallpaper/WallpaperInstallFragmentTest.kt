/*
 * Drives the install screen from a saved theme to its wallpaper page and checks that each
 * wallpaper choice writes only its own screens. The path runs through the theme detail's get-theme
 * tap into InstallActivity, whose pager is moved to the WallpaperInstallFragment. A nested helper
 * opens the set-wallpaper dialog, walks its view tree to find the text buttons, clicks one and
 * waits for the button label to read "applied". The home (system) and lock wallpaper ids are read
 * after each choice, and the three choices run in sequence on the same WallpaperManager.
 */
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
import org.junit.Assert.assertNotEquals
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

    /**
     * A getter, so each use reads the application Robolectric built for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun eachWallpaperChoiceSetsOnlyItsScreens() {
        // Saved before the detail screen is built, so the theme is already in preferences when
        // that screen starts.
        app.saveThemePackToPref(serverTheme())
        // The way in: theme detail -> "get theme" -> InstallActivity, then its wallpaper page.
        val detail = Robolectric.buildActivity(GetThemeActivity::class.java).setup().get()
        // The binding gets its theme after setup returns, so the click waits until one is there.
        waitUntil { detail.getBinding().theme != null }
        detail.getBinding().shimmerLayout.performClick()
        // Robolectric only records the started intent, so InstallActivity is built by hand from it
        // and keeps its extras.
        val next = shadowOf(detail).nextStartedActivity
        val install = Robolectric.buildActivity(InstallActivity::class.java, next).setup().get()

        val pages = install.getPagerAdapter().fragments
        // The wallpaper page is found by type, not by a fixed position; setting currentItem brings
        // it into the pager so it gets added.
        val index = pages.indexOfFirst { it is WallpaperInstallFragment }
        install.getBinding().viewPager.currentItem = index
        val page = pages[index] as WallpaperInstallFragment
        // Both must hold before the dialog opens: the fragment is attached and its binding's model
        // is set.
        waitUntil { page.isAdded && page.binding.model != null }

        val manager = WallpaperManager.getInstance(app)
        val applied = page.getString(com.obrinex.iconchanger.theme.widget.R.string.applied)
        // DialogSetWallpaper's buttons: lock, home, home + lock. Returns the (home, lock) wallpaper ids once set.
        fun choose(button: Int): Pair<Int, Int> {
            page.binding.btSetWallpaper.performClick()
            ShadowLooper.idleMainLooper()
            // A depth-first walk of the dialog's window; the button index counts
            // AppCompatTextViews in that order, so another text view placed before the buttons
            // would shift it.
            val buttons = mutableListOf<AppCompatTextView>()
            fun collect(view: View) {
                if (view is AppCompatTextView) buttons.add(view)
                if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
            collect(ShadowDialog.getLatestDialog().window!!.decorView)
            buttons[button].performClick()
            // The label only reads the applied string once the set has ended, so the ids are read
            // after it.
            waitUntil { page.binding.btSetWallpaper.text == applied }
            assertEquals(applied, page.binding.btSetWallpaper.text.toString())
            return manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) to manager.getWallpaperId(WallpaperManager.FLAG_LOCK)
        }
        // Baseline ids before any choice; each later step compares with the ids the step before
        // left.
        val (home0, lock0) = manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) to manager.getWallpaperId(WallpaperManager.FLAG_LOCK)

        val (home1, lock1) = choose(0)
        assertEquals(home0, home1)
        assertNotEquals(lock0, lock1)
        // Lock only: the shadow holds a lock bitmap and still none for the home screen.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM))

        // Home: its id moves on while the lock id stays as step one left it.
        val (home2, lock2) = choose(1)
        assertNotEquals(home1, home2)
        assertEquals(lock1, lock2)
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM))

        // Home and lock: both ids change again.
        val (home3, lock3) = choose(2)
        assertNotEquals(home2, home3)
        assertNotEquals(lock2, lock3)
    }
}
