/*
 * Loads numbered pages from 1 through the subclass's getData. load turns each result into a page
 * with neighbouring keys or an error, and getRefreshKey picks the page to reload near the user's
 * position.
 */
package com.obrinex.iconchanger.theme.widget.base

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.network.NetworkDataSource

abstract class BasePagingSource<M : Any>(
    private val networkDataSource: NetworkDataSource,
) : PagingSource<Int, M>() {

    override fun getRefreshKey(state: PagingState<Int, M>): Int? {
        // The key is the closest page's prevKey plus one or, failing that, its nextKey minus one:
        // prevKey 2 gives 3, and prevKey null with nextKey 2 gives 1.
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                position
            )?.nextKey?.minus(
                1
            )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, M> {
        val page = params.key ?: 1
        getData(networkDataSource, page)
            .also {
                when {
                    it == null -> return LoadResult.Error(Throwable("error", NullPointerException()))
                    // An empty list becomes an error with the message out_data, not a page.
                    it.isEmpty() -> return LoadResult.Error(
                        Throwable("out_data", IllegalStateException())
                    )

                    else -> {
                        // Page 3 gets prevKey 2 and nextKey 4; page 1 has no previous key.
                        return LoadResult.Page(
                            data = it,
                            prevKey = if (page == 1) null else page - 1,
                            nextKey = page + 1
                        )
                    }
                }
            }
    }

    abstract suspend fun getData(
        networkDataSource: NetworkDataSource,
        nextPage: Int
    ): List<M>?
}
