/*
 * Covers the v2 theme detail screen. The first test sets the remote default enable_get_theme_new
 * to true, saves the server theme and records its download counter. It then opens PaywallsActivity
 * as the way from home to a theme, closes that paywall, and expects GetThemeV2Activity next. The
 * test builds that screen from the forwarded intent and checks the theme id, the title and the two
 * pager pages. It then checks that "get theme" opens InstallActivity, sets the install type to
 * THEME_PACK and raises the counter by one. The second test adds extras_show_paywall to the detail
 * intent and checks that a free user is sent to the paywall with the GetTheme source and stays
 * unpaid.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme.v2

import android.app.Application
import android.content.Intent
import app.network2.getInstallType
import app.network2.isUserPro
import app.resources.ViewIds
import app.util.PaywallSource
import app.util.PurchaseDialogType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.contentServer
import testing.serverTheme
import testing.settle
import testing.waitUntil

// Job 5 (v2): with the remote flag enable_get_theme_new, the paywall on the way from home to a theme
// goes on to GetThemeV2Activity, which shows the theme that the list saved; "get theme" counts the
// download and opens the install screen.
@RunWith(RobolectricTestRunner::class)
class GetThemeV2ActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server get() = contentServer()

    @get:Rule val start = AppRule(server = true, freshFirebase = true, remoteConfig = emptyMap())

    @Test
    fun paywallOnTheWayToAThemeOpensV2WhichShowsItAndGetThemeOpensInstall() {
        // settle waits for the defaults task, so the flag is in place before any screen reads it.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("enable_get_theme_new" to true)).settle()
        val theme = serverTheme()
        app.saveThemePackToPref(theme)
        // The baseline is read before any screen opens, so only the later increment is checked.
        val downloads = server.counter("themes", 101, "download")

        // The paywall's type and source are passed as enum names under these two extras.
        val paywallIntent = Intent(app, PaywallsActivity::class.java)
            .putExtra("purchase_ui", PurchaseDialogType.Multiplan_01.name)
            .putExtra("purchase_location", PaywallSource.HomeToGetTheme.name)
        val paywall = Robolectric.buildActivity(PaywallsActivity::class.java, paywallIntent).setup().get()
        // Polls until the paywall has put its fragment into the frameLayout container, since the
        // close button lives in that fragment's view.
        waitUntil(100) { paywall.supportFragmentManager.findFragmentById(ViewIds.frameLayout) != null }
        val fragment = paywall.supportFragmentManager.findFragmentById(ViewIds.frameLayout)!!
        fragment.requireView().findViewById<android.view.View>(ViewIds.ivClose).performClick()
        // peek leaves the intent queued, so the next line can take it.
        waitUntil(100) { shadowOf(paywall).peekNextStartedActivity() != null }
        val next = shadowOf(paywall).nextStartedActivity
        assertEquals(GetThemeV2Activity::class.java.name, next.component!!.className)

        val detail = Robolectric.buildActivity(GetThemeV2Activity::class.java, next).setup().get()
        // Waits for both the bound theme and the pager adapter, because the checks below read each
        // of them.
        waitUntil(100) { detail.getBinding().theme != null && detail.getBinding().pager.adapter != null }
        assertEquals(101L, detail.getBinding().theme!!.id)
        assertEquals(theme.name, detail.getBinding().titleText.text.toString())
        // The detail pager holds two pages for this theme.
        assertEquals(2, detail.getBinding().pager.adapter!!.itemCount)

        detail.getBinding().shimmerLayout.performClick()
        // The click may start the install screen after it returns, so the test waits with peek and
        // then takes the intent.
        waitUntil(100) { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(InstallActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals("THEME_PACK", app.getInstallType)
        // Polled for the same reason, because the download count can change after the click.
        waitUntil(100) { server.counter("themes", 101, "download") == downloads + 1 }
        assertEquals(downloads + 1, server.counter("themes", 101, "download"))
    }

    // A caller that asks for the paywall (extras_show_paywall) sends a user who is not Pro to the get-theme
    // paywall instead of the install screen; the user stays unpaid.
    @Test
    fun getThemeWithThePaywallAskedForOpensTheGetThemePaywallForAFreeUser() {
        app.saveThemePackToPref(serverTheme())
        // No purchase extras are given here, only the flag that asks for the paywall.
        val intent = Intent(app, GetThemeV2Activity::class.java).putExtra("extras_show_paywall", true)
        val detail = Robolectric.buildActivity(GetThemeV2Activity::class.java, intent).setup().get()
        waitUntil(100) { detail.getBinding().theme != null }

        detail.getBinding().shimmerLayout.performClick()
        waitUntil(100) { shadowOf(detail).peekNextStartedActivity() != null }
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(PaywallsActivity::class.java.name, next.component!!.className)
        // The paywall is opened with the GetTheme source rather than HomeToGetTheme.
        assertEquals(PaywallSource.GetTheme.name, next.getStringExtra("purchase_location"))
        // Opening the paywall does not change the user's Pro status.
        assertEquals(false, app.isUserPro)
    }
}
