package com.obrinex.iconchanger.theme.widget.screens.widget.success.theme

import android.app.Application
import android.content.Intent
import app.network2.getThemePack
import app.network2.saveThemePack
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** Job 23: the widget theme success screen (host-started: nothing built opens it), over the applied theme. */
@RunWith(RobolectricTestRunner::class)
class WidgetVelvoTiaActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun appliedThemeIsPreviewedAndASuggestedThemeOpensItsDetail() {
        runBlocking { app.saveThemePack(serverTheme()) }

        val activity = Robolectric.buildActivity(WidgetVelvoTiaActivity::class.java, Intent(app, WidgetVelvoTiaActivity::class.java)).setup().get()
        val binding = activity.getBinding()
        fun suggested() = binding.trendingView.adapter?.getItems().orEmpty()
        // Six blank placeholders first, then the server's trending themes.
        waitUntil { activity.selectedTheme != null && suggested().isNotEmpty() && suggested().all { it.id > 0L } }

        assertEquals(101L, activity.selectedTheme!!.id)
        assertTrue(suggested().size in 1..6)
        assertTrue(suggested().none { it.id == 101L })
        // A tap on the first suggestion (what its row's click calls): no interstitial is ready, so it applies at once.
        val chosen = suggested()[0]
        binding.trendingView.onItemThemeClicked!!.invoke(chosen)
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(chosen.id, runBlocking { app.getThemePack() }!!.id)
        assertEquals(GetThemeActivity::class.java.name, next!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
