/*
 * Asks the API service for EventData, passing the static NetworkDataSource.bearerToken as its only
 * argument.
 */
package app.network

import com.obrinex.iconchanger.theme.widget.data.model.event.EventData

suspend fun getEventWork2(networkDataSource: NetworkDataSource): EventData {
    return networkDataSource.getApiService().getEvent(NetworkDataSource.bearerToken)
}
