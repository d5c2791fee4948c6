package com.obrinex.iconchanger.theme.widget.screens.zallator.fragment

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.dao.UserInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.preferences.saveIconPackToPref
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import databinding.IconItemBinding3
import databinding.ThemeListBinding2
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.pm.ShortcutManager
import org.robolectric.android.controller.ServiceController
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import testing.allowPinning
import testing.forgetWorkManager
import testing.installLauncherApp
import testing.serverTheme
import testing.startWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppRule
import testing.waitUntil

/** Job 16: the DIY icon pack saved for install -> its icons -> select -> coins unlock -> pin request. */
@RunWith(RobolectricTestRunner::class)
class ZenvaRixInstallActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val pinRequests = mutableListOf<Event.AddShortcut>()

    /** Watches the pin requests the screen posts to IconChangerService. */
    inner class PinRequests {
        @Subscribe
        fun onAddShortcut(event: Event.AddShortcut) {
            pinRequests.add(event)
        }
    }
    private val watcher = PinRequests()
    private var screen: ActivityController<ZenvaRixInstallActivity>? = null
    private var service: ServiceController<IconChangerService>? = null

    @get:Rule val start = AppRule(server = true, freshFirebase = true, freshBus = true, remoteConfig = emptyMap())

    @Before
    fun setUp() {
        EventBus.getDefault().register(watcher)
    }

    @After
    fun tearDown() {
        // The screen and its page leave the bus with it.
        screen?.pause()?.stop()?.destroy()
        service?.let { it.destroy(); forgetWorkManager() }
        EventBus.getDefault().unregister(watcher)
    }

    /** The unlock prompt's coins button. */
    private fun pressCoins() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun savedPackIsListedAndPinnedAfterACoinUnlock() {
        val target = "com.example.mail"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = target
            applicationInfo = ApplicationInfo().apply { packageName = target }
        })
        val database = GlobalContext.get().get<AppDatabase>()
        database.userInfoDao().insert(UserInfo(coins = 20))
        // The pack that the icons tab saves for install: 50 coins, one icon for an installed app, one for a missing one.
        val pack = IconPack(id = 7, name = "DIY", coin = 50, images = mutableListOf(
            IconImage(id = 1, defaultPackage = target, url = "http://127.0.0.1:8089/icon1.png"),
            IconImage(id = 2, defaultPackage = "com.example.missing", url = "http://127.0.0.1:8089/icon2.png")))
        runBlocking { app.saveIconPackToPref(pack) }

        screen = Robolectric.buildActivity(ZenvaRixInstallActivity::class.java, Intent(app, ZenvaRixInstallActivity::class.java)).setup()
        val activity = screen!!.get()
        val page = activity.zenvaRixFragment
        waitUntil(sleepMillis = 25) { page.binding != null && page.iconAdapter.itemCount == 2 }
        val binding = page.requireBinding() as ThemeListBinding2
        assertEquals(listOf(1L, 2L), page.iconAdapter.items.map { it.id })

        // Deselect all, then select the installed app's icon: the pack is locked, so "unlock all" shows.
        binding.tvEmpty2.performClick()
        waitUntil(sleepMillis = 25) { page.iconAdapter.items.none { it.isSelect } }
        val row = binding.rvDiyIcons.findViewHolderForAdapterPosition(0) as icon.IconViewHolder
        row.binding.imageView5.performClick()
        waitUntil(sleepMillis = 25) { binding.layoutAds.visibility == View.VISIBLE }
        assertTrue(page.iconAdapter.items[0].isSelect)

        // 20 coins are too few for 50: the coin shop opens for the missing coins, nothing is pinned.
        binding.layoutAds.performClick()
        pressCoins()
        waitUntil(sleepMillis = 25) { shadowOf(activity).peekNextStartedActivity()?.component?.className == CoinsInstallActivity::class.java.name }
        assertEquals(50, shadowOf(activity).nextStartedActivity.getIntExtra("number_of_coins_to_unlock", 0))
        assertTrue(pinRequests.isEmpty())

        // With 80 coins the unlock takes 50, the apply button shows, and applying asks for the pin.
        database.userInfoDao().update(database.userInfoDao().getUserInfo()!!.apply { coins = 80 })
        binding.layoutAds.performClick()
        pressCoins()
        waitUntil(sleepMillis = 25) { binding.tvTitle.visibility == View.VISIBLE }
        assertEquals(30, database.userInfoDao().getUserInfo()!!.coins)
        binding.tvTitle.performClick()
        waitUntil(sleepMillis = 25) { pinRequests.isNotEmpty() }
        assertEquals(target, pinRequests.single().list.single().targetPackageName)
    }

    /** The rename dialog opens with the icon's app name; the name saved there labels the pinned shortcut. */
    @Test
    fun aRenamedIconPinsUnderItsNewName() {
        allowPinning()
        startWorkManager(app)
        service = Robolectric.buildService(IconChangerService::class.java).create()
        val target = "com.android.chrome"
        installLauncherApp(target, "Chrome")
        // A free pack with one icon (the content server's), for an installed app.
        val url = serverTheme().icons.first { it.defaultPackage == target }.url
        runBlocking { app.saveIconPackToPref(IconPack(id = 8, name = "DIY", images = mutableListOf(IconImage(id = 1, defaultPackage = target, url = url)))) }

        screen = Robolectric.buildActivity(ZenvaRixInstallActivity::class.java, Intent(app, ZenvaRixInstallActivity::class.java)).setup()
        val page = screen!!.get().zenvaRixFragment
        waitUntil(sleepMillis = 25) { page.binding != null && page.iconAdapter.itemCount == 1 }
        val binding = page.requireBinding() as ThemeListBinding2
        // The row's name (the binding's own textView; the base class's is the apply button).
        val name = ((binding.rvDiyIcons.findViewHolderForAdapterPosition(0) as icon.IconViewHolder).binding as IconItemBinding3).textView
        assertEquals("Chrome", name.text.toString())

        // The name opens the rename dialog, prefilled; "My Browser" is saved.
        name.performClick()
        val dialog = page.editNameDialog.binding
        assertEquals("Chrome", dialog.etAppName.text.toString())
        dialog.etAppName.setText("My Browser")
        dialog.btSave.performClick()
        waitUntil(sleepMillis = 25) { name.text.toString() == "My Browser" }

        // Apply: the shortcut is pinned under the new name.
        waitUntil(sleepMillis = 25) { binding.tvTitle.visibility == View.VISIBLE }
        binding.tvTitle.performClick()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        waitUntil(300, clockMillis = 100) { shortcuts.pinnedShortcuts.isNotEmpty() }
        assertEquals("My Browser", shortcuts.pinnedShortcuts.single().shortLabel)
    }
}
