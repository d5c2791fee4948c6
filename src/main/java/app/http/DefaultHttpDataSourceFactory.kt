package app.http

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.TransferListener

class DefaultHttpDataSourceFactory : HttpDataSourceFactory {
    /**
     * Each call builds a new DefaultHttpDataSource.Factory with this user agent and listener.
     */
    override fun createFactory(userAgent: String, listener: TransferListener?): DataSource.Factory = DefaultHttpDataSource.Factory().apply {
        setUserAgent(userAgent)
        setTransferListener(listener)
    }
}
