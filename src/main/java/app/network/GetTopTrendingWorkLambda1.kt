/*
 * Fetches top-trending data from the API service with the shared bearer token.
 */
package app.network

import com.obrinex.iconchanger.theme.widget.data.model.toptrending.TopTrending

internal suspend fun NetworkDataSource.getTopTrendingWorkLambda1(): TopTrending {
    return getApiService().getTopTrending(NetworkDataSource.bearerToken)
}
