/*
 * Supplies themes of one category page by page to BasePagingSource, asking the network source for
 * ten items per request.
 */
package com.obrinex.iconchanger.theme.widget.data.datasource.theme

import com.obrinex.iconchanger.theme.widget.base.BasePagingSource
import app.network.NetworkDataSource
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import kotlin.coroutines.cancellation.CancellationException

class ThemePagingSource(
    networkDataSource: NetworkDataSource,
    categoryId: Long,
) : BasePagingSource<Theme>(networkDataSource) {

    private val mCategoryId = categoryId

    override suspend fun getData(networkDataSource: NetworkDataSource, nextPage: Int): List<Theme>? {
        return try {
            val jsonBody = networkDataSource.getThemeData(nextPage, 10, mCategoryId)
                ?: throw NullPointerException("Subject data from API equals null")
            jsonBody.themes
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ECOLog.showLog(ex.message ?: "")
            null
        }
    }
}
