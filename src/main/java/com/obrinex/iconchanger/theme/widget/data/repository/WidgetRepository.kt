/*
 * Wraps the network data source to record widget downloads, page through widgets of one category,
 * and load widget categories. The widget list goes through Paging, which builds a new paging
 * source for each load. Categories arrive as a flow of Loading, then either Success or Error
 * states, with two locally built categories put in front of the fetched list.
 */
package com.obrinex.iconchanger.theme.widget.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.NetworkDataSource
import com.obrinex.iconchanger.theme.widget.data.datasource.widget.WidgetPagingSource
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryAll
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryNew
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WidgetRepository(private val context: Context, private val networkDataSource: NetworkDataSource) {

    suspend fun putWidgetDownload(widgetId: Long) {
        networkDataSource.putWidgetDownload(widgetId)
    }

    fun getWidgetsFromAPIByCategoryIdFlow(categoryId: Long): Flow<PagingData<Widget>> {
        // Paging calls the factory again on each invalidation, so every load gets a fresh
        // WidgetPagingSource for the same categoryId; pages ask for 20 items.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                WidgetPagingSource(networkDataSource, categoryId)
            }
        ).flow
    }

    fun getWidgetCategoriesFromAPIFlow(): Flow<DataState<List<Category>>> =
        flow {
            try {
                // Loading is emitted before the network call, so collectors see it ahead of any
                // result or error.
                emit(DataState.Loading)
                val categoryData = networkDataSource.getWidgetCategoryData()
                    ?: throw Exception("widget categories == null")
                val listCategory = categoryData.data
                // A null list and an empty list both end as Error, so an empty Success is never
                // emitted.
                if (listCategory.isNullOrEmpty()) throw Exception("widget categories.data.isNullOrEmpty() == true")
                listCategory.add(0, createCategoryNew(context))
                // Both inserts use index 0, so the later one lands first: a fetched [A, B] becomes
                // [All entry, New entry, A, B].
                listCategory.add(0, createCategoryAll(context))
                emit(DataState.Success(listCategory))
            } catch (e: Exception) {
                emit(DataState.Error(e))
            }

        }
}
