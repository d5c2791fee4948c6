/*
 * Requests widget categories from the API service, passing page and pageSize through unchanged.
 */
package app.network

import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData

internal suspend fun NetworkDataSource.getWidgetCategoryDataWorkLambda2(
    page: Int, pageSize: Int
): CategoryData {
    return getApiService().getWidgetCategories(NetworkDataSource.bearerToken, page, pageSize)
}
