/*
 * Fetches the top-trending data from the network source, logs any exception, and returns null so
 * callers get null instead of an error.
 */
package app.widget.template

import com.obrinex.iconchanger.theme.widget.data.model.toptrending.TopTrending
import app.core.Logger
import app.network.NetworkDataSource

class BannerRepository(
    private val networkDataSource: NetworkDataSource,
) {
    suspend fun getTopTrending(): TopTrending? {
        return try {
            networkDataSource.getTopTrending()
        } catch(e: Exception) {
            Logger.logError(e)
            null
        }
    }
}
