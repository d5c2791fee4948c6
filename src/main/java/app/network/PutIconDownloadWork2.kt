/*
 * Passes bearerToken and the id to downloadIcon and returns its untyped result.
 */
package app.network

suspend fun putIconDownloadWork2(networkDataSource: NetworkDataSource, id: Long): Any {
    return networkDataSource.getApiService().downloadIcon(NetworkDataSource.bearerToken, id)
}
