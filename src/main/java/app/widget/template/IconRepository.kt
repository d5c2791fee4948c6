/*
 * Supplies icon data as flows: a Loading, Success or Failure stream of categories with two
 * built-in categories added at the front, and a paged stream of icon packs for one category. A
 * null response, an empty list or a thrown exception becomes a Failure emission rather than an
 * exception reaching the collector.
 */
package app.widget.template

import offline.AssetOfflineManager
import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryAll
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryNew
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.obrinex.iconchanger.theme.widget.data.datasource.icon.IconPagingSource
import app.network.NetworkDataSource
import app.wallpaper3.Result

class IconRepository(
    private val context: Context,
    private val networkDataSource: NetworkDataSource,
    private val offlineManager: AssetOfflineManager,
) {
    fun getIconCategories() = flow {
        try {
            emit(Result.Loading)
            networkDataSource.getIconCategoryData()?.let { data ->
                val iconCategories = data.data
                // An empty or null list counts as a failure, so the two added categories are never
                // shown on their own.
                if (iconCategories.isNullOrEmpty()) {
                    throw Exception("icon categories.data.isNullOrEmpty() == true")
                }
                // Both inserts go to index 0, so the createCategoryAll entry ends up first and the
                // createCategoryNew entry second, in the response's own list.
                data.data.add(0, createCategoryNew(context))
                data.data.add(0, createCategoryAll(context))
                emit(Result.Success(data.data))
            } ?: throw Exception("icon categories == null")
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    fun getIconPacks(
        category: Category,
    ): Flow<PagingData<IconPack>> {
        // The lambda builds a fresh IconPagingSource whenever the pager needs a new source, and
        // each page asks for 20 items.
        val pager = Pager(
            config = PagingConfig(pageSize = 20)
        ) {
            createIconPackSource(category)
        }
        val pagingDataFlow = pager.flow
        return pagingDataFlow
    }

    private fun createIconPackSource(
        category: Category,
    ): IconPagingSource {
        return IconPagingSource(
            networkDataSource,
            category.id
        )
    }

    suspend fun delayRequest(timeMillis: Long) {
        networkDataSource.putIconDownload(timeMillis)
    }
}
