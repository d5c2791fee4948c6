/*
 * Installs a launcher app and opens AppLocalActivity. It checks that choosing that app finishes
 * with RESULT_OK and the app as Gson JSON under extra_result_data. The list loads in the
 * background, so the test sleeps and idles the main looper before it reads the adapter.
 */
package com.obrinex.iconchanger.theme.widget.screens.apps

import android.app.Activity
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppRule
import testing.installLauncherApp

@RunWith(RobolectricTestRunner::class)
class AppLocalActivityTest {

    @get:Rule val start = AppRule()

    @Before
    fun setUp() {
        installLauncherApp("com.example.mail")
    }

    @Test
    fun pickingAnInstalledAppReturnsIt() {
        val activity = Robolectric.buildActivity(AppLocalActivity::class.java).setup().get()
        // Fifty rounds of 20 ms give the background load about a second to deliver its list to the
        // adapter on the main thread.
        repeat(50) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // single fails if the package is missing from the list or listed twice.
        val mail = activity.appLocalAdapter.currentList.single { it.packAgeName == "com.example.mail" }

        activity.onItemAppClicked(mail)

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The result extra is a JSON string, decoded back into an AppLocalInfo to read its
        // package.
        val picked = Gson().fromJson(shadow.resultIntent.getStringExtra("extra_result_data"), AppLocalInfo::class.java)
        assertEquals("com.example.mail", picked.packAgeName)
    }
}
