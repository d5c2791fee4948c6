/*
 * Fetches CategoryData for the given page and pageSize, with NetworkDataSource.bearerToken sent
 * first to getIconCategories.
 */
package app.network

import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData

suspend fun getIconCategoryDataWork2(networkDataSource: NetworkDataSource, page: Int, pageSize: Int): CategoryData {
    return networkDataSource.getApiService().getIconCategories(NetworkDataSource.bearerToken, page, pageSize)
}
