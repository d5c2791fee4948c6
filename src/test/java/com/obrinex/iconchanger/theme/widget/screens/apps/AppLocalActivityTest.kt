package com.obrinex.iconchanger.theme.widget.screens.apps

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppRule

@RunWith(RobolectricTestRunner::class)
class AppLocalActivityTest {

    @get:Rule val start = AppRule()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val mail = ComponentName("com.example.mail", "com.example.mail.MainActivity")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = mail.packageName
                applicationInfo = ApplicationInfo().apply { packageName = mail.packageName }
            })
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            })
        }
    }

    @Test
    fun pickingAnInstalledAppReturnsIt() {
        val activity = Robolectric.buildActivity(AppLocalActivity::class.java).setup().get()
        repeat(50) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val mail = activity.appLocalAdapter.currentList.single { it.packAgeName == "com.example.mail" }

        activity.onItemAppClicked(mail)

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val picked = Gson().fromJson(shadow.resultIntent.getStringExtra("extra_result_data"), AppLocalInfo::class.java)
        assertEquals("com.example.mail", picked.packAgeName)
    }
}
