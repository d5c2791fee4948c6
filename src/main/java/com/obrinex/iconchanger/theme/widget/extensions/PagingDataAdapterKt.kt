/*
 * Passes a paging adapter's load error to a callback after each load-state change, skipping
 * changes while a refresh is loading.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter

inline fun PagingDataAdapter<*, *>.listener(crossinline block: (LoadState.Error?) -> Unit) {
    addLoadStateListener {
        if (it.refresh is LoadState.Loading) return@addLoadStateListener
        val loadStateError =
            (it.prepend as? LoadState.Error) ?: (it.append as? LoadState.Error)
            ?: (it.refresh as? LoadState.Error)
        // The callback gets null when no part of the load state is an error.
        block(loadStateError)
    }
}
