/*
 * Fetches EventData from the data source's API service, passing the static
 * NetworkDataSource.bearerToken.
 */
package app.network

import com.obrinex.iconchanger.theme.widget.data.model.event.EventData

suspend fun getEventWork1(networkDataSource: NetworkDataSource): EventData {
    return networkDataSource.getApiService().getEvent(NetworkDataSource.bearerToken)
}
