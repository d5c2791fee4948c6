/*
 * Loads AI theme search results one page at a time for the stored query and fills in each theme's
 * display download count. Cancellation is rethrown; any other failure, including a null response,
 * yields an empty page.
 */
package app.theme.list

import android.content.Context
import app.network.NetworkDataSource
import app.wallpaper3.formatCount
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import ui.base.NetworkPagingSource
import kotlin.coroutines.cancellation.CancellationException

class ThemeSearchPagingSource(
    private val context: Context,
    networkDataSource: NetworkDataSource,
    private val keySearch : String
) : NetworkPagingSource<Theme>(networkDataSource) {

    private val pageSize = 6
    private val seenIds = mutableListOf<Int>()




    override suspend fun fetchPage(
        networkDataSource: NetworkDataSource,
        page: Int
    ): Pair<String, List<Theme>?> {
        try {
            // A null response is turned into an exception so it takes the same empty-page path as
            // other failures.
            var themeResponse =
                networkDataSource.searchThemeByAI(page = page, limit = 10, query = keySearch)
                    ?: throw NullPointerException("Subject data from API equals null")

           var listThemes = themeResponse.themes

            listThemes.forEach {
                // A download value of -1 is shown as "1"; other values are narrowed to Int before
                // formatCount.
                it.viewCountConverter = if (it.download == -1L) "1" else formatCount(it.download.toInt())
            }

            // The themes are the page's items. Ad, loading and error items are not added here.
            return "" to listThemes
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine stops instead of being reported as an empty page.
            throw e
        } catch (e: Exception) {
            // Any other failure falls through to an empty page
        }
        return "" to mutableListOf<Theme>()
    }
}
