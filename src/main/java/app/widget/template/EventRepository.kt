/*
 * Fetches event data from the network source; any exception is swallowed without logging and
 * returned as null.
 */
package app.widget.template

import com.obrinex.iconchanger.theme.widget.data.model.event.EventData
import app.network.NetworkDataSource

class EventRepository(
    private val networkDataSource: NetworkDataSource,
) {
    suspend fun getEvent(): EventData? {
        return try {
            networkDataSource.getEvent()
        } catch(e: Exception) {
            null
        }
    }
}
