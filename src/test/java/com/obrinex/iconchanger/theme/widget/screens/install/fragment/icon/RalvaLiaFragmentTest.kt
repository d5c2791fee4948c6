package com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.noscreens.directional.DirectionalActivity
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import app.network2.saveInstallType
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import contentserver.ContentServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// Job 12: applying one icon of the theme on the install screen's icon page pins a shortcut (through the
// service that the install screen keeps running); the pinned shortcut opens DirectionalActivity for that app.
@RunWith(RobolectricTestRunner::class)
class RalvaLiaFragmentTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContentServer.startShared(File("stubs/contentserver/data"))
        FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
        // The start-up's WorkManager (the service plans the discount check through it).
        forgetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetWorkManager()
    }

    private fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun applyingAnIconPinsAShortcutThatOpensDirectionalActivity() {
        val content = JsonParser.parseString(File("stubs/contentserver/data/content.json").readText()).asJsonObject
        val theme = Gson().fromJson(content.getAsJsonArray("themes").first { it.asJsonObject["id"].asLong == 101L }, Theme::class.java)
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
