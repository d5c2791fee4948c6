package app.util

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter

fun PagingDataAdapter<*, *>.observeLoadState(block: (LoadState.Error?) -> Unit) {
    addLoadStateListener { loadState ->
        if (loadState.refresh is LoadState.Loading) return@addLoadStateListener
        // Checks prepend, then append, then refresh. The first LoadState.Error found wins, and null
        // means none of them is one.
        val errorState = when {
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }
        block(errorState)
    }
}
