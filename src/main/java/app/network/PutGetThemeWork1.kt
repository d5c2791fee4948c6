/*
 * Calls viewTheme for the given id with bearerToken and the fixed "android" argument.
 */
package app.network

suspend fun putGetThemeWork1(networkDataSource: NetworkDataSource, id: Long): Any {
    return networkDataSource.getApiService().viewTheme(NetworkDataSource.bearerToken, id, "android")
}
