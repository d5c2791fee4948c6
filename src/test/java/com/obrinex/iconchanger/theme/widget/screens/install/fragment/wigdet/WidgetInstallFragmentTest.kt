/*
 * Checks the coin unlock gate on the install screen's widgets page, counting pinned widgets and
 * reading the user's coins from the database's user DAO. setUp allows pinning, installs a home
 * app, starts WorkManager and creates IconChangerService. tearDown destroys that service and drops
 * WorkManager, so each test starts with neither. The helper saves the theme pack and install type,
 * builds InstallActivity, moves the pager to the widget page and taps the first widget. The unlock
 * prompt is spotted by its positive button's coins label, and pins are counted by the ids held for
 * Widget4x2Provider. One test pays with coins and reopens the screen to see the unlock kept; the
 * other has too few coins and expects the coins screen.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.wigdet

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.dao.UserInfo
import app.network2.saveInstallType
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import testing.AppRule
import testing.addFirstWidget
import testing.allowPinning
import testing.forgetWorkManager
import testing.installHomeApp
import testing.pressUnlockCoins
import testing.serverTheme
import testing.startWorkManager
import testing.waitUntil

// Jobs 5 and 18: theme 101's widgets cost 10 coins. On the install screen's widgets page "Add widget" first asks for
// the unlock (Pro or coins) and pins nothing; once unlocked by coins the widgets pin, also when the theme is opened
// again. With too few coins the coins screen opens.
@RunWith(RobolectricTestRunner::class)
class WidgetInstallFragmentTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Set by addWidgetOnOpenedTheme; each call replaces it with a new controller.
     */
    private lateinit var install: ActivityController<InstallActivity>
    private lateinit var service: ServiceController<IconChangerService>
    /**
     * A getter, so the DAO is fetched from Koin's global context on each use and nothing is
     * resolved when the test class is built.
     */
    private val users get() = GlobalContext.get().get<AppDatabase>().userInfoDao()

    @get:Rule val start = AppRule(server = true, freshBus = true)

    @Before
    fun setUp() {
        allowPinning()
        installHomeApp()
        // The start-up's WorkManager (the service plans the discount check through it); the service that the install
        // screen keeps running asks the launcher for the pin.
        startWorkManager(app, oneThread = false)
        // Only created, not started with a command; it is destroyed in tearDown.
        service = Robolectric.buildService(IconChangerService::class.java).create()
    }

    @After
    fun tearDown() {
        // Teardown runs in reverse of setUp: the service goes before WorkManager is forgotten.
        service.destroy()
        forgetWorkManager()
    }

    /**
     * Counts only 4x2 widgets; it is 0 before any pin.
     */
    private fun pinnedWidgets() = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, Widget4x2Provider::class.java)).size

    /** The install screen's unlock prompt (Pro, coins or later) is up. */
    private fun unlockPromptShows() = ShadowDialog.getShownDialogs().any {
        // Any dialog still showing whose positive button reads the coins string matches; dialogs
        // that are not AlertDialogs give null and never match.
        it.isShowing && (it as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.text == app.getString(R.string.coins)
    }

    /** "Get theme" on theme 101, the install screen's widgets page, then the first widget's "Add widget" (4x2). */
    private fun addWidgetOnOpenedTheme() {
        app.saveThemePackToPref(serverTheme())
        app.saveInstallType(InstallType.THEME_PACK)
        // The intent carries no extras; the page's data comes from the two preferences saved just
        // above.
        install = Robolectric.buildActivity(InstallActivity::class.java, Intent(app, InstallActivity::class.java)).setup()
        val pages = install.get().getPagerAdapter().fragments
        val index = pages.indexOfFirst { it is WidgetInstallFragment }
        install.get().getBinding().viewPager.currentItem = index
        val page = pages[index] as WidgetInstallFragment
        // Waits until the page is attached, its view model has the theme pack and the widget list
        // has an item for addFirstWidget to tap.
        waitUntil(clockMillis = 100) { page.isAdded && page.viewModel.liveThemePack.value != null && page.widgetPageAdapter.itemCount > 0 }
        addFirstWidget(page.binding.recyclerWidget)
    }

    @Test
    fun widgetsUnlockedByCoinsPinAndStayUnlockedWhenTheThemeIsOpenedAgain() {
        // 15 coins against a price of 10 leaves 5, which is checked after the unlock.
        users.insert(UserInfo(coins = 15))

        addWidgetOnOpenedTheme()
        assertTrue(unlockPromptShows())
        // A condition that never holds runs the wait for its 20 rounds, giving any pending pin
        // time to land before the count is read.
        waitUntil(times = 20) { false }
        assertEquals(0, pinnedWidgets())
        pressUnlockCoins()
        assertEquals(5, users.getUserInfo()!!.coins)
        // The tap is repeated through the activity's current widget fragment, now that the widgets
        // are unlocked.
        addFirstWidget(install.get().getWidgetFragment().binding.recyclerWidget)
        waitUntil(clockMillis = 100) { pinnedWidgets() == 1 }
        // Ends the first visit; the next call builds a new InstallActivity.
        install.pause().stop().destroy()

        addWidgetOnOpenedTheme()
        // No prompt on the second visit, the pin count rises to 2 and the coins stay at 5, so the
        // unlock was not charged again.
        assertFalse(unlockPromptShows())
        waitUntil(clockMillis = 100) { pinnedWidgets() == 2 }
        assertEquals(2, pinnedWidgets())
        assertEquals(5, users.getUserInfo()!!.coins)
    }

    @Test
    fun withTooFewCoinsTheWidgetsOpenTheCoinsScreenAndAreNotPinned() {
        // 5 coins is below the price of 10.
        users.insert(UserInfo(coins = 5))

        addWidgetOnOpenedTheme()
        pressUnlockCoins()
        // The coins screen is only recorded, not started; its extras carry the unlock type and
        // price.
        val coinsScreen = shadowOf(install.get()).nextStartedActivity
        assertEquals(CoinsInstallActivity::class.java.name, coinsScreen.component!!.className)
        assertEquals(app.getString(R.string.widgets), coinsScreen.getStringExtra("type_of_coins_to_unlock"))
        assertEquals(10, coinsScreen.getIntExtra("number_of_coins_to_unlock", 0))
        // Coins are unchanged and, after the wait below, nothing is pinned.
        assertEquals(5, users.getUserInfo()!!.coins)
        waitUntil(times = 20) { false }
        assertEquals(0, pinnedWidgets())
    }
}
