/*
 * Sealed load state: loading, success carrying data, or failure carrying a throwable.
 */
package app.wallpaper3

sealed class Result<out T> {
    object Loading : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val exception: Throwable) : Result<Nothing>()
}
