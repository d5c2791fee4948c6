package app.http

import l2.c_2
import l2.n_2

/**
 * Creates a data source factory tied to one user agent. The listener is optional.
 */
interface HttpDataSourceFactory {
    fun createFactory(userAgent: String, listener: n_2?): c_2.a_2
}
