/*
 * Declares hooks for the start, end, success and failure of a load.
 */
package app.trending

interface TrendingCallbacks {
    fun onLoadStart()
    fun onLoadEnd()
    fun onLoadSuccess()
    fun onLoadFailed()
}
