package com.obrinex.iconchanger.theme.widget.screens.category

import app.network2.saveCategory
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import kotlinx.coroutines.runBlocking
import android.view.View
import com.obrinex.iconchanger.theme.widget.preferences.getThemePackFromPref
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageHolder
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.AppRule

// One category (job 7): the caller saves the category (as the event promo does), the screen shows its name and
// lists that category's themes from the content server stand-in in its page; a tapped theme opens its detail screen.
@RunWith(RobolectricTestRunner::class)
class SingleCategoryActivityTest {

    @get:Rule val start = AppRule(server = true)

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // The page waits 500 ms (main-thread delay) before it submits the first page: move the clock on.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheSavedCategoryAndListsItsThemes() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { saveCategory(app, Category(id = 1, priority = 1, name = "Cute")) }

        val activity = Robolectric.buildActivity(SingleCategoryActivity::class.java).setup().get()
        waitFor { activity.getBinding().tvTitle.text.isNotEmpty() }
        assertEquals("Cute", activity.getBinding().tvTitle.text.toString())

        val page = activity.getCategoryFragment()
        waitFor { page.isAdded && page.category != null }
        assertEquals(1L, page.category?.id)

        // Category 1 holds two themes on the server (Pink Bunny, Candy Hearts).
        waitFor { page.themePageAdapter.snapshot().items.size >= 2 }
        assertEquals(setOf(101L, 104L), page.themePageAdapter.snapshot().items.map { it.id }.toSet())
        // No retry text lies over the list: the page's retry views stay hidden while it shows.
        assertEquals(View.GONE, page.requireBinding().layoutRetry.root.visibility)
        assertEquals(View.GONE, page.requireBinding().layoutNoInternet.root.visibility)
    }

    @Test
    fun aTappedThemeOpensItsDetailScreen() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { saveCategory(app, Category(id = 1, priority = 1, name = "Cute")) }
        val activity = Robolectric.buildActivity(SingleCategoryActivity::class.java).setup().get()
        val page = activity.getCategoryFragment()
        waitFor { page.isAdded && page.themePageAdapter.itemCount > 0 && page.requireBinding().recyclerTheme.visibility == View.VISIBLE }
        val list = page.requireBinding().recyclerTheme
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (list.findViewHolderForAdapterPosition(0) as ThemePageHolder).viewBinding
        // A row takes its tap listener when it binds, on the next frame (the list is laid out by hand here).
        row.executePendingBindings()

        row.ivWidget.performClick()
        // The theme is saved on an IO thread before the detail screen opens.
        var next: android.content.Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(GetThemeActivity::class.java.name, next!!.component!!.className)
        // The detail screen shows the theme saved for it: the tapped one.
        assertEquals(page.themePageAdapter.snapshot()[0]!!.id, runBlocking { app.getThemePackFromPref() }!!.id)
    }
}
