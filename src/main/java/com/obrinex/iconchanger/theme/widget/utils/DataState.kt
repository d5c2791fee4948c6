package com.obrinex.iconchanger.theme.widget.utils

/**
 * The state of a load that a flow emits: Loading first, then Success with the data or Error with
 * the cause.
 */
sealed class DataState<out T> {
    object Loading : DataState<Nothing>()
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Throwable) : DataState<Nothing>()
}
