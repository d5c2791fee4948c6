package com.obrinex.iconchanger.theme.widget.screens.main

import com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.IconFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.ThemeFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.WidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowLog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import org.junit.Rule
import org.junit.Test
import app.ui.event.EventV2Dialog
import app.network2.getInt
import com.obrinex.iconchanger.theme.widget.screens.category.SingleCategoryActivity
import app.events.EventPoster
import app.seeall.SeeAllHolder
import app.seeall.SeeAllType
import com.obrinex.iconchanger.theme.widget.screens.guide.ThemeGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import settings.ui.SettingFragment
import android.content.Intent
import android.net.Uri
import android.view.View
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.ThemePageFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageHolder
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import java.util.concurrent.TimeUnit
import testing.AppRule
import testing.waitUntil
import com.obrinex.iconchanger.theme.widget.service.IconChangerService

// The main screen opens on its pager with the four tabs (themes, icons, widgets, settings), content from the
// stand-in content server, and the bottom bar switches the pager.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule val start = AppRule(server = true)

    private fun startMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun opensWithFourTabsAndTheBottomBarSwitchesThem() {
        val activity = startMain()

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

        // BaseServiceActivity starts the app's service a moment after the screen resumes.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        val service = shadowOf(activity.application).nextStartedService
        assertEquals(IconChangerService::class.java.name, service.component!!.className)
    }

    // A see-all request posted by another screen switches the main pager to that tab; the settings
    // tab's tutorial row opens the theme guide.
    @Test
    fun seeAllEventSwitchesTheTabAndASettingsRowOpensItsScreen() {
        val activity = startMain()
        val pager = activity.getBinding().viewPager

        EventPoster.post(SeeAllHolder(SeeAllType.ICONS))
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentItem)

        activity.getBinding().bottomView.selectTab(3, true)
        ShadowLooper.idleMainLooper()
        assertEquals(3, pager.currentItem)
        activity.settingFragment.requireBinding().rowFour.performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ThemeGuideActivity::class.java.name, started.component!!.className)
    }

    // The bar shows the four tabs its code wires (not the DIY view) and they switch the pager in any order, also
    // after a see-all chose the tab.
    @Test
    fun barTabsSwitchInAnyOrderAlsoAfterASeeAll() {
        val activity = startMain()
        val pager = activity.getBinding().viewPager
        val bar = activity.getBinding().bottomView.binding
        assertEquals(View.GONE, bar.maskGoOut.visibility)

        EventPoster.post(SeeAllHolder(SeeAllType.ICONS))
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentItem)
        bar.maskRecord.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, pager.currentItem)
        EventPoster.post(SeeAllHolder(SeeAllType.WIDGETS))
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        EventPoster.post(SeeAllHolder(SeeAllType.THEMES))
        ShadowLooper.idleMainLooper()
        assertEquals(0, pager.currentItem)
        bar.maskPlayCircle.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(3, pager.currentItem)
    }

    // The daily gift tile opens the coins screen; its close hides the tile.
    @Test
    fun dailyGiftTileOpensTheCoinsScreenAndItsCloseHidesIt() {
        val activity = startMain()
        val binding = activity.getBinding()

        binding.ixreRioView.performClick()
        assertEquals(CoinsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.ivCloseIxreRio.performClick()
        assertEquals(View.GONE, binding.ixreRioView.visibility)
        assertEquals(View.GONE, binding.ivCloseIxreRio.visibility)
    }

    // The in-app update check asks the store as the screen starts; with no store here (Play Core answers
    // ERROR_PLAY_STORE_NOT_FOUND, -9) no update is offered and the screen goes on.
    @Test
    fun updateCheckAsksTheStoreAndTheScreenGoesOn() {
        val activity = startMain()
        waitUntil { ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("AppUpdateService : onError(-9)") } }
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("AppUpdateService : onError(-9)") })

        assertFalse(activity.isFinishing)
        activity.getBinding().bottomView.selectTab(1, true)
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.getBinding().viewPager.currentItem)
    }

    // The header's guide icon opens the shown tab's guide and its Pro button the paywall (activity_main's listener).
    @Test
    fun headerGuideAndProButtonsOpenTheirScreens() {
        val activity = startMain()
        activity.getBinding().bottomView.selectTab(1, true)
        ShadowLooper.idleMainLooper()

        activity.getBinding().ivGuide.performClick()
        assertEquals(IconGuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.getBinding().btPremium.performClick()
        assertEquals(PaywallsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // Job 10: the content API's event promo shows on the main screen; its button opens the event's category.
    @Test
    fun eventPromoShowsAndOpensItsCategory() {
        val activity = startMain()
        val dialog = activity.scope.get<EventV2Dialog>()
        repeat(200) { if (!dialog.isShowing) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertTrue(dialog.isShowing)
        // Its background and button images come from the content server's "/files/..." addresses.
        waitUntil { dialog.binding.dialogIcon2.drawable != null && dialog.binding.dialogIcon3.drawable != null }
        assertNotNull(dialog.binding.dialogIcon2.drawable)
        assertNotNull(dialog.binding.dialogIcon3.drawable)

        dialog.binding.dialogIcon3.performClick()
        var started: android.content.Intent? = null
        repeat(100) { if (started == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20); started = shadowOf(activity).nextStartedActivity } }
        assertEquals(SingleCategoryActivity::class.java.name, started!!.component!!.className)
        assertEquals(1, activity.getInt("event_id_pref"))
    }

    // Job 4: the themes tab lists the content API's categories as tabs, the selected tab's page lists that
    // category's themes, and a theme opens the theme detail (job 5).
    @Test
    fun themesTabListsACategorysThemesAndAThemeOpensItsDetail() {
        val activity = startMain()
        val tabs = activity.themeFragment.binding.tabLayout
        waitUntil(clockMillis = 100) { tabs.tabCount > 0 && activity.themeFragment.mapFragment[0]?.isAdded == true }
        // The repository puts "All" and "New" before the server's categories.
        assertEquals("Cute", tabs.getTabAt(2)!!.text)
        val page = activity.themeFragment.mapFragment[0] as ThemePageFragment
        val list = page.binding.recyclerTheme
        waitUntil(clockMillis = 100) { page.themePageAdapter.itemCount > 0 && list.visibility == View.VISIBLE }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        (list.findViewHolderForAdapterPosition(0) as ThemePageHolder).viewBinding.ivWidget.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(GetThemeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // Job 29: the settings rows send the feedback mail and open the store page and the privacy policy; the Pro
    // banner opens the paywall.
    @Test
    fun settingsRowsSendFeedbackAndOpenTheStoreAndThePolicy() {
        val activity = startMain()
        activity.getBinding().bottomView.selectTab(3, true)
        ShadowLooper.idleMainLooper()
        val rows = activity.settingFragment.requireBinding()

        rows.rowSix.performClick()
        val feedback = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, feedback.action)
        assertEquals("feedback@mail.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        rows.rowSeven.performClick()
        assertEquals(Uri.parse("market://details?id=" + activity.packageName), shadowOf(activity).nextStartedActivity.data)
        rows.rowEight.performClick()
        assertEquals(Uri.parse("https://policy.example/privacy-policy/app"), shadowOf(activity).nextStartedActivity.data)
        rows.bannerSetting.performClick()
        assertEquals(PaywallsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // A category request that answers an empty list leaves the themes, icons and widgets tabs with a retry view
    // (the error or the offline one), not an endless spinner.
    @Test
    fun anEmptyCategoryListShowsTheRetryOnEachTab() {
        val activity = startMain()
        val categories = activity.themeFragment.networkViewModel
        fun check(position: Int, list: LiveData<List<Category>?>, tabs: TabLayout, retries: List<View>, spinner: View) {
            activity.getBinding().bottomView.selectTab(position, true)
            waitUntil(clockMillis = 100) { tabs.tabCount > 0 }
            (list as MutableLiveData).value = emptyList()
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            assertTrue(retries.any { it.visibility == View.VISIBLE })
            assertEquals(View.GONE, spinner.visibility)
        }
        activity.themeFragment.binding.run { check(0, categories.liveThemeCategories, tabLayout, listOf(layoutRetry.root, layoutNoInternet.root), progressBar) }
        activity.iconFragment.binding.run { check(1, categories.liveIconCategories, tabLayout, listOf(layoutRetry.root, layoutNoInternet.root), progressBar) }
        activity.widgetFragment.binding.run { check(2, categories.liveWidgetCategories, tabLayout, listOf(layoutRetry.root, layoutNoInternet.root), progressBar) }
    }
}
