/*
 * Calls downloadIcon for the given id with bearerToken, returning the response as Any.
 */
package app.network

suspend fun putIconDownloadWork1(networkDataSource: NetworkDataSource, id: Long): Any {
    return networkDataSource.getApiService().downloadIcon(NetworkDataSource.bearerToken, id)
}
