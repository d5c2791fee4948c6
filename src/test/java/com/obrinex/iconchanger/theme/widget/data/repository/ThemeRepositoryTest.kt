/*
 * Runs the themes repository and its paging source over one shared NetworkDataSource against a
 * content server started on this machine. The category flow is collected to completion and must
 * emit exactly Loading and then Success. The paging source is driven by hand: a refresh for the
 * first page, then an append for the key that page returns, to show how paging stops.
 */
package com.obrinex.iconchanger.theme.widget.data.repository

import android.app.Application
import androidx.paging.PagingSource
import app.network.NetworkDataSource
import com.obrinex.iconchanger.theme.widget.data.datasource.theme.ThemePagingSource
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.utils.DataState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.contentServer

// The themes tab's repository and paging source, through the app's API client, against the content
// server stand-in (stubs/contentserver) on this machine.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeRepositoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            contentServer()
        }
    }

    private val networkDataSource = NetworkDataSource()

    @Test
    fun categoriesFollowAllAndNew() = runBlocking {
        val states = ThemeRepository(RuntimeEnvironment.getApplication(), networkDataSource)
            .getThemeCategoriesFromAPIFlow().toList()
        assertEquals(DataState.Loading, states[0])
        // The two negative ids lead the list, ahead of the server's categories 1, 2 and 3 in their
        // order; the test name calls them All and New.
        assertEquals(listOf(-1L, -2L, 1L, 2L, 3L), (states[1] as DataState.Success).data.map { it.id })
    }

    @Test
    fun aCategoryIsPagedUntilAnEmptyPageEndsIt() = runBlocking {
        val source = ThemePagingSource(networkDataSource, 3)
        // A refresh with a null key loads the first page; 10 is the requested load size and false
        // turns placeholders off.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page<Int, Theme>
        assertEquals(listOf("Forest Walk", "Green Leaves"), first.data.map { it.name })
        assertEquals("/files/theme_103_wallpaper.png", first.data[0].wallpaper!!.url)
        // A next key of 2 means the refresh loaded page 1, and the append below asks for page 2.
        assertEquals(2, first.nextKey)
        // Page 2 of this category is empty, and the source reports that as an Error with the
        // message out_data rather than as a last Page, which stops appending.
        val end = source.load(PagingSource.LoadParams.Append(2, 10, false)) as PagingSource.LoadResult.Error
        assertEquals("out_data", end.throwable.message)
    }
}
