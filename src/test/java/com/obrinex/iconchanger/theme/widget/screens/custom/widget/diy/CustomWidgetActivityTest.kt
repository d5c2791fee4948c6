package com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.dao.UserInfo
import app.widget4.WidgetEvents
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import com.obrinex.iconchanger.theme.widget.screens.crop.CropWidgetImageActivity
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import java.io.File
import java.util.concurrent.Executors
import lorsavel.btAddWidget
import lorsavel.groupSuccess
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
import org.robolectric.shadows.ShadowLooper
import testing.freshEventBus
import testing.settle

/** Job 22: a photo widget made on the custom widget screen, unlocked with coins and pinned. */
@RunWith(RobolectricTestRunner::class)
class CustomWidgetActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A FirebaseApp left by an earlier test is bound to that test's files: remote config starts afresh here.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app)
        freshEventBus()
        KoinInitializer().create(app)
        // The coin flow is a remote switch; the price stays the screen's (50 coins).
        Firebase.remoteConfig.setDefaultsAsync(mapOf("enable_all_coin_flow" to "true")).settle()
        // IconChangerService schedules its notification work at start.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
    }

    @After
    fun tearDown() {
        Firebase.remoteConfig.reset().settle()
        WidgetEvents.cancelCollection()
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

    private fun png(file: File): File {
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun photoWidgetUnlockedWithCoinsIsPinned() {
        val database = GlobalContext.get().get<AppDatabase>()
        database.userInfoDao().insert(UserInfo(coins = 80))
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        // The service the screen starts takes the pin request to the launcher.
        val service = Robolectric.buildService(IconChangerService::class.java).create()

        val screen = Robolectric.buildActivity(CustomWidgetActivity::class.java).setup()
        val activity = screen.get()
        waitUntil { activity.coinBalance() == 80 }

        // Custom -> the size chooser, on its medium (4x2) page.
        activity.binding().buttonsLayout.performClick()
        waitUntil { activity.dialog.isShowing }
        activity.dialog.binding.subtitleText.performClick()
        assertEquals("widget_4_x_2", activity.widgetSize())

        // The photo picker answers with a picture, the crop screen with its file.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val photo = Uri.fromFile(png(File(app.cacheDir, "picked.png")))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropWidgetImageActivity::class.java.name, crop.intent.component!!.className)
        png(File(activity.fileHelper().croppedImagePath()))
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, activity.binding().btAddWidget.visibility)

        // Add asks for the unlock; coins pay for it, then the widget is pinned.
        activity.binding().btAddWidget.performClick()
        assertTrue(activity.unlockDialog.isShowing)
        activity.unlockDialog.binding.layoutButton.performClick()
        waitUntil { activity.binding().groupSuccess.visibility == View.VISIBLE }
        // The pin request reaches the service through the bus's main-thread delivery.
        waitUntil { widgets.getAppWidgetIds(ComponentName(app, Widget4x2Provider::class.java)).isNotEmpty() }

        assertEquals(30, database.userInfoDao().getUserInfo()!!.coins)
        val placed = widgets.getAppWidgetIds(ComponentName(app, Widget4x2Provider::class.java))
        assertEquals(1, placed.size)
        assertEquals(placed[0], database.widgetIdQuery().getAll().single().widgetId)
        val info = database.widgetInfoQuery().getWidgetInfoByWidgetId(placed[0])
        assertEquals(WidgetType.IMAGE, info.widgetType)
        assertEquals("widget_4_x_2", info.widgetSize)
        assertTrue(File(info.backgroundPath).exists())
        screen.pause().stop().destroy()
        service.destroy()
    }
}
