package com.obrinex.iconchanger.theme.widget.screens.success.widget

import android.app.Application
import android.content.Intent
import android.view.View
import app.resources.DrawableIds
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import install.ext.setWidgetsComplete
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.AppRule
import testing.allowPinning
import testing.installLauncherApp
import testing.serverTheme
import testing.waitUntil

/** Job 23: the v2 install screen's widgets done -> the widget success screen shows the result and suggests the icons. */
@RunWith(RobolectricTestRunner::class)
class WidgetSuccessActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @get:Rule val start = AppRule(server = true)

    @After
    fun tearDown() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun widgetsDoneOpensWidgetSuccessWhichSuggestsTheThemeIcons() {
        allowPinning()
        // An installed app the theme has an icon for (theme 101: com.android.chrome).
        installLauncherApp("com.android.chrome", "Chrome", "Main")
        val theme = serverTheme()
        app.saveThemePackToPref(theme)

        val install = Robolectric.buildActivity(InstallV2Activity::class.java, Intent(app, InstallV2Activity::class.java)).also { screens += it }.setup().get()
        waitUntil(clockMillis = 50) { install.viewModel.theme.value != null }
        // What the widgets page calls once the theme's widgets are pinned.
        install.setWidgetsComplete(theme.widgets)
        var next: Intent? = null
        waitUntil(clockMillis = 50) { shadowOf(install).nextStartedActivity?.also { next = it } != null }
        assertEquals(WidgetSuccessActivity::class.java.name, next!!.component!!.className)

        val success = Robolectric.buildActivity(WidgetSuccessActivity::class.java, next).also { screens += it }.setup().get()
        val binding = success.getBinding()
        waitUntil(clockMillis = 50) { binding.layoutActions.visibility == View.GONE && binding.iconSuggest.getItems().isNotEmpty() }
        assertEquals(101L, success.selectedTheme!!.id)
        // Result and shortcut pages; the widgets step (third in the default order) is ticked.
        assertEquals(2, binding.pager.adapter!!.itemCount)
        assertEquals(DrawableIds.ic_checked_success, shadowOf(binding.ivFourth.drawable).createdFromResId)
        // No icon pinned yet: the theme's icons for installed apps are suggested, with "apply all".
        assertEquals(View.VISIBLE, binding.iconSuggest.visibility)
        assertEquals(View.VISIBLE, binding.tvTitle.visibility)
        assertEquals(listOf("com.android.chrome"), binding.iconSuggest.getItems().map { it.appInfo.packageName })
    }
}
