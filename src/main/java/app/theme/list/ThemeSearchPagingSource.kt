package app.theme.list

import android.content.Context
import app.network.NetworkDataSource
import app.wallpaper3.formatCount
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeListItem
import ui.base.NetworkPagingSource

class ThemeSearchPagingSource(
    private val context: Context,
    networkDataSource: NetworkDataSource,
    private val keySearch : String
) : NetworkPagingSource<ThemeListItem>(networkDataSource) {

    private val pageSize = 6
    private val seenIds = mutableListOf<Int>()




    override suspend fun fetchPage(
        networkDataSource: NetworkDataSource,
        page: Int
    ): Pair<String?, List<ThemeListItem>> {
        try {
            // Each request asks for 10 themes. A null response throws, and the catch below turns
            // that into an empty page.
            var themeResponse =
                networkDataSource.searchThemeByAI(page = page, size = 10, search = keySearch)
                    ?: throw NullPointerException("Subject data from API equals null")

           var listThemes = themeResponse.themes

            listThemes.forEach {
                // A download count of -1 is shown as "1". Other counts are converted to Int before
                // formatting.
                it.viewCountConverter = if (it.download == -1L) "1" else formatCount(it.download.toInt())
            }

            // Each theme is wrapped as content. Ad, loading and error items are not added here.
            val items = listThemes.map { theme -> ThemeListItem.ThemeContent(theme) }.toMutableList()
            return "" to items
        } catch (e: Exception) {
            // Any failure falls through to an empty page
        }
        return "" to mutableListOf<ThemeListItem>()
    }
}
