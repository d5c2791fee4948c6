package ui.base

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.network.NetworkDataSource

abstract class NetworkPagingSource<M : Any>(
    val networkDataSource: NetworkDataSource
) : PagingSource<Int, M>() {

    /**
     * Takes a [PagingState], which holds the page size, most recently accessed index,
     * and the loaded pages, and returns the page key that is closest to loading more items based
     * on the most recently accessed index.
     */
    override fun getRefreshKey(state: PagingState<Int, M>): Int? {
        // Returns null with no anchor. With the anchor in page 3 (nextKey 4), refresh restarts at
        // 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        }
    }

    /**
     * Loads the page keyed by [LoadParams.key], starting from page 1. Pages are returned in the
     * `Page` object, whereby:
     *
     * - [data] is the loaded page's content.
     *
     * - [nextKey] is the key of the page after this one.
     *
     * - [prevKey] is the key of the page before this one, or `null` for the first page.
     *
     * A missing list or an empty first page is returned as an error; an empty later page is the
     * last page, with a null nextKey.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, M> {
        return loadPage(params)
    }

    private suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, M> {

        // Keys are 1-based, and a null key on the first load means page 1.
        val page = params.key ?: 1

        return fetchPage(networkDataSource, page).run {
            // first is the message. A null list becomes an Error with a NullPointerException
            // cause.
            if (second == null) {
                return@run LoadResult.Error(
                    Throwable(
                        first,
                        NullPointerException()
                    )
                )
            }

            // An empty first page is an Error (the screen shows no results); an empty later page
            // is the end of the data: a final page with no nextKey.
            if (second?.isEmpty() == true) {
                if (page > 1) return@run LoadResult.Page(nextKey = null, prevKey = page - 1, data = emptyList())
                return@run LoadResult.Error(
                    Throwable(
                        first,
                        IllegalStateException()
                    )
                )
            }

            // Otherwise nextKey is page + 1, so forward loading stops on an empty page or an
            // error. A null prevKey on page 1 stops backward loads.
            LoadResult.Page(
                nextKey = page + 1,
                prevKey = if (page == 1) null else page - 1,
                data = second as List<M>
            )
        }
    }

    /**
     * Returns the error message and the page's items. A null list or an empty first page is
     * turned into an error, an empty later page into the last page.
     */
    abstract suspend fun fetchPage(
        networkDataSource: NetworkDataSource,
        page: Int
    ): Pair<String, List<M>?>
}
