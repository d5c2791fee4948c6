package com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import app.dao.UserInfo
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import com.obrinex.iconchanger.theme.widget.screens.crop.CropWidgetImageActivity
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import java.io.File
import lorsavel.btAddWidget
import lorsavel.groupSuccess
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
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.forgetWorkManager
import testing.startWorkManager
import testing.waitUntil
import testing.writePng

/** Job 22: a photo widget made on the custom widget screen, unlocked with coins and pinned. */
@RunWith(RobolectricTestRunner::class)
class CustomWidgetActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    // The coin flow is a remote switch; the price stays the screen's (50 coins).
    @get:Rule val start = AppRule(freshFirebase = true, freshBus = true, remoteConfig = mapOf("enable_all_coin_flow" to "true"))

    @Before
    fun setUp() {
        // IconChangerService schedules its notification work at start.
        startWorkManager(app)
    }

    @After
    fun tearDown() {
        WidgetEvents.cancelCollection()
        forgetWorkManager()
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
        waitUntil(sleepMillis = 25) { activity.coinBalance() == 80 }

        // Custom -> the size chooser, on its medium (4x2) page.
        activity.binding().buttonsLayout.performClick()
        waitUntil(sleepMillis = 25) { activity.dialog.isShowing }
        activity.dialog.binding.subtitleText.performClick()
        assertEquals("widget_4_x_2", activity.widgetSize())

        // The photo picker answers with a picture, the crop screen with its file.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val photo = Uri.fromFile(writePng(File(app.cacheDir, "picked.png")))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropWidgetImageActivity::class.java.name, crop.intent.component!!.className)
        writePng(File(activity.fileHelper().croppedImagePath()))
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, activity.binding().btAddWidget.visibility)

        // Add asks for the unlock; coins pay for it, then the widget is pinned.
        activity.binding().btAddWidget.performClick()
        assertTrue(activity.unlockDialog.isShowing)
        activity.unlockDialog.binding.layoutButton.performClick()
        waitUntil(sleepMillis = 25) { activity.binding().groupSuccess.visibility == View.VISIBLE }
        // The pin request reaches the service through the bus's main-thread delivery.
        waitUntil(sleepMillis = 25) { widgets.getAppWidgetIds(ComponentName(app, Widget4x2Provider::class.java)).isNotEmpty() }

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
