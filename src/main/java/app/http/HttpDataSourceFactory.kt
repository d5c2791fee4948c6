/*
 * Creates a DataSource.Factory for a given user agent and optional transfer listener.
 */
package app.http

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener

interface HttpDataSourceFactory {
    fun createFactory(userAgent: String, listener: TransferListener?): DataSource.Factory
}
