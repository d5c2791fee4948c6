package com.obrinex.iconchanger.theme.widget.screens.theme.v2

import android.app.Application
import android.content.Intent
import app.network2.getInstallType
import app.network2.isUserPro
import app.resources.ViewIds
import app.util.PaywallSource
import app.util.PurchaseDialogType
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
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
import testing.settle

// Job 5 (v2): with the remote flag enable_get_theme_new, the paywall on the way from home to a theme
// goes on to GetThemeV2Activity, which shows the theme that the list saved; "get theme" counts the
// download and opens the install screen.
@RunWith(RobolectricTestRunner::class)
class GetThemeV2ActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        server = ContentServer.startShared(File("stubs/contentserver/data"))
        // A FirebaseApp left by an earlier test is bound to that test's files: remote config starts afresh here.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app)
        KoinInitializer().create(app)
    }

    @After
    fun tearDown() {
        Firebase.remoteConfig.setDefaultsAsync(emptyMap<String, Any>()).settle()
        stopKoin()
    }

    private fun serverTheme(): Theme {
        val content = JsonParser.parseString(File("stubs/contentserver/data/content.json").readText()).asJsonObject
        val json = content.getAsJsonArray("themes").first { it.asJsonObject["id"].asLong == 101L }
        return Gson().fromJson(json, Theme::class.java)
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun paywallOnTheWayToAThemeOpensV2WhichShowsItAndGetThemeOpensInstall() {
        Firebase.remoteConfig.setDefaultsAsync(mapOf("enable_get_theme_new" to true)).settle()
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        val downloads = server.counter("themes", 101, "download")

        val paywallIntent = Intent(app, PaywallsActivity::class.java)
            .putExtra("purchase_ui", PurchaseDialogType.Multiplan_01.name)
            .putExtra("purchase_location", PaywallSource.HomeToGetTheme.name)
        val paywall = Robolectric.buildActivity(PaywallsActivity::class.java, paywallIntent).setup().get()
        waitUntil { paywall.supportFragmentManager.findFragmentById(ViewIds.frameLayout) != null }
        val fragment = paywall.supportFragmentManager.findFragmentById(ViewIds.frameLayout)!!
        fragment.requireView().findViewById<android.view.View>(ViewIds.ivClose).performClick()
        waitUntil { shadowOf(paywall).peekNextStartedActivity() != null }
        val next = shadowOf(paywall).nextStartedActivity
        assertEquals(GetThemeV2Activity::class.java.name, next.component!!.className)

        val detail = Robolectric.buildActivity(GetThemeV2Activity::class.java, next).setup().get()
        waitUntil { detail.getBinding().theme != null && detail.getBinding().pager.adapter != null }
        assertEquals(101L, detail.getBinding().theme!!.id)
        assertEquals(theme.name, detail.getBinding().titleText.text.toString())
        assertEquals(2, detail.getBinding().pager.adapter!!.itemCount)

        detail.getBinding().shimmerLayout.performClick()
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(InstallActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals("THEME_PACK", app.getInstallType)
        waitUntil { server.counter("themes", 101, "download") == downloads + 1 }
        assertEquals(downloads + 1, server.counter("themes", 101, "download"))
    }

    // A caller that asks for the paywall (extras_show_paywall) sends a user who is not Pro to the get-theme
    // paywall instead of the install screen; the user stays unpaid.
    @Test
    fun getThemeWithThePaywallAskedForOpensTheGetThemePaywallForAFreeUser() {
        app.saveThemePackToPref(serverTheme())
        val intent = Intent(app, GetThemeV2Activity::class.java).putExtra("extras_show_paywall", true)
        val detail = Robolectric.buildActivity(GetThemeV2Activity::class.java, intent).setup().get()
        waitUntil { detail.getBinding().theme != null }

        detail.getBinding().shimmerLayout.performClick()
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(PaywallsActivity::class.java.name, next.component!!.className)
        assertEquals(PaywallSource.GetTheme.name, next.getStringExtra("purchase_location"))
        assertEquals(false, app.isUserPro)
    }
}
