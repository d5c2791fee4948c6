package com.obrinex.iconchanger.theme.widget.screens.toptrending

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.trending.bindTrendingList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AppRule

// Job 8: the top trending screen (host-started: nothing built opens it) shows the content server's
// trending themes, icons, widgets and new themes, each list ending in its see-all item (id 1001).
@RunWith(RobolectricTestRunner::class)
class TopTrendingActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun showsTheServersTrendingThemesIconsAndWidgets() {
        val activity = openLoaded()
        val binding = activity.getBinding()
        assertEquals(View.GONE, binding.layoutBottom.visibility)
        // Sections in the default order: themes, icons, widgets, new themes.
        assertEquals(
            listOf(binding.trendingThemesSecond, binding.trendingIcons, binding.trendingWidgets, binding.trendingThemes),
            (0 until binding.llMenu.childCount).map { binding.llMenu.getChildAt(it) }
        )
        // The server's trending lists (shuffled by the view model), each ending in its see-all item.
        val themes = binding.trendingThemesSecond.adapter.getItems().map { it.id }
        assertEquals(setOf(101L, 102L, 103L, 104L, 105L, 106L), themes.dropLast(1).toSet())
        assertEquals(1001L, themes.last())
        // A theme's row shows its image; the see-all item shows its button instead.
        val themeAdapter = binding.trendingThemesSecond.adapter
        val row = themeAdapter.onCreateViewHolder(FrameLayout(activity), 0)
        themeAdapter.onBindViewHolder(row, 0)
        assertEquals(View.VISIBLE to View.GONE, row.binding.ivThumbnail.visibility to row.binding.layoutRoot.visibility)
        themeAdapter.onBindViewHolder(row, themes.size - 1)
        assertEquals(View.GONE to View.VISIBLE, row.binding.ivThumbnail.visibility to row.binding.layoutRoot.visibility)
        assertEquals(listOf(201L, 202L, 203L, 204L, 1001L),
            binding.trendingIcons.adapter.getItems().map { it.id }.let { it.dropLast(1).sorted() + it.last() })
        assertEquals(listOf(301L, 302L, 303L, 304L, 305L, 1001L),
            binding.trendingWidgets.adapter.getItems().map { it.id }.let { it.dropLast(1).sorted() + it.last() })
        // New themes keep the server's newest-first order.
        assertEquals(listOf(106L, 105L, 104L, 103L, 102L, 101L, 1001L), binding.trendingThemes.adapter.getItems().map { it.id })
    }

    /** The view model's list is delivered again to a new observer (after a rotation): each section keeps one see-all item. */
    @Test
    fun aRedeliveredTrendingListKeepsOneSeeAllItemPerSection() {
        val activity = openLoaded()
        val binding = activity.getBinding()
        activity.bindTrendingList(activity.getSettingsViewModel().topTrendingLiveData.value)

        assertEquals(1, binding.trendingThemesSecond.adapter.getItems().count { it.id == 1001L })
        assertEquals(1, binding.trendingIcons.adapter.getItems().count { it.id == 1001L })
        assertEquals(1, binding.trendingWidgets.adapter.getItems().count { it.id == 1001L })
        assertEquals(1, binding.trendingThemes.adapter.getItems().count { it.id == 1001L })
    }

    /** Opens top trending and waits until its loading bar goes. */
    private fun openLoaded(): TopTrendingActivity {
        val activity = Robolectric.buildActivity(TopTrendingActivity::class.java).setup().get()
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (activity.getBinding().layoutBottom.visibility == View.GONE) return@repeat
            Thread.sleep(50)
        }
        return activity
    }
}
