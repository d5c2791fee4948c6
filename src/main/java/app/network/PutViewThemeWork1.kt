/*
 * Calls downloadTheme for the given id with bearerToken, returning the response as Any.
 */
package app.network

suspend fun putViewThemeWork1(networkDataSource: NetworkDataSource, id: Long): Any {
    return networkDataSource.getApiService().downloadTheme(NetworkDataSource.bearerToken, id)
}
