package app.http

import l2.c_2
import l2.h_2
import l2.n_2

class DefaultHttpDataSourceFactory : HttpDataSourceFactory {
    /**
     * Each call builds a new h_2.b_2. userAgent goes to d and listener goes to c.
     */
    override fun createFactory(userAgent: String, listener: n_2?): c_2.a_2 = h_2.b_2().apply {
        d(userAgent)
        c(listener)
    }
}
