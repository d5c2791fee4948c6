package app.network

import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetData

// Folder id -1 lists everything oldest first, -2 newest first; any other id is a real folder.
internal suspend fun NetworkDataSource.WidgetDataPageFetcherAlt(
    folderId: Long, page: Int, pageSize: Int,
): WidgetData = when (folderId) {
    -1L -> getApiService().getWidgetsSorted(NetworkDataSource.bearerToken, page, pageSize, "created_at", "asc")
    -2L -> getApiService().getWidgetsSorted(NetworkDataSource.bearerToken, page, pageSize, "created_at", "desc")
    else -> getApiService().getWidgets(NetworkDataSource.bearerToken, folderId, page, pageSize)
}
