package com.obrinex.iconchanger.theme.widget.screens.custom.icon

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.dao.UserInfo
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.iconchanger.theme.widget.screens.crop.CropIconImageActivity
import com.obrinex.iconchanger.theme.widget.screens.shortcut.ShortcutSuccessActivity
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import databinding.BannerLayoutBinding
import java.io.File
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import testing.settle

/** Job 16: the success screen's DIY banner -> custom icon (app + photo, crop) -> coins unlock -> pinned shortcut. */
@RunWith(RobolectricTestRunner::class)
class CustomIconActivityTest {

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

    @Before
    fun setUp() {
        // A FirebaseApp left by an earlier test is bound to that test's files: remote config starts afresh here.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
        // The coin flow is a remote switch; the price stays the screen's (50 coins).
        Firebase.remoteConfig.setDefaultsAsync(mapOf("enable_all_coin_flow" to "true")).settle()
        // IconChangerService schedules its notification work at start.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        EventBus.getDefault().register(watcher)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(watcher)
        Firebase.remoteConfig.reset().settle()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        stopKoin()
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun installLauncherApp(target: String) {
        val packageManager = shadowOf(app.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = target
            applicationInfo = ApplicationInfo().apply { packageName = target; nonLocalizedLabel = "Mail" }
        })
        val main = ComponentName(target, "$target.Main")
        packageManager.addActivityIfNotPresent(main)
        packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * A device keeps the app's files in <data>/<application id>/files, the form in which app/util/UrlResolver
     * keeps a local icon path; Robolectric's files dir is "<application id>-dataDir/files". The app's files
     * dir takes the device's form here, so the cropped photo is loaded from its file as on a device.
     */
    private fun useDeviceFilesDir() {
        val files = File(app.dataDir.parentFile, "${app.packageName}/files").apply { mkdirs() }
        ReflectionHelpers.setField(app.baseContext, "mFilesDir", files)
    }

    @Test
    fun photoIconUnlockedWithCoinsGoesToThePin() {
        val target = "com.example.mail"
        installLauncherApp(target)
        useDeviceFilesDir()
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(true)
        val database = GlobalContext.get().get<AppDatabase>()
        database.userInfoDao().insert(UserInfo(coins = 20))
        val service = Robolectric.buildService(IconChangerService::class.java).create()

        // The icon success screen's DIY banner opens the custom icon screen.
        val success = Robolectric.buildActivity(ShortcutSuccessActivity::class.java, Intent(app, ShortcutSuccessActivity::class.java)).setup().get()
        waitUntil { success.getBinding().layoutContent.hasOnClickListeners() }
        success.getBinding().layoutContent.performClick()
        val open = shadowOf(success).nextStartedActivity
        assertEquals(CustomIconActivity::class.java.name, open.component!!.className)

        val activity = Robolectric.buildActivity(CustomIconActivity::class.java, open).setup().get()
        waitUntil { activity.getBinding().tabLayout.tabCount == 2 && activity.coinsCount == 20 }
        // The photo tab.
        activity.getBinding().tabLayout.getTabAt(1)!!.select()
        waitUntil { activity.customPhotoPage.binding != null }
        val page = activity.customPhotoPage.requireBinding() as BannerLayoutBinding

        // Choose an app: the page's app image opens the choose-app list.
        page.iconOne.performClick()
        waitUntil { activity.isChooseAppVisible() && activity.getBinding().chooseAppView.installAppAdapter?.itemCount == 1 }
        activity.getBinding().chooseAppView.onAppSelected(activity.customIconViewModel.installedApps.value!!.single { it.packageName == target })
        assertEquals(target, activity.customPhotoPage.appInfo!!.packageName)

        // Upload a photo: the picker answers with a picture, the crop screen saves its square.
        page.rightLayout.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picked = File(app.cacheDir, "picked.png").apply {
            val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val cropRequest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropIconImageActivity::class.java.name, cropRequest.intent.component!!.className)
        // The cropper library decodes through GL, which Robolectric lacks: the crop screen's square
        // is written where it saves it (extra_output_path, the screen's cache file "shortcut").
        val square = File(cropRequest.intent.getStringExtra("extra_output_path")!!)
        Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
            .let { bitmap -> square.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(activity).receiveResult(cropRequest.intent, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, page.container.visibility)

        // Install asks for the unlock; 20 coins are too few: the coin shop opens, nothing is pinned.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        page.container.performClick()
        assertTrue(activity.unlockDialog.isShowing)
        ShadowLooper.idleMainLooper()
        activity.unlockDialog.getBinding().layoutLeft.performClick()
        assertEquals(CoinsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(pinRequests.isEmpty())

        // Coins bought in the shop reach the user's store; now the unlock pays 50 and the icon is pinned.
        database.userInfoDao().update(database.userInfoDao().getUserInfo()!!.apply { coins = 80 })
        waitUntil { activity.coinsCount == 80 }
        activity.unlockDialog.getBinding().layoutLeft.performClick()
        waitUntil { pinRequests.isNotEmpty() }
        assertEquals(30, database.userInfoDao().getUserInfo()!!.coins)
        // The service's shortcut path gets the chosen app with the cropped photo as its icon.
        val icon = pinRequests.single().list.single()
        assertEquals(target, icon.targetPackageName)
        assertEquals(square.absolutePath, icon.url)
        assertTrue(icon.isShortcutCustom)
        // The service loads the cropped photo from its file and the launcher pins the app's shortcut.
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        waitUntil { shortcuts.pinnedShortcuts.isNotEmpty() }
        assertEquals(target, shortcuts.pinnedShortcuts.single().id)
        service.destroy()
    }

    /** Job 16, template tab: a style and a colour picked there make the icon that the photo path unlocks and pins. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun templateIconIsPinnedWithTheChosenStyleAndColour() {
        val target = "com.example.mail"
        installLauncherApp(target)
        useDeviceFilesDir()
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(true)
        GlobalContext.get().get<AppDatabase>().userInfoDao().insert(UserInfo(coins = 80))
        val service = Robolectric.buildService(IconChangerService::class.java).create()
        // The success screen's DIY banner opens the screen on its first tab, the template.
        val activity = Robolectric.buildActivity(CustomIconActivity::class.java, Intent(app, CustomIconActivity::class.java)).setup().get()
        waitUntil { activity.customIconPage.binding != null && activity.coinsCount == 80 }
        val template = activity.customIconPage.requireBinding()

        // The style tab shows the styles: Shadow (a square glyph); the colour tab the colours: the dark red.
        template.tabStyle.performClick()
        assertEquals(View.VISIBLE, template.iconStyleView.visibility)
        template.iconStyleView.getOption(2).performClick()
        template.tabColor.performClick()
        assertEquals(View.GONE, template.iconStyleView.visibility)
        template.iconColorView.getOption(8).performClick()
        // Continue: the made icon becomes the photo page's photo.
        template.tvTitle.performClick()
        waitUntil { activity.customPhotoPage.showPhoto }
        assertEquals(1, activity.getBinding().pager.currentItem)

        // Then the photo path: choose the app, install, unlock with coins, pinned.
        val page = activity.customPhotoPage.requireBinding() as BannerLayoutBinding
        page.iconOne.performClick()
        waitUntil { activity.getBinding().chooseAppView.installAppAdapter?.itemCount ?: 0 > 0 }
        activity.getBinding().chooseAppView.onAppSelected(activity.customIconViewModel.installedApps.value!!.first { it.packageName == target })
        page.container.performClick()
        ShadowLooper.idleMainLooper()
        activity.unlockDialog.getBinding().layoutLeft.performClick()
        waitUntil { pinRequests.isNotEmpty() }
        val icon = pinRequests.single().list.single()
        assertEquals(target, icon.targetPackageName)
        // The pinned icon: the glyph in the chosen colour, square (its corner, outside a circle, is coloured too).
        val made = BitmapFactory.decodeFile(icon.url)
        assertEquals(Color.parseColor("#A90A24"), made.getPixel(128, 128))
        assertEquals(Color.parseColor("#A90A24"), made.getPixel(59, 59))
        waitUntil { app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.isNotEmpty() }
        assertEquals(target, app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single().id)
        service.destroy()
    }
}
