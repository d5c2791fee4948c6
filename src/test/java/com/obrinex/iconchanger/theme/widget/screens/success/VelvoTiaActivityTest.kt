package com.obrinex.iconchanger.theme.widget.screens.success

import android.app.Application
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.network2.getThemePack
import app.network2.saveInstallResult
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.makeramen.roundedimageview.RoundedDrawable
import databinding.InstallStatusBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.serverTheme
import testing.waitUntil

/** Job 15: the theme success screen after a theme is installed (started as the v2 install screen starts it). */
@RunWith(RobolectricTestRunner::class)
class VelvoTiaActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun installedThemeShowsItsResultAndASuggestedThemeOpensItsDetail() {
        // What the install screen leaves behind: the theme (101) and its install result.
        app.saveThemePackToPref(serverTheme())
        runBlocking {
            app.saveInstallResult(InstallResult(shortcuts = hashMapOf(0 to ShortcutComplete("Mail", "file:///icons/mail.png", "com.example.mail"), 1 to ShortcutComplete("Maps", "/files/pack_201_icon_0.png", "com.example.maps"))))
        }

        val activity = Robolectric.buildActivity(VelvoTiaActivity::class.java, Intent(app, VelvoTiaActivity::class.java)).setup().get()
        val binding = activity.getBinding()
        fun suggested() = binding.trendingView.adapter?.getItems().orEmpty()
        // Six blank placeholders first, then the server's trending themes.
        waitUntil { activity.getCurrentTheme() != null && suggested().isNotEmpty() && suggested().all { it.id > 0L } }

        // The group-1 result layout shows the second shortcut's icon (fitted to its view), and a full rebind keeps it.
        val result = DataBindingUtil.getBinding<InstallStatusBinding>(activity.success1Fragment.rootView!!)!!
        fun shown() = (result.ivPreview5.drawable as? RoundedDrawable)?.sourceBitmap
        waitUntil { shown()?.width == result.ivPreview5.width }
        val icon = shown()
        result.invalidateAll()
        result.executePendingBindings()
        assertSame(icon, shown())
        // Result and shortcut pages; the installed theme is the one the result names.
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertEquals(101L, activity.getCurrentTheme()!!.id)
        // Up to six suggestions, the installed theme left out.
        assertTrue(suggested().size in 1..6)
        assertTrue(suggested().none { it.id == 101L })
        // A tap on the first suggestion (what its row's click calls).
        binding.trendingView.onItemThemeClicked!!.invoke(suggested()[0])
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(suggested()[0].id, runBlocking { app.getThemePack() }!!.id)
        // get_theme_ui unset: the v2 theme detail opens, and this screen closes.
        assertEquals("com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity", next!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
