/*
 * Requests one page of icon categories, forwarding page and pageSize unchanged after the static
 * NetworkDataSource.bearerToken.
 */
package app.network

import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData

suspend fun getIconCategoryDataWork1(networkDataSource: NetworkDataSource, page: Int, pageSize: Int): CategoryData {
    return networkDataSource.getApiService().getIconCategories(NetworkDataSource.bearerToken, page, pageSize)
}
