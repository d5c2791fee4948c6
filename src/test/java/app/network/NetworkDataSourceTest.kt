/*
 * Calls NetworkDataSource against a ContentServer that is started once for the class, and whose
 * URL must equal BuildConfig.API_URL. The tests cover icon lists (newest first or by category),
 * widget lists for the Calendar category, logging in again after a refused bearer token, theme
 * search, and download counters read back from the server.
 */
package app.network

import android.app.Application
import com.obrinex.iconchanger.theme.widget.BuildConfig
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.contentServer

// The app's API client against the content server stand-in (stubs/contentserver) on this machine.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkDataSourceTest {

    companion object {
        lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = contentServer()
        }
    }

    private val source = NetworkDataSource()

    @Test
    fun iconsAndWidgetsListNewestFirstOrByCategory() = runBlocking {
        // The test fails early if the server's URL differs from the build's API URL.
        assertEquals(server.url(), BuildConfig.API_URL)
        // With a third argument of -2 the call lists all four icon packs newest first. With -1 and
        // a page size of 2 it gives 201 and then 202.
        assertEquals(listOf(204L, 203L, 202L, 201L), source.getIconData(1, 10, -2).data.map { it.id })
        assertEquals(listOf(201L, 202L), source.getIconData(1, 2, -1).data.map { it.id })
        val calendar = source.getWidgetCategoryData().data!!.first { it.name == "Calendar" }.id
        assertEquals(listOf("CALENDAR", "DATE", "DATE_TIME"), source.getWidgetData(1, 10, calendar).data.map { it.contentType })
    }

    @Test
    fun refusedTokenLogsInAgainAndRetriesOnce() = runBlocking {
        // bearerToken lives on the companion and is shared by the whole class. The call must still
        // succeed after this expired value is set, and it must leave a different Bearer token in
        // place.
        NetworkDataSource.bearerToken = "Bearer expired"
        assertEquals(listOf("Minimal", "Colorful"), source.getIconCategoryData().data!!.map { it.name })
        assertTrue(NetworkDataSource.bearerToken.startsWith("Bearer ") && NetworkDataSource.bearerToken != "Bearer expired")
    }

    @Test
    fun searchFindsThemesAndDownloadsAreCounted() = runBlocking {
        assertEquals(listOf("Night Sky", "Dark Neon"), source.searchThemeByAI(1, 10, "dark stars").themes.map { it.name })
        // Each counter is read before and after its call, so the +1 check holds no matter what
        // earlier tests added.
        val themeDownloads = server.counter("themes", 105, "download")
        source.putViewTheme(105)
        assertEquals(themeDownloads + 1, server.counter("themes", 105, "download"))
        val widgetDownloads = server.counter("widgets", 302, "download")
        source.putWidgetDownload(302)
        assertEquals(widgetDownloads + 1, server.counter("widgets", 302, "download"))
        // A failed count (no such icon pack) is printed, never thrown.
        source.putIconDownload(9999)
    }
}
