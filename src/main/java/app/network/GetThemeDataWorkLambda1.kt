package app.network

import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeData

/**
 * Any id other than -1 or -2, including zero and other negative values, is sent as a category id.
 */
internal suspend fun NetworkDataSource.getThemeDataWorkLambda1(
    themeId: Long, page: Int, pageSize: Int
): ThemeData {
    // -1 and -2 are sentinel ids: list by creation date ascending or descending instead of by category
    return if (themeId == -1L) {
        getApiService().getThemes(NetworkDataSource.bearerToken, page, pageSize, "created_at", "asc")
    } else if (themeId == -2L) {
        getApiService().getThemes(NetworkDataSource.bearerToken, page, pageSize, "created_at", "desc")
    } else {
        // The category route gets no sort or order arguments.
        getApiService().getThemesByCategory(NetworkDataSource.bearerToken, page, pageSize, themeId)
    }
}
