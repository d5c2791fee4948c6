/*
 * Calls viewTheme for an id, always passing bearerToken and the literal "android".
 */
package app.network

suspend fun putGetThemeWork2(networkDataSource: NetworkDataSource, id: Long): Any {
    return networkDataSource.getApiService().viewTheme(NetworkDataSource.bearerToken, id, "android")
}
