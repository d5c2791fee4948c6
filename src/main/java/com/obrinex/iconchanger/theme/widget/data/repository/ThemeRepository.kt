/*
 * Gets theme data from NetworkDataSource in three ways: paged themes for one category through
 * Paging 3, the category list as a DataState flow, and a call that reports a theme download.
 * Context is used only to build the two local categories that are added to the front of the server
 * list.
 */
package com.obrinex.iconchanger.theme.widget.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.NetworkDataSource
import com.obrinex.iconchanger.theme.widget.data.datasource.theme.ThemePagingSource
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryAll
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryNew
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.utils.DataState
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThemeRepository(private val context: Context, private val networkDataSource: NetworkDataSource) {
    fun getThemesFromAPIByCategoryIdFlow(categoryId: Long): Flow<PagingData<Theme>> {
        // The factory builds a new ThemePagingSource whenever paging starts or is invalidated, and
        // each load asks for 20 items.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                ThemePagingSource(networkDataSource, categoryId)
            },
        ).flow
    }

    fun getThemeCategoriesFromAPIFlow(): Flow<DataState<List<Category>>> = flow {
        emit(DataState.Loading)
        try {
            val themeCategories =
                networkDataSource.getThemeCategoryData() ?: throw kotlin.Exception("theme categories == null")
            // A null response and null or empty data both become exceptions, so each case ends up
            // as the Error state below.
            if (themeCategories.data.isNullOrEmpty()) throw kotlin.Exception("theme categories.data.isNullOrEmpty() == true")
            themeCategories.data.add(0, createCategoryNew(context))
            // Both categories are inserted at index 0, so the list ends up ordered "All", then
            // "New", then the server categories. The server's list is changed in place.
            themeCategories.data.add(0, createCategoryAll(context))
            emit(DataState.Success(themeCategories.data))
        } catch (e: kotlin.Exception) {
            // The error is logged and then emitted, and the flow finishes without rethrowing.
            ECOLog.showLog(e)
            emit(DataState.Error(e))
        }
    }

    /**
     * Unlike the flows above, this has no try/catch, so network exceptions reach the caller.
     */
    suspend fun putThemeDownload(themeId: Long) {
        networkDataSource.putViewTheme(themeId)
    }
}
