/*
 * Supplies pages of App entries from SDKCross.fetchAdModel, keyed by page numbers starting at 1.
 * The first model that contains apps is stored in the shared AtomicReference for later tracking
 * calls. An empty page ends paging through an "out_data" error.
 */
package com.obrinex.ads.adscross.moreApp

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obrinex.ads.adscross.api.SDKCross
import com.obrinex.ads.adscross.model.AdModel
import java.util.concurrent.atomic.AtomicReference

class AdPagingSource (
    val unitId: String,
    val atomicAdModel: AtomicReference<AdModel>,
    val language: String? = null
) : PagingSource<Int, AdModel.App>() {
    override fun getRefreshKey(state: PagingState<Int, AdModel.App>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: an anchor page with prevKey 2 gives refresh key 3; a first page with no
            // prevKey and nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AdModel.App> {
        val page = params.key ?: 1
        val model = SDKCross.fetchAdModel(unitId, page.toString(), language)
        if (model?.data?.apps != null) {
            // Only the first model with apps is kept; later pages leave the reference unchanged.
            atomicAdModel.compareAndSet(null, model)
            return if (model.data?.apps?.list?.isEmpty() == true) {
                // This message is read by MoreAppView as end of data, not as a failure.
                LoadResult.Error(Exception("out_data"))
            } else {
                LoadResult.Page(
                    data = model.data?.apps?.list ?: mutableListOf(),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = page + 1
                )
            }
        } else {
            // A null model or missing apps block reports a generic failure.
            return LoadResult.Error(Exception("error"))
        }
    }
}
