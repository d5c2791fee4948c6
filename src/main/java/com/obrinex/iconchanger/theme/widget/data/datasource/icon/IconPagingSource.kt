/*
 * Supplies icon packs of one category page by page to BasePagingSource. Each request asks the
 * network source for ten items, and a missing body or any thrown exception turns into a null
 * result.
 */
package com.obrinex.iconchanger.theme.widget.data.datasource.icon

import com.obrinex.iconchanger.theme.widget.base.BasePagingSource
import app.network.NetworkDataSource
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack

class IconPagingSource(
    networkDataSource: NetworkDataSource,
    categoryId: Long,
) : BasePagingSource<IconPack>(networkDataSource) {

    private val mCategoryId = categoryId

    override suspend fun getData(networkDataSource: NetworkDataSource, nextPage: Int): List<IconPack>? {
        return try {
            val jsonBody = networkDataSource.getIconData(nextPage, 10, mCategoryId)
            jsonBody?.data
        } catch (ex: Exception) {
            null
        }
    }

}
