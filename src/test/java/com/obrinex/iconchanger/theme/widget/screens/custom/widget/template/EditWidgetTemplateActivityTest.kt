package com.obrinex.iconchanger.theme.widget.screens.custom.widget.template

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.callbacks.btAddWidget
import app.callbacks.groupSuccess
import app.dao.UserInfo
import app.util.toJson
import app.widget.background.BackgroundViewHolder
import app.widget4.WidgetEvents
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import com.google.gson.GsonBuilder
import com.obrinex.iconchanger.theme.widget.data.model.template.Content
import com.obrinex.iconchanger.theme.widget.data.model.template.ContentDeserializer
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import com.obrinex.iconchanger.theme.widget.screens.crop.CropWidgetImageActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.selection.WidgetActivity
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import java.io.File
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.forgetWorkManager
import testing.startWorkManager
import testing.waitUntil
import testing.writePng

/** Job 22: a DIY template opened from a placed widget's list, recoloured, unlocked with coins and pinned. */
@RunWith(RobolectricTestRunner::class)
class EditWidgetTemplateActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    // The coin flow and the preview list (with its DIY templates) are remote switches.
    @get:Rule val start = AppRule(
        freshFirebase = true, freshBus = true,
        remoteConfig = mapOf("enable_all_coin_flow" to "true", "enable_widget_preview_v2" to "true"),
    )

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

    private fun diyTemplate(): WidgetTemplate {
        val json = app.assets.open("widget.template/diy_wid_1/config.json").bufferedReader().use { it.readText() }
        val template = GsonBuilder().registerTypeAdapter(Content::class.java, ContentDeserializer()).create()
            .fromJson(json, WidgetTemplate::class.java)
        val components = template.components.map { component ->
            val content = component.content as Content.ImageContent
            val file = writePng(File(app.filesDir, "diy_wid_1/" + content.background))
            component.copy(content = Content.ImageContent(file.absolutePath, null, content.backgroundType, content.replace))
        }
        return template.copy(components = components)
    }

    @Test
    fun templateFromTheWidgetListIsRecolouredAndPinned() {
        val database = GlobalContext.get().get<AppDatabase>()
        database.userInfoDao().insert(UserInfo(coins = 80))
        database.widgetInfoQuery().insertOrUpdateWidget(WidgetInfo(backgroundPath = "a.png", widgetSize = "widget_4_x_2"))
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        val service = Robolectric.buildService(IconChangerService::class.java).create()

        // A placed 4x2 widget's "your widgets" screen lists the DIY templates (WidgetViewModel, from
        // assets/widget.template); one opens the editor. This host lists an asset folder file by
        // file, so the loader finds no folder here: the list gets the template it would give.
        val listIntent = Intent(app, WidgetActivity::class.java).putExtra("widget_id", 12).putExtra("widget_size", "widget_4_x_2")
        val list = Robolectric.buildActivity(WidgetActivity::class.java, listIntent).setup().get()
        waitUntil(sleepMillis = 25) { list.multiContentAdapter.currentList.isNotEmpty() }
        // The list's own loads may still land after ours: the template is handed again until it stays.
        val template = MultiContentItem.ThemeWidgetTemplate(diyTemplate())
        val recycler = list.getBinding().recyclerView
        var open: Intent? = null
        waitUntil(sleepMillis = 25) {
            if (list.multiContentAdapter.currentList != listOf(template)) list.multiContentAdapter.submitList(listOf(template))
            val row = recycler.findViewHolderForAdapterPosition(0)?.itemView
            if (list.multiContentAdapter.currentList == listOf(template) && row?.isAttachedToWindow == true) row.performClick()
            open = shadowOf(list).nextStartedActivity
            open != null
        }
        assertEquals(EditWidgetTemplateActivity::class.java.name, open!!.component!!.className)

        val screen = Robolectric.buildActivity(EditWidgetTemplateActivity::class.java, open).setup()
        val editor = screen.get()
        // The flexible background is drawn, then its colour row shows.
        waitUntil(sleepMillis = 25) { editor.binding.backgroundView.visibility == View.VISIBLE && editor.coins == 80 }

        // A colour from the picker becomes the background's colour.
        editor.binding.backgroundView.binding.icon.performClick()
        assertTrue(editor.colorPickerDialog.isShowing)
        editor.colorPickerDialog.binding.valueDialog.performClick()
        val background = editor.editingTemplate!!.components[0].content as Content.ImageContent
        assertTrue(background.isColor)
        assertEquals(editor.selectedBackground.startColor, background.startColor)

        // The photo slot: picker, then crop screen; with every slot filled, Add shows.
        editor.binding.frameLayoutBottom.findViewById<ImageView>(1).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        val photo = Uri.fromFile(writePng(File(app.cacheDir, "picked.png")))
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val crop = shadowOf(editor).nextStartedActivityForResult
        assertEquals(CropWidgetImageActivity::class.java.name, crop.intent.component!!.className)
        writePng(File(editor.fileManager.lastFilePath()))
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, editor.binding.btAddWidget.visibility)

        // Add asks for the unlock; coins pay for it, then the drawn widget is pinned.
        editor.binding.btAddWidget.performClick()
        waitUntil(sleepMillis = 25) { editor.unlockDialog.isShowing }
        editor.unlockDialog.binding.layoutButton.performClick()
        val placedIds = { widgets.getAppWidgetIds(ComponentName(app, Widget4x2Provider::class.java)) }
        waitUntil(sleepMillis = 25) { placedIds().isNotEmpty() && database.widgetInfoQuery().getWidgetInfoByWidgetId(placedIds()[0]) != null }

        // Half a second after the pin (its event reaches the main thread from a background one) the screen
        // turns to its success state.
        waitUntil(sleepMillis = 25) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); editor.binding.groupSuccess.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, editor.binding.groupSuccess.visibility)
        assertEquals(30, database.userInfoDao().getUserInfo()!!.coins)
        val placed = placedIds().single()
        val info = database.widgetInfoQuery().getWidgetInfoByWidgetId(placed)
        assertEquals(WidgetType.IMAGE, info.widgetType)
        assertEquals("widget_4_x_2", info.widgetSize)
        assertTrue(File(info.backgroundPath).exists())
        screen.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun onlyTheChosenBackgroundIsMarkedAndNoneCrowned() {
        // As the DIY tab opens a template (DiyFragment's click).
        val intent = Intent(app, EditWidgetTemplateActivity::class.java).putExtra("extras_widget_template", diyTemplate().toJson())
        val screen = Robolectric.buildActivity(EditWidgetTemplateActivity::class.java, intent).setup()
        val swatches = screen.get().binding.backgroundView.binding.recyclerView
        val rows = { (0 until swatches.childCount).map { swatches.getChildViewHolder(swatches.getChildAt(it)) as BackgroundViewHolder } }
        val marked = { rows().filter { it.binding.divider.visibility == View.VISIBLE }.map { it.bindingAdapterPosition } }
        // The template's own image comes first and starts chosen; a colour swatch tapped takes the mark.
        waitUntil(sleepMillis = 25) { swatches.childCount > 3 && marked() == listOf(0) }
        assertEquals(listOf(0), marked())
        // Two swatches tapped before the list redraws: only the second keeps the mark.
        rows()[2].binding.imageFirst.performClick()
        rows()[3].binding.imageFirst.performClick()
        waitUntil(sleepMillis = 25) { marked() == listOf(3) }
        assertEquals(listOf(3), marked())
        // None of the default backgrounds is premium.
        assertTrue(rows().all { it.binding.imageSecond.visibility == View.GONE })
        // A colour from the picker is no swatch, so no swatch keeps the mark.
        screen.get().binding.backgroundView.binding.icon.performClick()
        screen.get().colorPickerDialog.binding.valueDialog.performClick()
        waitUntil(sleepMillis = 25) { marked().isEmpty() }
        assertEquals(emptyList<Int>(), marked())
        screen.pause().stop().destroy()
    }

}
