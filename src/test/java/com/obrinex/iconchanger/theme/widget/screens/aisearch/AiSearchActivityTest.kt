package com.obrinex.iconchanger.theme.widget.screens.aisearch

import android.app.Application
import android.view.View
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.NetworkDataSource
import app.network2.getThemePack
import app.theme.list.ThemeSearchPagingSource
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageHolder
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.contentServer
import testing.waitUntil

// Job 9: the main screen's header search opens the AI search; a typed prompt lists the content server's
// matching themes, and tapping one saves it and opens the theme detail.
@RunWith(RobolectricTestRunner::class)
class AiSearchActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server get() = contentServer()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun typedPromptListsMatchingThemesAndAResultOpensTheThemeDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onSearchClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(AiSearchActivity::class.java.name, open.component!!.className)

        val search = Robolectric.buildActivity(AiSearchActivity::class.java, open).setup().get()
        val binding = search.getBinding()
        // The new themes of the server's top-trending lists show under the popular suggestions.
        waitUntil { binding.layoutLoadingNewThemes.visibility == View.GONE }
        assertEquals(View.GONE, binding.layoutLoadingNewThemes.visibility)

        binding.etSearch.setText("cute")
        waitUntil { search.suggestAdapter.itemCount == 2 && binding.rvTheme.visibility == View.VISIBLE }
        // Pink Bunny (101) and Candy Hearts (104) are the themes tagged "cute".
        assertEquals(setOf(101L, 104L), search.suggestAdapter.snapshot().items.map { it.id }.toSet())

        val downloads = server.counter("themes", 101, "download")
        binding.rvTheme.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.rvTheme.layout(0, 0, 1080, 1920)
        val index = search.suggestAdapter.snapshot().items.indexOfFirst { it.id == 101L }
        (binding.rvTheme.findViewHolderForAdapterPosition(index) as ThemePageHolder).viewBinding.ivWidget.performClick()
        waitUntil { shadowOf(search).peekNextStartedActivity() != null }

        assertEquals(GetThemeActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        assertEquals(101L, runBlocking { app.getThemePack() }!!.id)
        waitUntil { server.counter("themes", 101, "download") == downloads + 1 }
        assertEquals(downloads + 1, server.counter("themes", 101, "download"))
    }

    @Test
    fun theResultsEndOnTheEmptyPageAfterThemAndARefreshKeepsTheAnchorsPage() = runBlocking {
        val source = ThemeSearchPagingSource(app, NetworkDataSource(), "cute")
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page<Int, Theme>
        assertEquals(2, first.data.size)
        // The server's page 2 for "cute" is empty: a last page with no next key, not an error.
        val end = source.load(PagingSource.LoadParams.Append(2, 10, false))
        assertTrue(end is PagingSource.LoadResult.Page)
        assertNull((end as PagingSource.LoadResult.Page<Int, Theme>).nextKey)
        // Scrolled to item 3 of three 2-item pages (page 2), a refresh starts again at page 2.
        val pages = (1..3).map { PagingSource.LoadResult.Page(first.data, if (it == 1) null else it - 1, it + 1) }
        assertEquals(2, source.getRefreshKey(PagingState(pages, 3, PagingConfig(10), 0)))
    }
}
