package com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import com.obrinex.iconchanger.theme.widget.noscreens.directional.DirectionalActivity
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import app.network2.saveInstallType
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.forgetWorkManager
import testing.serverTheme
import testing.startWorkManager
import testing.waitUntil

// Job 12: applying one icon of the theme on the install screen's icon page pins a shortcut (through the
// service that the install screen keeps running); the pinned shortcut opens DirectionalActivity for that app.
@RunWith(RobolectricTestRunner::class)
class RalvaLiaFragmentTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Before
    fun setUp() {
        // The start-up's WorkManager (the service plans the discount check through it).
        startWorkManager(app, oneThread = false)
    }

    @After
    fun tearDown() = forgetWorkManager()

    @Test
    fun applyingAnIconPinsAShortcutThatOpensDirectionalActivity() {
        val theme = serverTheme()
        // What the theme detail screen saves before it opens the install screen.
        app.saveThemePackToPref(theme)
        app.saveInstallType(InstallType.THEME_PACK)
        val target = "com.android.chrome"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = target
            applicationInfo = ApplicationInfo().apply { packageName = target; nonLocalizedLabel = "Chrome" }
        })
        val service = Robolectric.buildService(IconChangerService::class.java).create()

        val install = Robolectric.buildActivity(InstallActivity::class.java, Intent(app, InstallActivity::class.java)).setup().get()
        val icons = install.getIconPackFragment()
        waitUntil { icons.isAdded && icons.ralvaLiaAdapter.currentList.size == theme.icons.size }
        icons.onItemApplySingleClicked(icons.ralvaLiaAdapter.currentList.first { it.targetPackageName == target })

        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        waitUntil { shortcuts.pinnedShortcuts.isNotEmpty() }
        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals(target, pinned.id)
        assertEquals(DirectionalActivity::class.java.name, pinned.intent!!.component!!.className)
        assertEquals(target, pinned.intent!!.getStringExtra("pkgName"))
        service.destroy()
    }
}
