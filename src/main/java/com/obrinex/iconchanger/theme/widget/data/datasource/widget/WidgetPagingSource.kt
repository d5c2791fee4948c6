/*
 * Supplies widgets of one category page by page to BasePagingSource. Each request asks the network
 * source for ten items, and a missing body or any thrown exception turns into a null result.
 */
package com.obrinex.iconchanger.theme.widget.data.datasource.widget

import com.obrinex.iconchanger.theme.widget.base.BasePagingSource
import app.network.NetworkDataSource
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

class WidgetPagingSource(
    networkDataSource: NetworkDataSource,
    categoryId: Long,
) : BasePagingSource<Widget>(networkDataSource) {

    private val mCategoryId = categoryId

    override suspend fun getData(networkDataSource: NetworkDataSource, nextPage: Int): List<Widget>? {
        return try {
            val jsonBody = networkDataSource.getWidgetData(nextPage, 10, mCategoryId)
            jsonBody?.data
        } catch (ex: Exception) {
            null
        }
    }

}
