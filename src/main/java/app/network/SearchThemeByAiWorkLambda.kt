/*
 * Searches themes by keywords via the API service, returning one page sorted by creation date
 * ascending.
 */
package app.network

import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeData

internal suspend fun NetworkDataSource.searchThemeByAiWorkLambda(
    page: Int, pageSize: Int, keywords: String
): ThemeData {
    return getApiService().searchThemes(NetworkDataSource.bearerToken, page, pageSize, "created_at", "asc", keywords)
}
