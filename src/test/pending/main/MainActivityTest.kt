// PENDING (main2, 23:20): goes to src/test/java/com/obrinex/iconchanger/theme/widget/screens/main/ once MainActivity,
// CW MainActivityExKt, the four tab fragments and the app's DataBinderMapperImpl are in the build (see the report /
// readme-leftout.md "main"). Not compiled here.
package com.obrinex.iconchanger.theme.widget.screens.main

import androidx.startup.AppInitializer
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.IconFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.ThemeFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.WidgetFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import settings.ui.SettingFragment
import java.io.File

// The main screen opens on its pager with the four tabs (themes, icons, widgets, settings), content from the
// stand-in content server, and the bottom bar switches the pager.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ContentServer.startShared(File("stubs/contentserver/data"))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensWithFourTabsAndTheBottomBarSwitchesThem() {
        val app = RuntimeEnvironment.getApplication()
        // No google-services values here: the analytics calls need a default FirebaseApp.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
            )
        }
        AppInitializer.getInstance(app).initializeComponent(KoinInitializer::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()

        val pager = activity.getBinding().viewPager
        assertEquals(4, pager.adapter!!.itemCount)
        assertTrue(activity.themeFragment is ThemeFragment)
        assertTrue(activity.iconFragment is IconFragment)
        assertTrue(activity.widgetFragment is WidgetFragment)
        assertTrue(activity.settingFragment is SettingFragment)
        assertTrue(activity.themeFragment.isAdded)

        activity.getBinding().bottomView.selectTab(2, true)
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
    }
}
