/*
 * Checks the icon page of the install screen for theme 101, whose icons cost 20 coins. Setup
 * starts WorkManager and IconChangerService, and teardown destroys them. Each test seeds the
 * user's coins and then uses openIcons, which saves the theme and install type, installs Chrome,
 * opens InstallActivity and waits for the icon list. With 5 coins, applying ends at the coins
 * screen and pins nothing. With 25 coins, it unlocks for 20 and then pins a single Chrome
 * shortcut. The unlock also survives reopening the theme, with no second charge.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.view.View
import app.dao.UserInfo
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.noscreens.directional.DirectionalActivity
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import app.network2.saveInstallType
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import testing.AppRule
import testing.forgetWorkManager
import testing.pressUnlockCoins
import testing.serverTheme
import testing.startWorkManager
import testing.waitUntil

// Job 12: applying the theme's icons on the install screen's icon page pins shortcuts (through the service that the
// install screen keeps running); the pinned shortcut opens DirectionalActivity for that app. Theme 101's icons cost
// 20 coins: they are applied only once unlocked (job 6), the unlock prompt asks for Pro or coins.
@RunWith(RobolectricTestRunner::class)
class RalvaLiaFragmentTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val target = "com.android.chrome"
    /**
     * Set by each openIcons call and used by the tests to read started activities and to close the
     * screen; reading it before openIcons throws.
     */
    private lateinit var install: ActivityController<InstallActivity>
    private lateinit var service: ServiceController<IconChangerService>
    /**
     * A getter, so every read fetches the DAO from Koin afresh.
     */
    private val users get() = GlobalContext.get().get<AppDatabase>().userInfoDao()

    @get:Rule val start = AppRule(server = true)

    @Before
    fun setUp() {
        // The start-up's WorkManager (the service plans the discount check through it); the service that the install
        // screen keeps running pins the shortcuts.
        startWorkManager(app, oneThread = false)
        service = Robolectric.buildService(IconChangerService::class.java).create()
    }

    @After
    fun tearDown() {
        service.destroy()
        forgetWorkManager()
    }

    /** The theme detail screen's "get theme": theme 101 saved for install, Chrome installed; the icons page listed. */
    private fun openIcons(): RalvaLiaFragment {
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        // Together with the saved pack above, this install type is what the install screen reads
        // when it opens.
        app.saveInstallType(InstallType.THEME_PACK)
        // Installs Chrome with a label, so the theme has an installed app to pin; its package is
        // the shortcut id checked later.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = target
            applicationInfo = ApplicationInfo().apply { packageName = target; nonLocalizedLabel = "Chrome" }
        })
        install = Robolectric.buildActivity(InstallActivity::class.java, Intent(app, InstallActivity::class.java)).setup()
        val icons = install.get().getIconPackFragment()
        // The apply button is tapped only after the fragment is attached, every theme icon is
        // listed and the button shows.
        waitUntil { icons.isAdded && icons.ralvaLiaAdapter.currentList.size == theme.icons.size && icons.binding.btApply.visibility == View.VISIBLE }
        return icons
    }

    @Test
    fun withTooFewCoinsTheIconsAskToBeUnlockedAndOpenTheCoinsScreenAndAreNotPinned() {
        // 5 coins is less than the 20 the icons cost.
        users.insert(UserInfo(coins = 5))
        val icons = openIcons()

        icons.binding.btApply.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        pressUnlockCoins()
        val coinsScreen = shadowOf(install.get()).nextStartedActivity
        assertEquals(CoinsInstallActivity::class.java.name, coinsScreen.component!!.className)
        assertEquals(app.getString(R.string.icons), coinsScreen.getStringExtra("type_of_coins_to_unlock"))
        // The extra carries the full price of 20, not the 15 coins the user is short.
        assertEquals(20, coinsScreen.getIntExtra("number_of_coins_to_unlock", 0))
        assertEquals(5, users.getUserInfo()!!.coins)
        // The condition is never true, so this only gives a stray pin time to appear before the
        // empty check.
        waitUntil(times = 20) { false }
        assertTrue(app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.isEmpty())
        assertEquals(false, icons.viewModel.liveThemePack.value!!.iconUnlock)
    }

    @Test
    fun unlockedByCoinsTheIconsPinAShortcutThatOpensDirectionalActivity() {
        // 25 coins pay the 20-coin unlock and leave 5, as checked after the unlock.
        users.insert(UserInfo(coins = 25))
        val icons = openIcons()

        icons.binding.btApply.performClick()
        pressUnlockCoins()
        assertEquals(5, users.getUserInfo()!!.coins)
        // The first tap only brought up the unlock prompt; this second tap, now unlocked, applies
        // the icons.
        icons.binding.btApply.performClick()

        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        waitUntil { shortcuts.pinnedShortcuts.isNotEmpty() }
        val pinned = shortcuts.pinnedShortcuts.single()
        // The shortcut id is the target package, and its intent passes the same package as
        // "pkgName".
        assertEquals(target, pinned.id)
        assertEquals(DirectionalActivity::class.java.name, pinned.intent!!.component!!.className)
        assertEquals(target, pinned.intent!!.getStringExtra("pkgName"))
    }

    @Test
    fun iconsUnlockedByCoinsStayUnlockedWhenTheThemeIsOpenedAgain() {
        users.insert(UserInfo(coins = 25))
        openIcons().binding.btApply.performClick()
        pressUnlockCoins()
        // The first screen is taken through its full lifecycle, so the next openIcons builds a new
        // one and replaces install.
        install.pause().stop().destroy()

        openIcons().binding.btApply.performClick()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        waitUntil { shortcuts.pinnedShortcuts.isNotEmpty() }
        assertEquals(target, shortcuts.pinnedShortcuts.single().id)
        // Still 5, so reopening the theme neither charged again nor asked again before pinning.
        assertEquals(5, users.getUserInfo()!!.coins)
    }
}
