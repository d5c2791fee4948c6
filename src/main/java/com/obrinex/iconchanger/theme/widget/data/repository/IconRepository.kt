/*
 * Gives screens icon data from the network source through three calls: a paged stream of icon
 * packs for one category, the category list with two local entries in front, and a call that
 * reports an icon download. The pager builds a fresh IconPagingSource whenever it asks for one,
 * with 20 items per page. The category flow emits Loading first. It logs and ends in Error when
 * the response or its data is null or empty.
 */
package com.obrinex.iconchanger.theme.widget.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obrinex.iconchanger.theme.widget.data.datasource.icon.IconPagingSource
import app.network.NetworkDataSource
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryAll
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryNew
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.utils.DataState
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IconRepository(
    private val context: Context,
    private val networkDataSource: NetworkDataSource
) {

    fun getIconPacksFromAPIByCategoryIdFlow(categoryId: Long): Flow<PagingData<IconPack>> =
        Pager(
            PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                IconPagingSource(
                    networkDataSource = networkDataSource,
                    categoryId = categoryId
                )
            }
        ).flow

    fun getIconCategoriesFromAPIFlow(): Flow<DataState<List<Category>>> = flow {
        try {
            emit(DataState.Loading)
            val iconCategories: CategoryData? = networkDataSource.getIconCategoryData()
            if (iconCategories == null) throw Exception("icon categories == null")
            if (iconCategories.data.isNullOrEmpty()) throw Exception("icon categories.data.isNullOrEmpty() == true")

            // Both inserts go to index 0, so the All entry, added second, ends up first and New
            // second, ahead of the server's categories. The list from the response is changed in
            // place.
            iconCategories.data.add(0, createCategoryNew(context))
            iconCategories.data.add(0, createCategoryAll(context))
            emit(DataState.Success(iconCategories.data))
        } catch (e: Exception) {
            ECOLog.showLog(e)
            emit(DataState.Error(e))
        }
    }

    suspend fun putIconDownload(iconId: Long) {
        networkDataSource.putIconDownload(iconId)
    }
}
