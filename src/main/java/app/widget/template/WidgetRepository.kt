/*
 * Supplies paged widget lists per category and the widget category list. Paging uses
 * WidgetPagingSource in the same way the theme repository uses its source. The category flow emits
 * Loading, then the server list with an "all" entry prepended, or Failure.
 */
package app.widget.template

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.NetworkDataSource
import offline.AssetOfflineManager
import app.wallpaper3.Result
import app.widget7.WidgetPagingSource
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryAll
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for widget data
 */
class WidgetRepository(
    private val context: Context,
    private val networkDataSource: NetworkDataSource,
    private val offlineManager: AssetOfflineManager
) {

    /**
     * Create PagingSource for widget pagination
     */
    private fun createWidgetPagingSource(category: Category): WidgetPagingSource {
        return WidgetPagingSource(
            networkDataSource = networkDataSource,
            context = context,
            category = category,
            offlineManager = offlineManager
        )
    }

    /**
     * Get paging data flow for widget
     * @param category category of widget
     * @return Flow of PagingData<Widget>
     */
    fun getWidgetPagingData(category: Category): Flow<PagingData<Widget>> {
        // Pager needs a fresh source for each generation because an invalidated PagingSource
        // cannot be reused, so the factory constructs a new WidgetPagingSource on every call.
        return Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = { createWidgetPagingSource(category) }
        ).flow
    }

    /**
     * Get widget categories, with the "all" category first
     */
    fun getWidgetCategories(): Flow<Result<List<Category>>> = flow {
        try {
            emit(Result.Loading)
            val response = networkDataSource.getWidgetCategoryData()
                ?: throw Exception("widget categories == null")

            // An empty server list is reported as Failure, so an "all" entry is never shown on its
            // own.
            if (response.data.isNullOrEmpty()) throw Exception("widget categories.data.isNullOrEmpty() == true")

            // Index 0 is always valid here because the list is known to be non-empty. The response
            // list is changed in place and then emitted.
            response.data.add(0, createCategoryAll(context))

            emit(Result.Success(response.data))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    suspend fun waitAndRefresh(delayMillis: Long) {
        // Passes delayMillis unchanged to putWidgetDownload; this method does not wait itself.
        networkDataSource.putWidgetDownload(delayMillis)
    }
}
